package d3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the video player controls' settings row holder: u the row's text, v its check mark.
 */
public final class p_2 extends RecyclerView.ViewHolder {
    public final TextView u;
    public final View v;

    public p_2(View view) {
        super(view);
        u = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_text);
        v = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_check);
    }
}
