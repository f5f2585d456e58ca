/*
 * Holds an answer option row: its text and the container whose background QuestionAdapter sets to
 * show correctness.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class ResultOptionViewHolder extends RecyclerView.ViewHolder {

    public TextView text;
    public LinearLayout container;

    public ResultOptionViewHolder(View view) {
        super(view);
    }

}
