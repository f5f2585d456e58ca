/*
 * Builds the assessment result screen and starts the request for the assessment's results. The
 * inflated layout's child views are checked one at a time, and each one found moves missingId on
 * to the next view. When every view is present, they are wrapped in an ActivityLayoutBinding, a
 * pager with four tabs is set up, and the request is handed to a DispatchHolder built with 17.
 * When any lookup returns null, control falls through to a NullPointerException that names the
 * view.
 */
package com.app.mistfmg.activities;

import app.dispatch.DispatchHolder;
import app.listeners.ClickHandler;

import bindings.ActivityLayoutBinding;

import dialogs.ProgressDialog;

import network.ApiClient;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.mistfmg.R;
import com.app.mistfmg.custom.ViewPagerNoSwipe;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public class AssessmentResultActivity extends AppCompatActivity {
    public static final int DEFAULT_TAB = 0;
    public ActivityLayoutBinding binding;
    public ProgressDialog progressDialog;

    /**
     * The order fixes the tab positions, so "All" is tab 0, which addTab selects as the first tab
     * added. The array length, 4, also becomes the pager's off-screen page limit, so every page
     * stays loaded however far away the selected tab is.
     */
    public final String[] tabTitles = {"All", "Correct", "Wrong", "Unattempted"};
    /**
     * Read from the "assessmentId" extra, with 0 when the extra is absent, and sent as the
     * curriculumId query value of the request.
     */
    public Integer assessmentId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558428, null, false);
        // missingId always holds the ID of the next view to be looked up, so a null result leaves
        // it naming the view that was not found.
        int missingId = 2131361960;
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_icon);
        if (backButton != null) {
            missingId = 2131362028;
            // This view and empty_container are only checked for presence and are not passed to
            // the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.result_layout) != null) {
                missingId = 2131362215;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.empty_container) != null) {
                    missingId = 2131362249;
                    MaterialTextView infoText = ViewBindings.findChildViewById(view, R.id.info_text);
                    if (infoText != null) {
                        missingId = 2131362595;
                        TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tab_layout);
                        if (tabs != null) {
                            missingId = 2131362646;
                            MaterialTextView titleView = ViewBindings.findChildViewById(view, R.id.title_text);
                            if (titleView != null) {
                                missingId = 2131362700;
                                ViewPagerNoSwipe pager = ViewBindings.findChildViewById(view, R.id.view_pager);
                                if (pager != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root type throws ClassCastException here.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ActivityLayoutBinding(root, backButton, infoText, tabs, titleView,
                                            pager, 6);
                                    setContentView(root);

                                    // The progress dialog has to exist before it is shown below,
                                    // and it stays open after this method returns, because nothing
                                    // here dismisses it.
                                    progressDialog = new ProgressDialog(AssessmentResultActivity.this);

                                    ((ViewPagerNoSwipe) binding.viewPager).setOffscreenPageLimit(tabTitles.length);
                                    ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(this, DEFAULT_TAB));

                                    for (String title : tabTitles) {
                                        TabLayout tabLayout = (TabLayout) binding.tabLayout;
                                        TabLayout.Tab tab = tabLayout.newTab();
                                        tab.setText(title);
                                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0); // the first tab added is selected
                                    }

                                    ((MaterialTextView) binding.titleText).setText(getIntent().getStringExtra("title"));
                                    assessmentId = getIntent().getIntExtra("assessmentId", 0);

                                    progressDialog.show();

                                    //URL
                                    String url = String.format(Locale.ENGLISH, "https://portal.example/api/app/assessment/result?curriculumId=" + assessmentId);
                                    // First argument 0, no body and no third value; the
                                    // DispatchHolder, built with this activity and 17, receives
                                    // the outcome.
                                    ApiClient.request(0, url, null, null, new DispatchHolder(this, 17));
                                    // Returning here skips the throw, so the exception is reached
                                    // only when a lookup has failed.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last recorded ID into its resource name for the exception
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
