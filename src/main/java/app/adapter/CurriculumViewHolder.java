/*
 * Holds a question row's views, including a nested list and a solution area; the constructor sets
 * none, so the creating adapter assigns each field.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class CurriculumViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public RecyclerView recycler;
    public TextView solution;
    public LinearLayout solutionContainer;

    public CurriculumViewHolder(View view) {
        super(view);
    }


}
