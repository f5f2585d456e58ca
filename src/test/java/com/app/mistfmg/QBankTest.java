/*
 * Runs the question-bank flow under Robolectric against the stub server: the course grid on its
 * own screen and in the dashboard tab, the curriculum pager with expandable sections, the
 * instructions screen, the timed assessment and its result. The helpers lay views out at 1080x4000
 * so RecyclerViews create rows, find a row by the text it shows, and find the assessment's visible
 * QuestionFragment by its currentIndex. startAssessment chains openInstructions to the start
 * button and builds the assessment from the intent that button fires, and next waits for an
 * answer's reply before pressing Next. Each test logs in its own student, and what it sees depends
 * on that account's state on the server.
 */
package com.app.mistfmg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.mistfmg.activities.AssessmentResultActivity;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.InstructionActivity;
import com.app.mistfmg.activities.QBankAssessmentActivity;
import com.app.mistfmg.activities.questionBank.CourseExpendableActivity;
import com.app.mistfmg.activities.questionBank.QuestionBankActivity;
import com.app.mistfmg.activities.ui.QBankFragment;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.custom.ViewPagerNoSwipe;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.app.mistfmg.model.itemModel.ItemModelData;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.assessment.ui.CurriculumListFragment;
import app.assessment.ui.QuestionFragment;

/** J17-J18: question banks, their curriculum, the timed assessment and its result. */
public class QBankTest extends AppTestBase {

    private static void layout(View view) {
        // A tall 1080x4000 layout lets the lists create enough rows to find those the tests look
        // for without scrolling.
        layout(view, 1080, 4000);
    }

