package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import y0.S_2;

/**
 * Used for option rows; the container's background shows the answer state.
 */
public final class OptionViewHolder2 extends S_2 {

    public TextView text;
    public LinearLayout container;

    public OptionViewHolder2(View view) {
        super(view);
    }

}
