package app.adapter;

import android.view.View;

import app.delegate.Adapter;
import y0.S_2;

/**
 * Binding is assigned only after the folder card's required views are found.
 */
public final class FolderViewHolder extends S_2 {

    public Adapter binding;

    public FolderViewHolder(View view) {
        super(view);
    }

}
