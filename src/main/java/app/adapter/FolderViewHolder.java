/*
 * Holds a folder card row; its binding is assigned by FolderListAdapter after construction.
 */
package app.adapter;

import android.view.View;

import app.delegate.Adapter;
import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {

    public Adapter binding;

    public FolderViewHolder(View view) {
        super(view);
    }

}
