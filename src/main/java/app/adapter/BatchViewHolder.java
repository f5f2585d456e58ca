/*
 * Row holder for kind 0 of MultiTypeAdapter; onCreateViewHolder sets binding right after
 * construction.
 */
package app.adapter;

import android.view.View;

import app.holder.MultiKindHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class BatchViewHolder extends RecyclerView.ViewHolder {
    public MultiKindHolder binding;

    public BatchViewHolder(View view) {
        super(view);
    }
}
