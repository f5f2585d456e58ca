/*
 * Shows the question bank as a grid whose column count follows the screen orientation. onCreate
 * and each configuration change call loadQuestions. loadQuestions rebuilds the grid over an empty
 * list, shows the loading dialog and requests the question bank. QuestionBankCallback receives
 * this activity, the formatted current date and the chosen span.
 */
package com.app.mistfmg.activities.questionBank;

import app.adapter.MultiTypeAdapter;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.mistfmg.controller.AppController;

import config.GridConfig;

import dialogs.ProgressDialog;

import app.holder.MultiKindHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import network.ApiClient;

import questionsupport.QuestionBankCallback;

import utils.ToastUtil;

public class QuestionBankActivity extends AppCompatActivity {

    public static final int pageIndex = 0;
    public MultiKindHolder binding;
    public ProgressDialog loadingDialog;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        loadQuestions(getResources().getConfiguration().orientation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MultiKindHolder.inflateRecyclerLayout(getLayoutInflater(), null);
        AppController.getInstance();
        this.loadingDialog = new ProgressDialog(this);
        setContentView((ConstraintLayout) binding.primary);
        loadQuestions(getResources().getConfiguration().orientation);
    }

    public final void loadQuestions(int orientation) {

        // Four columns in landscape, two otherwise
        int SPAN;
        // 2 is Configuration.ORIENTATION_LANDSCAPE; portrait and undefined orientations both fall
        // to the else branch.
        if (orientation == 2) {
            SPAN = 4;
        } else {
            SPAN = 2;
        }

        String sdate = ToastUtil.formatDate(new Date());
        List items = new ArrayList();
        // Swaps in a new adapter over an empty list, so items shown before are cleared when the
        // request starts.
        setupGrid(SPAN, items);
        // The same dialog is shown here and also passed to ApiClient.request with the request.
        this.loadingDialog.show();
        ApiClient.request(0, "https://portal.example/api/service/GetQuestionBank", null,
                this.loadingDialog, new QuestionBankCallback(this,sdate,SPAN, 7));
    }

    /**
     * Each call creates a new GridLayoutManager and MultiTypeAdapter, replacing the ones already
     * set on the RecyclerView.
     */
    public final void setupGrid(int columns, List items) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, columns);
        GridConfig config = new GridConfig(18, false);
        MultiTypeAdapter adapter = new MultiTypeAdapter(this, items, config, 4);

        ((RecyclerView) binding.secondary).setLayoutManager(layoutManager);
        ((RecyclerView) binding.secondary).setAdapter(adapter);
    }
}
