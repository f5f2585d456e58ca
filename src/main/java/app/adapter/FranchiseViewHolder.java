/*
 * Row holder for BatchAdapter; its binding is filled in onCreateViewHolder, not by the
 * constructor.
 */
package app.adapter;

import android.view.View;

import app.holder.MultiKindHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class FranchiseViewHolder extends RecyclerView.ViewHolder {
    public MultiKindHolder binding;

    public FranchiseViewHolder(View view) {
        super(view);
    }
}
