/*
 * Holder for one answer option row. CurriculumOptionAdapter fills both views by id after
 * construction, and the constructor sets neither.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout optionContainer;
    public TextView optionText;

    public OptionViewHolder(View itemView) {
        super(itemView);
    }
}
