package config;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.callback.CourseClickListener;

import com.app.mistfmg.activities.questionBank.CourseExpendableActivity;
import com.app.mistfmg.activities.questionBank.QuestionBankActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.itemModel.ItemModelData;

import java.util.List;

/**
 * The course grid's setting of QuestionBankActivity, which also takes the taps on its course
 * cards: a tap opens the course's curriculum.
 */
public final class GridConfig implements CourseClickListener {
    public final int kind;
    public final boolean flag;

    public GridConfig(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * The grid belongs to the activity in front, so the course is read from the list its adapter
     * shows at that position.
     */
    @Override
    public final void onCourseClick(int position) {
        Activity activity = AppController.getInstance().currentActivity;
        QuestionBankActivity questionBankActivity = (QuestionBankActivity) activity;
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((RecyclerView) questionBankActivity.binding.secondary).getAdapter();
        ItemModelData course = (ItemModelData) ((List) adapter.items).get(position);
        questionBankActivity.startActivity(new Intent(questionBankActivity, CourseExpendableActivity.class).putExtra("ItemModelData", course));
    }
}
