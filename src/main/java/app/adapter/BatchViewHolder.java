package app.adapter;

import android.view.View;

import app.holder.MultiKindHolder;

import y0.S_2;

/**
 * binding stays null until the adapter assigns it after inflation.
 */
public final class BatchViewHolder extends S_2 {
    public MultiKindHolder binding;

    public BatchViewHolder(View view) {
        super(view);
    }
}
