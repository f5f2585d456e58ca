/*
 * Shows the question bank in a grid whose column count follows the screen orientation: 4 columns
 * in landscape, 2 otherwise. onCreateView inflates the layout through MultiKindHolder, creates the
 * fragment's own ProgressDialog and calls loadQuestionBank. loadQuestionBank installs a new grid
 * with an empty list, shows the dialog and sends a request handled by QuestionBankCallback.
 * onConfigurationChanged runs loadQuestionBank again, so every configuration change rebuilds the
 * grid and sends the request again. The other lifecycle overrides only call super.
 */
package com.app.mistfmg.activities.ui;

import questionsupport.QuestionBankCallback;

import app.holder.MultiKindHolder;
import app.adapter.MultiTypeAdapter;

import dialogs.ProgressDialog;

import network.ApiClient;

import com.google.android.gms.internal.measurement.h1_2;

import utils.ToastUtil;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.controller.AppController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QBankFragment extends Fragment {
    /**
     * Holds the inflated layout; primary is the root view and secondary is the recycler view.
     */
    public MultiKindHolder binding;
    public AppController controller;
    /**
     * Created in onCreateView; loadQuestionBank depends on it, so it must not run before
     * onCreateView.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    public final void loadQuestionBank(int orientation) {
        // For example, portrait gives 2 columns and landscape gives 4; the same count is given to
        // the grid and to the callback.
        int numberOfColumns = orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 2;
        // Today's date in the formatDate form is passed to QuestionBankCallback together with the
        // column count and the value 8.
        String currentDate = ToastUtil.formatDate(new Date());
        // The adapter starts with this empty list, and the h1_2 built in setupGrid also receives
        // it.
        List parentItemList = new ArrayList<>();
        setupGrid(numberOfColumns, parentItemList);
        progressDialog.show();
        String url = "https://portal.example/api/app/GetQuestionBank";
        ApiClient.request(0, url, null, null, new QuestionBankCallback(this, currentDate, numberOfColumns, 8));
    }

    /**
     * Each call creates a new layout manager and adapter, replacing whatever the recycler view had
     * before.
     */
    public final void setupGrid(int numberOfColumns, List parentItemList) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), numberOfColumns);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(getContext(), parentItemList, new h1_2(this, parentItemList, 27, false), 4);
        ((RecyclerView) binding.secondary).setLayoutManager(layoutManager);
        ((RecyclerView) binding.secondary).setAdapter(multiTypeAdapter);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration config) {
        super.onConfigurationChanged(config);

        // The orientation is read from the fragment's resources rather than from the config
        // argument.
        int orientation = getResources().getConfiguration().orientation;
        loadQuestionBank(orientation);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MultiKindHolder.inflateRecyclerLayout(inflater, container);
        controller = AppController.getInstance();
        // Created before loadQuestionBank, which calls show on it.
        progressDialog = new ProgressDialog(getContext());

        int orientation = getResources().getConfiguration().orientation;
        loadQuestionBank(orientation);

        // The primary view of the holder is returned as the fragment's root.
        return (ConstraintLayout) binding.primary;
    }
}
