package app.adapter;

import android.view.View;

import chat.ChatItemBinding;
import y0.S_2;

/**
 * The binding field stays null until the creating adapter assigns it.
 */
public final class ResultViewHolder extends S_2 {

    public ChatItemBinding binding;

    public ResultViewHolder(View view) {
        super(view);
    }

}
