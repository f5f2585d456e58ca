/*
 * Single click handler shared by several adapters; kind picks both the adapter type to cast to and
 * the action. Kind 0 toggles one answer option of a question, kind 1 toggles one question-bank
 * entry and scrolls it to the top, kind 2 reports a course tap, and any other kind picks a value
 * in a picker dialog. position is the row index captured when the listener was built during
 * binding.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assessment.ui.QuestionFragment;
import app.callback.CourseClickListener;
import app.dialog.PickerDialog;

import com.app.mistfmg.model.assessment.CurriculumQuestionOptionData;
import com.app.mistfmg.model.questionBankModel.QuestionBankData;

import java.util.Iterator;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter recyclerAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = recyclerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CurriculumOptionAdapter curriculumOptionAdapter = (CurriculumOptionAdapter) this.adapter;
                QuestionFragment questionFragment = curriculumOptionAdapter.fragment;
                CurriculumQuestionOptionData curriculumQuestionOptionData = (CurriculumQuestionOptionData) questionFragment.options.get(this.position);
                // The new state is read before all options are cleared. So tapping the selected
                // option leaves none selected, and tapping another selects only that one. With A
                // selected, tapping B ends with only B selected, and tapping A again ends with
                // none.
                boolean selected = !curriculumQuestionOptionData.isSelected();
                Iterator<CurriculumQuestionOptionData> it = questionFragment.options.iterator();
                while (it.hasNext()) {
                    it.next().setSelected(Boolean.FALSE);
                }
                curriculumQuestionOptionData.setSelected(selected);
                questionFragment.optionAdapter.notifyDataSetChanged();
                questionFragment.onOptionSelected();
                return;
            }
            case 1: {
                CurriculumAdapter questionBankAdapter = (CurriculumAdapter) this.adapter;
                List questions = questionBankAdapter.items;
                // Toggle the tapped question and clear every other selection
                for (int i = 0; i < questions.size(); i++) {
                    QuestionBankData question = (QuestionBankData) questions.get(i);
                    // Matching is by id, so every entry that shares the tapped entry's id toggles
                    // together, and all others are cleared.
                    if (question.getId().equals(((QuestionBankData) questions.get(this.position)).getId())) {
                        question.setIsselected(!question.getIsselected());
                    } else {
                        question.setIsselected(Boolean.FALSE);
                    }
                }
                questionBankAdapter.notifyDataSetChanged();
                // Scroll the tapped question to the top of the list
                LinearLayoutManager layoutManager = (LinearLayoutManager) questionBankAdapter.listener.host;
                layoutManager.scrollToPositionWithOffset(this.position, 0);
                return;
            }
            case 2:
                ((CourseClickListener) ((MultiTypeAdapter) this.adapter).items2).onCourseClick(this.position);
                return;
            default: {
                int index = this.position;
                FolderListAdapter folderListAdapter = (FolderListAdapter) this.adapter;
                int selectedIndex = folderListAdapter.selectedPosition;
                PickerDialog pickerDialog = (PickerDialog) folderListAdapter.owner;
                // Tapping the already selected entry only dismisses the dialog. weights must be a
                // float[] whose indices line up with list positions.
                if (index != selectedIndex) {
                    PickerDialog.selectValue(pickerDialog, ((float[]) folderListAdapter.weights)[index]);
                }
                pickerDialog.dialog.dismiss();
                return;
            }
        }
    }
}
