package app.adapter;

import android.view.View;

import app.holder.MultiKindHolder;

import y0.S_2;

/**
 * binding stays null until BatchAdapter assigns it after inflation.
 */
public final class FranchiseViewHolder extends S_2 {
    public MultiKindHolder binding;

    public FranchiseViewHolder(View view) {
        super(view);
    }
}
