package app.adapter;

import android.view.View;

import cards.CardBinding;
import y0.S_2;

/**
 * Binding is assigned only after the video card's required views are found.
 */
public final class VideoViewHolder extends S_2 {

    public CardBinding binding;

    public VideoViewHolder(View view) {
        super(view);
    }

}
