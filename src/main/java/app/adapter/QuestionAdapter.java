/*
 * Shows assessment results as a list of questions, each with its number, HTML question text, an
 * optional HTML solution and a nested list of its options. One class serves both levels. Type 0
 * binds Question rows and, on each bind, builds a type 1 instance over that question's options
 * that shares the same context. Type 1 colours each option by whether it was selected and whether
 * it is correct. As the Html.ImageGetter for every HTML conversion, it loads embedded images
 * through ToastUtil.loadDrawable with the context, so callers must set context and items before
 * the list is shown.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.R;
import com.app.mistfmg.model.assessment.result.Question;
import com.app.mistfmg.model.assessment.result.QuestionOption;

import java.util.List;

import text.TextUtils2;
import utils.ToastUtil;

public final class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Html.ImageGetter {

    public final int type;
    /**
     * Holds Question objects for type 0 and QuestionOption objects for type 1.
     */
    public List items;

    public FragmentActivity context;


    public QuestionAdapter(int type) {
        this.type = type;
    }

    @Override
    public Drawable getDrawable(String url) {

        // Both types load images the same way.
        switch (type) {
            case 0:
                return ToastUtil.loadDrawable(context, url);
            default:
                return ToastUtil.loadDrawable(context, url);
        }
    }


    @Override
    public int getItemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (this.type) {
            case 0:
                final CurriculumViewHolder viewHolder2 = (CurriculumViewHolder) holder;
                Question textquestion = (Question) items.get(position);
                final TextView questionText = viewHolder2.title;

                String text = textquestion.getQuestiontext();

                // Null or empty question text gives an empty spannable instead of being parsed.
                final Spanned spanned = text != null && !text.isEmpty() ? Html.fromHtml(text, 63, this, null) : new SpannableStringBuilder();

                SpannableStringBuilder spannableString = new SpannableStringBuilder(spanned);


                // The parsed text is copied into a new SpannableStringBuilder, so
                // ToastUtil.formatText works on an editable copy.
                ToastUtil.formatText(spannableString);
                questionText.setText(spannableString, TextView.BufferType.SPANNABLE);


                // LinkMovementMethod makes links in the parsed HTML respond to taps.
                questionText.setMovementMethod(LinkMovementMethod.getInstance());
                // The solution area is hidden first because a recycled holder may still show a
                // previous question's solution. It is shown again only for a non-empty solution.
                viewHolder2.solutionContainer.setVisibility(8);

                //setting option adapter
                QuestionAdapter optionAdapter = new QuestionAdapter(1);
                // Each bind builds a new option adapter, which needs this context for images and
                // for the option text colour.
                optionAdapter.context = context;
                optionAdapter.items = textquestion.getOptions();
                RecyclerView recycler = viewHolder2.recycler;
                recycler.setAdapter(optionAdapter);
                recycler.setLayoutManager(new LinearLayoutManager(context));
                recycler.setItemAnimator(new DefaultItemAnimator());

                String solu = ((Question) this.items.get(position)).getSolution();

                if (!(solu == null || solu.isEmpty())) {
                    viewHolder2.solutionContainer.setVisibility(0);

                    Spanned spanSolution = solu.isEmpty() ? new SpannableStringBuilder() : Html.fromHtml(solu, 63, this, null);
                    SpannableStringBuilder spanSolution1 = new SpannableStringBuilder(spanSolution);
                    ToastUtil.formatText(spanSolution1);
                    viewHolder2.solution.setText(spanSolution1);

                    viewHolder2.solution.setMovementMethod(LinkMovementMethod.getInstance());
                }


                // The label is built from "Q" and the 1-based position, so the first row uses 1.
                String label = TextUtils2.appendNumber("Q", position + 1);
                viewHolder2.subtitle.setText(label);

                return;
            default:
                final ResultOptionViewHolder viewHolder1 = (ResultOptionViewHolder) holder;

                // Option text is set to white on every bind.
                viewHolder1.text.setTextColor(context.getResources().getColor(R.color.white));

                String text2 = ((QuestionOption) this.items.get(position)).getText();
                // Both flags are unboxed below, so each option must carry non-null selected and
                // correct values.
                Boolean selected = ((QuestionOption) items.get(position)).isSelected();
                final Boolean isCorrect = ((QuestionOption) this.items.get(position)).isCorrect();

                final Spanned spanned2 = text2 != null && !text2.isEmpty() ? Html.fromHtml(text2, 63, this, null) : new SpannableStringBuilder();

                SpannableStringBuilder spannableString2 = new SpannableStringBuilder(spanned2);

                ToastUtil.formatText(spannableString2);
                TextView optionText = viewHolder1.text;
                optionText.setText(spannableString2);
                optionText.setMovementMethod(LinkMovementMethod.getInstance());
                boolean isSelected = selected;
                // A correct option always gets the correct background, whether or not it was
                // selected, so the right answer stands out. A selected wrong option gets the wrong
                // background, and an unselected wrong option gets the neutral one.
                if (isSelected && isCorrect) {
                    viewHolder1.container.setBackgroundResource(R.drawable.correct_answer);
                } else if (!isCorrect && isSelected) {
                    viewHolder1.container.setBackgroundResource(R.drawable.wrong_answer);
                } else if (isCorrect) {
                    viewHolder1.container.setBackgroundResource(R.drawable.correct_answer);
                } else {
                    viewHolder1.container.setBackgroundResource(R.drawable.not_selected_answer);
                }


                return;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;

        switch (this.type) {
            case 0:
                inflate = LayoutInflater.from(this.context)
                        .inflate(R.layout.item_question_text, parent, false);
                CurriculumViewHolder viewHolder = new CurriculumViewHolder(inflate);
                viewHolder.title = inflate.findViewById(2131362674);
                viewHolder.subtitle = inflate.findViewById(2131362675);
                viewHolder.recycler = inflate.findViewById(2131361947);
                viewHolder.solutionContainer = inflate.findViewById(R.id.solution_container);
                viewHolder.solution = inflate.findViewById(R.id.solution);

                return viewHolder;
            default:
                // Option rows inflate from the parent's context rather than from the context
                // field.
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_layout, parent, false);
                ResultOptionViewHolder optionViewHolder2 = new ResultOptionViewHolder(inflate);
                optionViewHolder2.text = inflate.findViewById(R.id.option_text);
                optionViewHolder2.container = inflate.findViewById(R.id.option_container);
                return optionViewHolder2;
        }
    }

}
