package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import y0.S_2;

/**
 * Both view fields stay null until the adapter assigns them after inflation.
 */
public final class OptionViewHolder extends S_2 {
    public LinearLayout optionContainer;
    public TextView optionText;

    public OptionViewHolder(View itemView) {
        super(itemView);
    }
}
