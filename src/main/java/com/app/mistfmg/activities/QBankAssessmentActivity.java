/*
 * Runs a question-bank assessment as a series of question pages in a ViewPagerNoSwipe. onCreate
 * checks the required views and sets the title from the "title" extra. It fills a
 * QuestionPagerAdapter with the question list held by the AppController's qBankModel. Back presses
 * open a confirmation dialog instead of leaving at once. openResultScreen starts
 * AssessmentResultActivity with the same title and the given assessment id, then closes this
 * screen.
 */
package com.app.mistfmg.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.custom.ViewPagerNoSwipe;
import com.app.mistfmg.model.assessment.Data;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.QuestionPagerAdapter;

import dialogs.ExitDialogListener;

import holders.QBankAssessmentBinding;

import app.listeners.ClickHandler;

public class QBankAssessmentActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned only after every required child view is found.
     */
    public QBankAssessmentBinding binding;

    // Lets the exit dialog's listener run the default back handling
    public static void exitScreen(QBankAssessmentActivity activity) {
        // onBackPressed is overridden to show the dialog, so this goes through a private helper to
        // reach the superclass version rather than reopening the dialog.
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558445, null, false);
        // Each required child is looked up in turn; the first missing id is reported
        int missingId = 2131362018;
        ImageView backButton = ViewBindings.findChildViewById(root, R.id.cancel_button);
        if (backButton != null) {
            missingId = 2131362649;
            MaterialTextView titleText = ViewBindings.findChildViewById(root, R.id.screen_title);
            if (titleText != null) {
                missingId = 2131362656;
                if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.header_layout) != null) {
                    missingId = 2131362700;
                    ViewPagerNoSwipe viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
                    if (viewPager != null) {
                        ConstraintLayout layout = (ConstraintLayout) root;
                        binding = new QBankAssessmentBinding(layout, backButton, titleText, viewPager, 18);
                        setContentView(layout);
                        ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(this, 7));
                        ((MaterialTextView) binding.titleText).setText(getIntent().getStringExtra("title"));
                        // Read from shared state on the AppController singleton, so it must be
                        // loaded before this screen opens; a null list would fail at size() below.
                        List<Data> questionList = AppController.getInstance().qBankModel.getData();

                        // The adapter is attached while holding an empty list, so the pager first
                        // binds with no pages. The real list, pager and activity are set
                        // afterwards, and notifyDataSetChanged makes the pager rebuild its pages.
                        QuestionPagerAdapter pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager());
                        pagerAdapter.questionList = new ArrayList<>();
                        ((ViewPagerNoSwipe) binding.viewPager).setAdapter(pagerAdapter);
                        ((ViewPagerNoSwipe) binding.viewPager).setOffscreenPageLimit(questionList.size());
                        pagerAdapter.questionList = questionList;
                        pagerAdapter.viewPager = (ViewPagerNoSwipe) binding.viewPager;
                        pagerAdapter.activity = this;
                        pagerAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Passes the same title on and stores the id as an Integer extra, then finishes so the result
     * screen takes this one's place.
     */
    public final void openResultScreen(Integer assessmentId) {
        Intent intent = new Intent(this, AssessmentResultActivity.class);
        intent.putExtra("title", getIntent().getStringExtra("title"));
        intent.putExtra("assessmentId", assessmentId);
        startActivity(intent);
        super.finish();
    }

    @Override
    public final void onBackPressed() {
        // The positive button gets an ExitDialogListener bound to this activity. The negative
        // button has no listener, so it only closes the dialog and the user stays on the
        // assessment.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage("Are you sure you want to quit?")
                .setPositiveButton(2132017663, new ExitDialogListener(this, 2))
                .setNegativeButton(2132017521, null).show();
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