    /** The first row of the list (laid out first) that shows text under id. */
    private static View row(RecyclerView list, int id, String text) {
        // Laying out first creates child views. Only attached children are searched, so a row
        // outside the laid-out area fails with an AssertionError.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            // Rows without the id are skipped, and the match is exact on the whole text.
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void courseGridOpensTheCurriculumAndItsTopics() {
        login("asha@student.example", "Asha@123");
        ActivityController<QuestionBankActivity> bankController = Robolectric.buildActivity(QuestionBankActivity.class).setup();
        QuestionBankActivity bank = bankController.get();
        RecyclerView grid = (RecyclerView) bank.binding.secondary;
        waitForNetwork(() -> grid.getAdapter().getItemCount() == 1);
        // In portrait the grid starts with two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // A rotation reaches the screen's own handler, which asks again for a grid of four columns.
        RuntimeEnvironment.setQualifiers("+land");
        bankController.configurationChange();
        // The same instance after the change shows the activity was not recreated.
        assertSame(bank, bankController.get());
        waitForNetwork(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RuntimeEnvironment.setQualifiers("+port");
        bankController.configurationChange();
        waitForNetwork(() -> grid.getAdapter().getItemCount() == 1);
        View course = row(grid, R.id.course_title_list, "Biology Question Bank");
        assertEquals("0/2 Completed", text(course.findViewById(R.id.completed_count_list)));
        course.performClick();
        // The course travels as a serializable ItemModelData extra, and the curriculum screen
        // below is built from this same intent.
        Intent details = shadowOf(bank).getNextStartedActivity();
        assertEquals("Biology Question Bank", ((ItemModelData) details.getSerializableExtra("ItemModelData")).getTitle());

        // The dashboard's tab shows the same grid, rotates in place to four columns and opens the
        // same screen.
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        // Without a condition, waitForNetwork just lets the dashboard's first requests finish
        // before the tab is switched.
        waitForNetwork();
        ((BottomNavigationView) dashboard.get().binding.bottomNav).setSelectedItemId(R.id.navigation_qbank);
        waitForNetwork();
        // The tab fragment is the primary navigation fragment of the navigation host's child
        // fragment manager.
        QBankFragment tab = (QBankFragment) dashboard.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView tabGrid = (RecyclerView) tab.binding.secondary;
        waitForNetwork(() -> tabGrid.getAdapter().getItemCount() == 1);
        assertEquals(2, ((GridLayoutManager) tabGrid.getLayoutManager()).getSpanCount());
        RuntimeEnvironment.setQualifiers("+land");
        dashboard.configurationChange();
        // The tab fragment also survives the change, and its grid moves to four columns in place.
        assertSame(tab, dashboard.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment());
        waitForNetwork(() -> tabGrid.getAdapter().getItemCount() == 1);
        assertEquals(4, ((GridLayoutManager) tabGrid.getLayoutManager()).getSpanCount());
        RuntimeEnvironment.setQualifiers("+port");
        // After returning to portrait, a tap on the tab's row opens CourseExpendableActivity, just
        // as the standalone grid does.
        row(tabGrid, R.id.course_title_list, "Biology Question Bank").performClick();
        assertEquals(CourseExpendableActivity.class.getName(), shadowOf(dashboard.get()).getNextStartedActivity().getComponent().getClassName());

        CourseExpendableActivity curriculum = Robolectric.buildActivity(CourseExpendableActivity.class, details).setup().get();
        assertEquals("Biology Question Bank", text((View) curriculum.binding.thirdView));
        ViewPager2 pager = (ViewPager2) curriculum.binding.fourthView;
        waitForNetwork(() -> pager.getAdapter() != null);
        // The curriculum has five tabs, and the All page's list is found by its fragment's title
        // after layout.
        assertEquals(5, ((TabLayout) curriculum.binding.secondView).getTabCount());
        layout(curriculum.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sections = null;
        for (Fragment page : curriculum.getSupportFragmentManager().getFragments()) {
            if ("All".equals(((app.assessment.ui.ItemListFragment) page).title)) {
                sections = ((app.assessment.ui.ItemListFragment) page).binding.recyclerView;
            }
        }
        View section = row(sections, R.id.title, "Cell Biology");
        assertEquals("0/2 Completed", text(section.findViewById(R.id.subtitle)));
        section.performClick();
        // row() lays the list out again, so the clicked section is found expanded with its nested
        // topic list visible.
        RecyclerView topics = row(sections, R.id.title, "Cell Biology").findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, topics.getVisibility());
        View published = row(topics, R.id.course_title_list, "Cell Structure");
        assertEquals("3 Mcqs", text(published.findViewById(R.id.completed_count_list)));

        // An unpublished topic only shows a Coming Soon toast; a published one opens
        // InstructionActivity for curriculum 21.
        row(topics, R.id.course_title_list, "Cell Division").performClick();
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
        published.performClick();
        Intent instruction = shadowOf(curriculum).getNextStartedActivity();
        assertEquals(InstructionActivity.class.getName(), instruction.getComponent().getClassName());
        assertEquals(21, instruction.getIntExtra("curriculumId", 0));
    }

    private InstructionActivity openInstructions() {
        Intent intent = new Intent(AppController.getInstance(), InstructionActivity.class)
                .putExtra("curriculumId", 21).putExtra("curriculumUrl", "biology-question-bank");
        InstructionActivity activity = Robolectric.buildActivity(InstructionActivity.class, intent).setup().get();
        // The screen shows a progress dialog while loading, so once it closes the title,
        // description and result card reflect the server.
        waitForNetwork(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    /** Starts the assessment from its instructions and shows its first question. */
    private ActivityController<QBankAssessmentActivity> startAssessment() {
        InstructionActivity instructions = openInstructions();
        ((View) instructions.binding.startButton).performClick();
        // Start sends a request before starting the next screen, so the wait uses
        // peekNextStartedActivity; getNextStartedActivity then consumes that intent.
        waitForNetwork(() -> shadowOf(instructions).peekNextStartedActivity() != null);
        Intent intent = shadowOf(instructions).getNextStartedActivity();
        ActivityController<QBankAssessmentActivity> controller = Robolectric.buildActivity(QBankAssessmentActivity.class, intent).setup();
        // Layout and idle make the pager attach its first QuestionFragment.
        layout(controller.get().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static QuestionFragment page(QBankAssessmentActivity activity) {
        // The pager's current item is matched against each fragment's currentIndex, because the
        // fragment manager can also hold other pages.
        int current = ((ViewPagerNoSwipe) activity.binding.viewPager).getCurrentItem();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuestionFragment && ((QuestionFragment) fragment).currentIndex == current) {
                return (QuestionFragment) fragment;
            }
        }
        throw new AssertionError("no page " + current);
    }

    /** Waits for the answer's reply, then moves on with Next. */
    private void next(QBankAssessmentActivity activity) {
        QuestionFragment page = page(activity);
        // answered, together with a closed progressDialog2, marks the server's reply to the
        // submission; only then is the solution shown and Next moves on.
        waitForNetwork(() -> page.answered && !page.progressDialog2.isShowing());
        assertEquals(View.VISIBLE, page.binding.solutionLayout.getVisibility());
        page.binding.nextButton.performClick();
        layout(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void assessmentIsAnsweredTimedScoredAndReviewed() {
        login("ravi@student.example", "Ravi@123");
        InstructionActivity instructions = openInstructions();
        assertEquals("Cell Structure", text((View) instructions.binding.titleText));
        assertTrue(text((View) instructions.binding.descriptionText).startsWith("Answer each question within 60 seconds."));
        // The result card stays hidden while this account has no result for the curriculum.
        assertEquals(View.GONE, ((View) instructions.binding.resultCard).getVisibility());

        QBankAssessmentActivity assessment = startAssessment().get();
        // The loaded question set lives in AppController and holds three questions.
        assertEquals(3, AppController.getInstance().qBankModel.getData().size());
        assertEquals("Cell Structure", text((View) assessment.binding.titleText));

        // Question 1: the right option, submitted with Next.
        QuestionFragment first = page(assessment);
        assertEquals("Question- 1/3", text(first.binding.questionCountText));
        assertEquals("MCQ ID : QB1001", text(first.binding.questionIdText));
        row(first.binding.optionList, R.id.option, "Mitochondria").performClick();
        // This Next submits the chosen option; next() then waits for the reply and presses Next
        // again to move to the following page.
        first.binding.nextButton.performClick();
        next(assessment);

        // Question 2: a wrong option.
        QuestionFragment second = page(assessment);
        assertEquals(1, second.currentIndex.intValue());
        // The first page's timer must be gone or stopped once the pager has moved on.
        assertTrue(first.timer == null || !first.timer.running);
        row(second.binding.optionList, R.id.option, "Tissue").performClick();
        second.binding.nextButton.performClick();
        next(assessment);

        // Question 3: no choice; its minute runs out and the timer submits it.
        QuestionFragment third = page(assessment);
        assertEquals(getString(R.string.finish), third.binding.nextButton.getText().toString());
        // After 30 of the 60 seconds the timer shows 00:30 and nothing has been submitted; 31 more
        // seconds pass the limit, so the timer submits the unanswered question.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("00:30", text(third.binding.timerText));
        assertEquals(false, third.answered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        next(assessment);
        // On the last page the button reads finish, and pressing it finishes the assessment and
        // starts the result screen for assessment 21.
        assertTrue(assessment.isFinishing());
        Intent resultIntent = shadowOf(assessment).getNextStartedActivity();
        assertEquals(21, resultIntent.getIntExtra("assessmentId", 0));

        AssessmentResultActivity result = Robolectric.buildActivity(AssessmentResultActivity.class, resultIntent).setup().get();
        TabLayout tabs = (TabLayout) result.binding.tabLayout;
        // Each tab label is a count over a name on two lines; the 3 in All is 1 correct + 1 wrong
        // + 1 unattempted.
        waitForNetwork(() -> "3\nAll".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("1\nCorrect", tabs.getTabAt(1).getText().toString());
        assertEquals("1\nWrong", tabs.getTabAt(2).getText().toString());
        assertEquals("1\nUnattempted", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(2).select();
        // Selecting the Wrong tab moves the non-swiping pager to page 2, whose fragment is the
        // third in the manager.
        assertEquals(2, ((ViewPagerNoSwipe) result.binding.viewPager).getCurrentItem());
        layout(result.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        CurriculumListFragment wrongTab = (CurriculumListFragment) result.getSupportFragmentManager().getFragments().get(2);
        View reviewed = row((RecyclerView) wrongTab.binding.secondary, R.id.question_text, "What is the basic structural unit of life?");
        assertEquals("Q1", text(reviewed.findViewById(R.id.question_number_text)));
        // The reviewed question shows all four of its options.
        assertEquals(4, ((RecyclerView) reviewed.findViewById(R.id.options_recycler)).getAdapter().getItemCount());

        // The instructions now show the earlier result.
        InstructionActivity again = openInstructions();
        waitForNetwork(() -> ((View) again.binding.resultCard).getVisibility() == View.VISIBLE);
        // After the attempt, the result card shows 1/3 Correct, and its button opens the result
        // for assessment 21.
        assertEquals("1/3 Correct", text((View) again.binding.summaryText));
        ((View) again.binding.resultButton).performClick();
        assertEquals(21, shadowOf(again).getNextStartedActivity().getIntExtra("assessmentId", 0));
    }

    @Test
    public void resultOfAnUnattemptedAssessmentShowsTheServerMessage() {
        login("neha@student.example", "Neha@123");
        Intent intent = new Intent(AppController.getInstance(), AssessmentResultActivity.class)
                .putExtra("title", "Cell Structure").putExtra("assessmentId", 21);
        AssessmentResultActivity result = Robolectric.buildActivity(AssessmentResultActivity.class, intent).setup().get();
        TextView message = (TextView) result.binding.messageText;
        waitForNetwork(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("You have not attempted this assessment yet.", message.getText().toString());
        // For an account with no attempt, the server's message is shown and the tabs become
        // INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ((View) result.binding.tabLayout).getVisibility());
    }

    @Test
    public void questionReportNeedsAMessageAndAReasonAndQuitAsksFirst() {
        login("asha@student.example", "Asha@123");
        ActivityController<QBankAssessmentActivity> controller = startAssessment();
        QuestionFragment page = page(controller.get());
        page.binding.reportView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View submit = sheet.findViewById(R.id.report_submit_button);
        // The report sheet checks its fields in order: an empty message first, then a missing
        // reason. With both given, the sheet closes and the server's reply appears as a toast.
        submit.performClick();
        assertEquals(getString(R.string.feedback_message_invalid), ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.report_message_input)).setText("The options repeat.");
        submit.performClick();
        assertEquals(getString(R.string.feedback_category_invalid), ShadowToast.getTextOfLatestToast());
        ((CheckBox) sheet.findViewById(R.id.report_option2)).setChecked(true);
        submit.performClick();
        assertTrue(!sheet.isShowing());
        waitForNetwork(() -> "Thank you for your feedback.".equals(ShadowToast.getTextOfLatestToast()));

        // Back during the assessment asks first: the negative button dismisses the dialog and
        // keeps the assessment open, and the positive button finishes it.
        controller.get().onBackPressed();
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!quit.isShowing() && !controller.get().isFinishing());
        controller.get().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    private static String getString(int id) {
        // Strings are resolved through the application, so the assertions compare against the
        // app's own resources.
        return AppController.getInstance().getString(id);
    }
}
