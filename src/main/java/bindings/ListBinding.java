package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * A list screen: the list and the text shown when it is empty.
 */
public final class ListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final MaterialTextView emptyText;

    public ListBinding(ConstraintLayout root, RecyclerView recyclerView, MaterialTextView emptyText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
