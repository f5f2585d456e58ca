/*
 * Builds the home screen: a testimonial image slider with dot indicators, and a list of live
 * classes. onCreateView checks the required child views in order and shows the progress dialog. It
 * then gets testimonials either from a cached response in preferences, when the cached date equals
 * today's, or from a request whose callback is an h1_2 built with this fragment and today's date.
 * It also requests live classes with this fragment as the callback. showTestimonials fills the
 * slider, creates one dot per testimonial, starts sliding every 2000 ms and installs a
 * LayoutConfig item-change listener. onResponse and onFailure serve only the live-class request.
 */
package com.app.mistfmg.activities.ui;

import app.config.LayoutConfig;

import slider.SlideItem;

import json.GsonParser;

import viewbinding.HomeBinding;

import network.ApiClient;

import callback.ResponseCallback;

import app.adapter.MultiTypeAdapter;
import app.assessment.ui.LoadingFragment;

import utils.ToastUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.live.LiveClassResponse;
import com.app.mistfmg.model.login.LoggedData;
import com.app.mistfmg.model.testimonial.TestimonialData;
import com.app.mistfmg.model.testimonial.TestimonialResponse;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends LoadingFragment implements ResponseCallback {

    public HomeBinding binding;
    public MultiTypeAdapter adapter;
    /**
     * Set by showTestimonials; its size decides how many dots are created and how many dots
     * updateIndicator walks.
     */
    public List<TestimonialData> testimonials;

    /**
     * One dot per testimonial in the same order, so slide i corresponds to dot i.
     */
    public ArrayList<ImageView> indicatorDots; // Dots to show the slider position

    /**
     * Resets every dot on each call: the dot at position gets the active drawable and all others
     * get the inactive one. For example, with 3 testimonials and position 1, dots 0 and 2 become
     * inactive and dot 1 active. indicatorDots must have at least testimonials.size() entries;
     * showTestimonials builds it before the first call.
     */
    public final void updateIndicator(int position) {
        for (int i = 0; i < testimonials.size(); i++) {
            int drawableResId = (i == position) ? R.drawable.indicator_active : R.drawable.indicator_inactive;
            indicatorDots.get(i).setImageResource(drawableResId);
        }
    }

    public final void showTestimonials(TestimonialResponse response) {
        // The cached path and the testimonial request can both reach this method, so it checks the
        // view first.
        if (binding == null) return;
        // With no data, the slider, dots and header image stay as they were.
        if (response == null || response.getData() == null || response.getData().isEmpty()) return;
        testimonials = response.getData();
        ArrayList<SlideItem> slideItems = new ArrayList<>();
        for (TestimonialData data: response.getData()) {
            String url = data.getImageurl();
            SlideItem slideItem = new SlideItem();
            slideItem.imageUrl = url;
            slideItems.add(slideItem);
        }
        // Dots are created only when there are images; each one is added to the indicator
        // container with a spacing margin.
        if (!slideItems.isEmpty()) {
            indicatorDots = new ArrayList<>();
            for (int i = 0; i < testimonials.size(); i++) {
                ImageView dot = new ImageView(getContext());
                dot.setImageResource(R.drawable.indicator_inactive);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, 0, 20, 0); // Add spacing between dots
                ((LinearLayout) binding.indicatorContainer).addView(dot, params);
                indicatorDots.add(dot);
            }
            // Highlights the first dot to match the first slide, then hides the header image.
            // INVISIBLE keeps its layout space.
            updateIndicator(0);
            ((ImageView) binding.headerImage).setVisibility(View.INVISIBLE);
        }
        ((ImageSlider) binding.testimonialSlider).setImageList(slideItems);
        ((ImageSlider) binding.testimonialSlider).startSliding(2000L);
        ((ImageSlider) binding.testimonialSlider).setItemChangeListener(new LayoutConfig(this, 5));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Lets the live-class callbacks detect a destroyed view.
        binding = null;
    }

    @Override
    public final void onFailure(Serializable error) {
        // Logged and dismissed before the view check, so a failure after the view is destroyed
        // still closes the dialog.
        ToastUtil.logError(error);
        dismissDialog();
        if (binding == null) return;
        ((MaterialTextView) binding.statusText).setVisibility(View.VISIBLE);
        error.toString();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558501, container, false);
        // Updated before each lookup, so the exception names the first required view that was not
        // found.
        int missingId = 2131362230;
        ImageView headerImage = ViewBindings.findChildViewById(view, R.id.header_image);
        if (headerImage != null) {
            missingId = 2131362231;
            ImageSlider testimonialSlider = ViewBindings.findChildViewById(view, R.id.testimonial_slider);
            if (testimonialSlider != null) {
                missingId = 2131362288;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.live_class_list);
                if (recyclerView != null) {
                    missingId = 2131362400;
                    MaterialTextView statusText = ViewBindings.findChildViewById(view, R.id.empty_text);
                    if (statusText != null) {
                        missingId = 2131362595;
                        LinearLayout indicatorContainer = ViewBindings.findChildViewById(view, R.id.tab_layout);
                        if (indicatorContainer != null) {
                            missingId = 2131362647;
                            // welcome_text is only checked for presence and is not stored in the
                            // binding.
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.welcome_text) != null) {
                                binding = new HomeBinding((ConstraintLayout) view, headerImage, testimonialSlider,
                                        recyclerView, statusText, indicatorContainer);
                                LoggedData userdetails = AppController.getInstance().prefsManager.getLoggedUser();
                                // Shown before both requests; the live-class callback
                                // (onResponse/onFailure) dismisses it.
                                progressDialog.show();
                                AppController controller = AppController.getInstance();
                                // The toast only warns; both requests below are still made when
                                // there is no connection.
                                if (!controller.isNetworkConnected()) {
                                    Toast.makeText(controller, "No Internet Connection", Toast.LENGTH_SHORT).show();
                                }

                                // Today's date in the formatDate form; it is compared with the
                                // date field stored in the cached testimonial response.
                                String currentDate = ToastUtil.formatDate(new Date());
                                // A null value means nothing is cached, and parsing is skipped.
                                String testimonials1 = AppController.getInstance().prefsManager.getString("testimonialKey");
                                TestimonialResponse response = testimonials1 != null ? new GsonParser(0).parse(testimonials1, TestimonialResponse.class) : null;

                                // A cached response whose date is not today's string falls through
                                // to the network request, so at most one testimonial request is
                                // sent on a day when a matching cache is present.
                                if (response != null && currentDate.equals(response.getDate())) {
                                    showTestimonials(response);
                                    // Today's testimonials are cached, so reuse them
                                } else {
                                    // Nothing cached for today, call the API to get new testimonials
                                    String url = "https://portal.example/api/app/getTestimonial?profileid=" + AppController.getInstance().prefsManager.getLoggedUser().getId();
                                    // null is passed where the other screens pass the progress
                                    // dialog; the callback receives this fragment and currentDate.
                                    ApiClient.request(0, url, null, null, new h1_2(this, currentDate, 26, false));
                                }

                                String url = "https://portal.example/api/app/getLiveClass?profileId=" + userdetails.getId();
                                // The live-class request also passes a null dialog. Its result
                                // arrives in onResponse or onFailure, which dismiss the dialog
                                // shown above.
                                ApiClient.request(0, url, null, null, this);

                                LinearLayoutManager manager = new LinearLayoutManager(requireActivity());

                                // Uses the activity as context, and the adapter starts empty with
                                // mode value 3.
                                adapter = new MultiTypeAdapter(requireActivity(), new ArrayList<>(), progressDialog, 3);

                                ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
                                ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                                return (ConstraintLayout) binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the id that failed the lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResponse(Object object) {
        Objects.toString(object);
        // Dismissed on every response, including one that arrives after the view is gone.
        dismissDialog();
        if (binding == null) return;
        LiveClassResponse response = new GsonParser(0).parse(object.toString(), LiveClassResponse.class);
        // Besides empty data, any response code other than 100 shows the status text. For example,
        // code 100 with two classes fills the list, while the same data with another code does
        // not.
        if (response == null || response.getResponseCode() != 100 || response.getData() == null || response.getData().isEmpty()) {
            ((MaterialTextView) binding.statusText).setVisibility(View.VISIBLE);
            return;
        }
        // The list is replaced and fully refreshed; the status text is then hidden.
        adapter.items = response.getData();
        adapter.notifyDataSetChanged();
        ((MaterialTextView) binding.statusText).setVisibility(View.GONE);
    }
}
