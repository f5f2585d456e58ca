/*
 * Holds a topic row's title, completed label, new badge and icon; the constructor sets none of
 * them, so the code that creates it must.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;


public final class TopicViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public MaterialTextView completedLabel;
    public TextView newBadge;
    public ImageView icon;

    public TopicViewHolder(View view) {
        super(view);
    }

}
