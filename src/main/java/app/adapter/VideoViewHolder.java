/*
 * Holds a video or notes card; FolderListAdapter fills its binding after checking the card's three
 * child views.
 */
package app.adapter;

import android.view.View;

import cards.CardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public CardBinding binding;

    public VideoViewHolder(View view) {
        super(view);
    }

}
