package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import y0.S_2;

/**
 * Fields start null and are assigned by the adapter that creates the holder.
 */
public final class ItemViewHolder extends S_2 {

    public TextView title;
    public TextView subtitle;
    public TextView status;
    public TextView count;
    public ImageView icon;

    public ItemViewHolder(View view) {
        super(view);
    }

}
