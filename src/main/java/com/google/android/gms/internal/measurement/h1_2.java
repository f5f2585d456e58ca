package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.activities.questionBank.CourseExpendableActivity;
import com.app.mistfmg.activities.ui.HomeFragment;
import com.app.mistfmg.activities.ui.QBankFragment;
import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.itemModel.ItemModelData;
import com.app.mistfmg.model.questionBankModel.QuestionBankModelResponse;
import com.app.mistfmg.model.testimonial.TestimonialResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.Serializable;
import java.util.List;

import app.assessment.ui.ItemListFragment;
import app.callback.CourseClickListener;
import callback.ResponseCallback;
import json.GsonParser;
import utils.ToastUtil;

/**
 * The app's reply handler and course-click listener, picked by kind; s holds the screen and t the
 * value the request was made with. Kind 20: chat send reply (ChatActivity), kind 25: course
 * details (CourseExpendableActivity, t the course), kind 26: testimonials (HomeFragment, t the
 * date), kind 27: course card click (QBankFragment, t the course list), kind 29: player chat send
 * reply (CustomPlayerActivity). In the measurement library's role s is the context that the
 * device settings are read with.
 */
public final class h1_2 implements ResponseCallback, CourseClickListener {

    public final int kind;
    public final Object s;
    public final Object t;

    public h1_2(Object s, Object t, int kind, boolean flag) {
        this.kind = kind;
        this.s = s;
        this.t = t;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 20:
                // The sent message shows once the first page is fetched again.
                ((ChatActivity) s).loadMessages(false);
                return;
            case 25: {
                final CourseExpendableActivity activity = (CourseExpendableActivity) s;
                QuestionBankModelResponse course = new GsonParser(0).parse(String.valueOf(response), QuestionBankModelResponse.class);
                if (course == null || course.getResponseCode() == null || course.getResponseCode() != 100) {
                    if (course != null && course.getResponseMessage() != null) {
                        ToastUtil.showToast(activity, course.getResponseMessage());
                    }
                    return;
                }
                final List sections = course.getData();
                final ItemModelData item = (ItemModelData) t;
                // One page per tab; each page lists the sections through its tab's filter.
                ViewPager2 pager = (ViewPager2) activity.binding.fourthView;
                pager.setAdapter(new FragmentStateAdapter(activity) {
                    @Override
                    public int getItemCount() {
                        return activity.tabTitles.length;
                    }

                    @Override
                    public Fragment createFragment(int position) {
                        return new ItemListFragment(activity.tabTitles[position], sections, item);
                    }
                });
                new TabLayoutMediator((TabLayout) activity.binding.secondView, pager,
                        (tab, position) -> tab.setText(activity.tabTitles[position])).attach();
                return;
            }
            case 26: {
                TestimonialResponse testimonials = new GsonParser(0).parse(String.valueOf(response), TestimonialResponse.class);
                if (testimonials == null || testimonials.getResponseCode() == null || testimonials.getResponseCode() != 100) {
                    return;
                }
                // Cached under the request's date, so HomeFragment reuses it for the rest of the day.
                testimonials.setDate((String) t);
                SharedPreferences prefs = (SharedPreferences) AppController.getInstance().prefsManager.primary;
                prefs.edit().putString("testimonialKey", new GsonParser(0).toJson(testimonials)).apply();
                ((HomeFragment) s).showTestimonials(testimonials);
                return;
            }
            default:
                ((CustomPlayerActivity) s).loadMessages(false);
        }
    }

    @Override
    public void onFailure(Serializable error) {
        ToastUtil.logError(error);
    }

    /** Kind 27: opens the course's details. */
    @Override
    public void onCourseClick(int position) {
        QBankFragment fragment = (QBankFragment) s;
        ItemModelData course = (ItemModelData) ((List) t).get(position);
        fragment.startActivity(new Intent(fragment.getContext(), CourseExpendableActivity.class).putExtra("ItemModelData", course));
    }
}
