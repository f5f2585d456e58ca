package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of one curriculum tab page (item_list): its list.
 */
public final class ItemListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public ItemListBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
