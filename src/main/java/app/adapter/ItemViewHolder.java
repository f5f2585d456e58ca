/*
 * Holds a row's title, subtitle, status, count and icon views, which the constructor leaves unset
 * for the creating code to assign.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public TextView status;
    public TextView count;
    public ImageView icon;

    public ItemViewHolder(View view) {
        super(view);
    }

}
