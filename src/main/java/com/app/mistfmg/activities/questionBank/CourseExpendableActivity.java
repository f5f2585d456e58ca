/*
 * Shows one course's detail screen, with a title, a five-tab strip and a ViewPager2. onCreate
 * binds the layout and reads an ItemModelData passed as a serializable intent extra. It then shows
 * the item's title, adds the tabs in the order of tabTitles, and requests course details using the
 * item's id. The reply goes to h1_2, which is built with this activity and the same item.
 */
package com.app.mistfmg.activities.questionBank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickHandler;

import com.app.mistfmg.R;
import com.app.mistfmg.model.itemModel.ItemModelData;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import dialogs.ProgressDialog;

import layouts.ChatLayoutBinding;

import network.ApiClient;

public class CourseExpendableActivity extends AppCompatActivity {

    public static final int pageIndex = 0;
    /**
     * firstView is the back button, secondView the TabLayout, thirdView the title text and
     * fourthView the ViewPager2.
     */
    public ChatLayoutBinding binding;
    public ProgressDialog progressDialog;
    /**
     * Tab labels in display order; the first one added becomes the selected tab.
     */
    public final String[] tabTitles = {"All", "Paused", "Completed", "Unattempted", "Free"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the inflated layout's views; a missing one is reported by its resource name.
        View rootView = getLayoutInflater().inflate(2131558431, null, false);
        // missingId names each view just before its lookup, so a failure reports the first view
        // not found.
        int missingId = 2131361959;
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
        if (backButton != null) {
            missingId = 2131362595;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout != null) {
                missingId = 2131362649;
                MaterialTextView titleText = ViewBindings.findChildViewById(rootView, R.id.screen_title);
                if (titleText != null) {
                    missingId = 2131362656;
                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.header_layout) != null) {
                        missingId = 2131362700;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
                        if (viewPager != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            binding = new ChatLayoutBinding(rootLayout, backButton, tabLayout, titleText, viewPager);
                            setContentView(rootLayout);
                            progressDialog = new ProgressDialog(this);
                            // Callers must put an ItemModelData under this key; its title and id
                            // are read directly below without a null check.
                            ItemModelData Data = (ItemModelData) getIntent().getSerializableExtra("ItemModelData");
                            ((MaterialTextView) binding.thirdView).setText(Data.getTitle());
                            ((ImageView) binding.firstView).setOnClickListener(new ClickHandler(this, 9));
                            ((ViewPager2) binding.fourthView).setOffscreenPageLimit(tabTitles.length);
                            for (String title : tabTitles) {
                                TabLayout tabs = (TabLayout) binding.secondView;
                                // The second argument is true only while the tab count is still 0,
                                // so only "All" is added as selected.
                                tabs.addTab(
                                        tabs.newTab().setText(title),
                                        tabs.getTabCount() == 0
                                );
                            }
                            // The item's id is appended as the courseid query value.
                            String url = "https://portal.example/api/service/courseDetails?courseid=" + Data.getId();

                            ApiClient.request(0, url, null, null,
                                    new h1_2(this, Data, 25, false));
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
