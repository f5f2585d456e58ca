/*
 * Lists the answer options of one question, rendering each option's HTML text with inline images
 * and colouring its box by selection state. Taps go to ItemClickListener kind 0, which updates the
 * owning QuestionFragment's options and refreshes the list. Once showAnswers is true, each bind
 * swaps in a ControllerClickListener and colours boxes by correctness instead. The adapter is also
 * the Html.ImageGetter, so image tags in option text are resolved through getDrawable.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.assessment.ui.QuestionFragment;
import app.listeners.ControllerClickListener;
import utils.ToastUtil;

import com.app.mistfmg.R;
import com.app.mistfmg.model.assessment.CurriculumQuestionOptionData;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class CurriculumOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Html.ImageGetter {
    public final Context context;
    public final QuestionFragment fragment;
    public List<CurriculumQuestionOptionData> options;
    /**
     * Starts false and is unboxed on every bind, so it must never be set to null.
     */
    public Boolean showAnswers;

    public CurriculumOptionAdapter(Context context, List<CurriculumQuestionOptionData> curriculumQuestionData, QuestionFragment fm) {
        this.options = curriculumQuestionData;
        this.context = context;
        fragment = fm;
        this.showAnswers = false;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read it.
        List<CurriculumQuestionOptionData> list = options;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        String htmlText = options.get(position).getText();

        // Null or empty text becomes an empty span; otherwise each image tag is fetched through
        // this adapter's getDrawable.
        Spanned spannedHtml =
                (htmlText == null || htmlText.isEmpty())
                        ? new SpannableStringBuilder()
                        : Html.fromHtml(
                        htmlText,
                        Html.FROM_HTML_MODE_COMPACT,
                        this,
                        null);

        // The Spanned is copied into a builder so that ToastUtil.formatText receives editable
        // text.
        SpannableStringBuilder builder = new SpannableStringBuilder(spannedHtml);

        ToastUtil.formatText(builder);

        optionViewHolder.optionText.setText(builder);
        optionViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
        int black = context.getResources().getColor(R.color.black);
        optionViewHolder.optionText.setTextColor(black);
        // The background is set on every bind, selected or not, so a recycled row never keeps
        // another option's state.
        if (options.get(position).isSelected()) {
            optionViewHolder.optionContainer.setBackgroundResource(R.drawable.option_selected);
        } else {
            optionViewHolder.optionContainer.setBackgroundResource(R.drawable.unsolved);
        }
        if (showAnswers) {
            // Replaces the tap listener set above, so options can no longer be toggled through
            // ItemClickListener while answers are shown.
            optionViewHolder.itemView.setOnClickListener(new ControllerClickListener(2));
            // A selected correct option and an unselected correct option both show correct_choice,
            // a selected wrong one shows incorrect_choice, and the rest show unsolved. For
            // example, picking B when C is right marks B incorrect and C correct.
            if (options.get(position).isSelected() && options.get(position).isCorrect()) {
                optionViewHolder.optionContainer.setBackgroundResource(R.drawable.correct_choice);
            } else if (options.get(position).isSelected() && !options.get(position).isCorrect()) {
                optionViewHolder.optionContainer.setBackgroundResource(R.drawable.incorrect_choice);
            } else if (!options.get(position).isSelected() && options.get(position).isCorrect()) {
                optionViewHolder.optionContainer.setBackgroundResource(R.drawable.correct_choice);
            } else {
                optionViewHolder.optionContainer.setBackgroundResource(R.drawable.unsolved);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.option_item_options, parent, false);
        OptionViewHolder viewHolder = new OptionViewHolder(v);
        viewHolder.optionText = v.findViewById(R.id.option);
        viewHolder.optionContainer = v.findViewById(R.id.optionContainer);
        return (viewHolder);
    }

    @Override
    public final Drawable getDrawable(String source) {
        // Html.fromHtml calls this once for each image source found in the option text.
        return ToastUtil.loadDrawable(context, source);
    }
}
