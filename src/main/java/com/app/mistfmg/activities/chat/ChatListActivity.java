/*
 * Lists the chat batches of the logged-in user. onCreate binds the layout and sends the batch-list
 * request with this activity as the ResponseCallback. It then attaches a BatchAdapter that starts
 * with an empty list. onResponse parses the reply into a BatchResponse and either swaps in its
 * data or shows the empty-state text. onFailure shows that same text. Both callbacks close the
 * progress dialog first.
 */
package com.app.mistfmg.activities.chat;

import app.adapter.BatchAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity;
import app.listeners.ClickHandler;

import callback.ResponseCallback;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.batch.BatchResponse;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import json.GsonParser;

import layouts.ChatLayoutBinding;

import network.ApiClient;

import utils.ToastUtil;

import androidx.viewbinding.ViewBindings;

public  class ChatListActivity extends BaseActivity implements ResponseCallback {
    /**
     * Reuses ChatLayoutBinding: firstView is the back icon, secondView the RecyclerView, thirdView
     * the empty container and fourthView the empty-state text.
     */
    public ChatLayoutBinding binding;
    /**
     * Read by onResponse to swap in new items.
     */
    public BatchAdapter batchAdapter;
    public static final int pageIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the inflated layout's views; a missing one is reported by its resource name.
        View rootView = getLayoutInflater().inflate(2131558498, null, false);
        // missingId names each view just before its lookup, so the exception below reports the
        // first view not found.
        int missingId = 2131361960;
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_icon);
        if (backButton != null) {
            missingId = 2131361966;
            RecyclerView batchList = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (batchList != null) {
                missingId = 2131362215;
                RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, R.id.empty_container);
                if (emptyContainer != null) {
                    missingId = 2131362400;
                    MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
                    if (emptyText != null) {
                        missingId = 2131362646;
                        // The title text is only checked for presence and is not bound.
                        if ((MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title_text) != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            binding = new ChatLayoutBinding(rootLayout, backButton, batchList, emptyContainer, emptyText);
                            setContentView(rootLayout);

                            ((RelativeLayout) binding.thirdView).setVisibility(View.VISIBLE);

                            ((ImageView) binding.firstView).setOnClickListener(new ClickHandler(this, 8));

                            String getBatchUrl= "https://portal.example/api/service/batchList?profileId="+
                                    AppController.getInstance().prefsManager.getLoggedUser().getId();
                            // Passes the dialog inherited from BaseActivity; both onResponse and
                            // onFailure call dismissProgressDialog.
                            ApiClient.request(0, getBatchUrl, null,
                                    dialog, this);

                            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                            ArrayList batcharrayList = new ArrayList();
                            // Starts with an empty list; onResponse replaces its items once the
                            // batch list arrives.
                            BatchAdapter batchAdapter = new BatchAdapter(this, batcharrayList, false);
                            this.batchAdapter = batchAdapter;
                            ((RecyclerView) binding.secondView).setLayoutManager(layoutManager1);
                            ((RecyclerView) binding.secondView).setAdapter(this.batchAdapter);
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResponse(Object obj) {
        // Dismissed before parsing, so the dialog closes on every reply path, including an empty
        // one.
        dismissProgressDialog();
        Objects.toString(obj);
        // GsonParser turns the raw reply text into a BatchResponse.
        BatchResponse batchResponse = (BatchResponse) new GsonParser(0)
                .parse(obj.toString(), BatchResponse.class);
        // A null response, null data or an empty list all count as empty: the empty-state text is
        // shown and the adapter keeps its current items.
        if (batchResponse == null || batchResponse.getData() == null || batchResponse.getData().isEmpty()) {
            ((MaterialTextView) binding.fourthView).setVisibility(View.VISIBLE);
            return;
        }
        // The adapter's items are replaced as a whole, then a full refresh is requested.
        batchAdapter.items = batchResponse.getData();
        batchAdapter.notifyDataSetChanged();
        ((MaterialTextView) binding.fourthView).setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(Serializable error) {
        // A failure logs the error, closes the dialog and shows the empty-state text; the adapter
        // is left as it was.
        ToastUtil.logError(error);
        dismissProgressDialog();
        ((MaterialTextView) binding.fourthView).setVisibility(View.VISIBLE);
        error.toString();
    }
}
