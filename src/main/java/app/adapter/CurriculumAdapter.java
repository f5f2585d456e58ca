/*
 * Shows each QuestionBankData section as a collapsible row with a title, a count of new entries, a
 * completed tick and progress text. When the section is marked selected, the row also shows a
 * nested list of its entries, filtered by the filter string. Counts come from the section's full
 * entry list. Whether the row can be tapped and expanded depends on its filtered list, so a
 * section with nothing under the filter shows as a plain title that ignores taps. Taps go to
 * ItemClickListener with this adapter and the position, and the expanded state is read back from
 * the section on each bind.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.R;
import com.app.mistfmg.model.itemModel.ItemModelData;
import com.app.mistfmg.model.questionBankModel.QuestionBankData;
import com.app.mistfmg.model.questionBankModel.UserInCourseCurriculumVM;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Locale;

import app.config.LayoutConfig;

public final class CurriculumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list; each element is cast to QuestionBankData when it is bound.
     */
    public final List items;
    /**
     * Filter name passed to getFilteredCurriculumVM and compared with "All" and "Completed". It
     * must not be null, because equalsIgnoreCase is called on it.
     */
    public final String filter;
    public final LayoutConfig listener;

    /**
     * Passed unchanged to each nested MultiTypeAdapter.
     */
    public final ItemModelData itemData;

    public CurriculumAdapter(Context context, List questionarium, String filter, ItemModelData selectedSubject, LayoutConfig listener) {
        this.context = context;
        this.items = questionarium;
        this.filter = filter;
        this.listener = listener;
        this.itemData = selectedSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_curriculum, parent, false);
        CourseViewHolder viewHolder = new CourseViewHolder(inflate);
        viewHolder.newBadge = inflate.findViewById(R.id.new_completed);
        viewHolder.recycler = inflate.findViewById(R.id.recyclerview);
        viewHolder.title = inflate.findViewById(R.id.title);
        viewHolder.subtitle = inflate.findViewById(R.id.subtitle);
        viewHolder.completedIcon = inflate.findViewById(R.id.completed);
        viewHolder.expandIcon = inflate.findViewById(R.id.action_button);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CourseViewHolder holder2 = (CourseViewHolder) holder;

        QuestionBankData curriculum = (QuestionBankData) items.get(position);
        final List<UserInCourseCurriculumVM> filtered = curriculum.getFilteredCurriculumVM(filter);

        // The context must be an Activity for this cast. The font asset is loaded again on every
        // bind.
        Typeface boldItalic = Typeface.createFromAsset(((Activity) context).getAssets(), "proxima_nova_bold.otf");
        holder2.title.setTypeface(boldItalic);

        MaterialTextView subtitle = holder2.subtitle;
        subtitle.findViewById(R.id.subtitle);

        ImageView completed = holder2.completedIcon;
        completed.findViewById(R.id.completed);

        int completedCount = curriculum.getCompleted();
        int newCount = curriculum.getNewCount();

        // The tick shows only when every entry counts as completed. For example, 5 entries with a
        // completed count of 5 show it, while 5 entries with 4 completed hide it.
        if (curriculum.getUserInCourseCurriculumVM().size() == completedCount) {
            completed.setVisibility(View.VISIBLE);
        } else {
            completed.setVisibility(View.GONE);
        }

        holder2.title.setText(curriculum.getSectiontitle());

        if (newCount > 0) {
            holder2.newBadge.setVisibility(View.VISIBLE);
            // For example, a new count of 3 gives "3 New".
            holder2.newBadge.setText(String.format(Locale.ENGLISH, "%d New", newCount));
        } else {
            holder2.newBadge.setVisibility(View.GONE);
        }

        if (!filtered.isEmpty()) {
            holder2.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
        } else {
            // The listener is cleared because holders are recycled and may still carry one from a
            // tappable row.
            holder2.itemView.setOnClickListener(null);
        }
        if (!filtered.isEmpty()) {
            // Each bind of an expanded row builds a fresh LinearLayoutManager and MultiTypeAdapter
            // over the filtered entries.
            if (curriculum.getIsselected()) {
                holder2.recycler.startAnimation(AnimationUtils.loadAnimation(context, R.anim.expand));
                holder2.recycler.setVisibility(View.VISIBLE);
                holder2.expandIcon.setImageResource(R.drawable.ic_dropup);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                MultiTypeAdapter adapter = new MultiTypeAdapter(context, curriculum.getFilteredCurriculumVM(filter), itemData, 1);
                holder2.recycler.setLayoutManager(linearLayoutManager);
                holder2.recycler.setAdapter(adapter);
            } else {
                holder2.recycler.startAnimation(AnimationUtils.loadAnimation(context, R.anim.collapse));
                holder2.recycler.setVisibility(View.GONE);
                holder2.expandIcon.setImageResource(R.drawable.ic_expand_more);
            }
            holder2.expandIcon.setVisibility(View.VISIBLE);
        } else {
            // A section with nothing under the filter hides its subtitle, tick and expand icon.
            subtitle.setVisibility(View.GONE);
            completed.setVisibility(View.GONE);
            holder2.expandIcon.setVisibility(View.GONE);
        }


        //check for completed filter and set progress
        if (filter.equalsIgnoreCase("All") || filter.equalsIgnoreCase("Completed")) {
            // This block runs after the branches above, so for "All" or "Completed" it shows the
            // subtitle again even when an empty section hid it. For example, 2 of 5 entries
            // completed gives "2/5 Completed".
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(String.format(Locale.ENGLISH, "%d/%d Completed", completedCount, curriculum.getUserInCourseCurriculumVM().size()));
        } else {
            // Other filters hide the tick and blank the subtitle text, but leave the subtitle's
            // visibility as it was set above.
            completed.setVisibility(View.GONE);
            subtitle.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
