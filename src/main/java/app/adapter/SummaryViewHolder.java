/*
 * Holds a row's title, subtitle and icon views; the constructor sets none of them, so the creator
 * assigns them.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;


public final class SummaryViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public ImageView icon;

    public SummaryViewHolder(View view) {
        super(view);
    }

}
