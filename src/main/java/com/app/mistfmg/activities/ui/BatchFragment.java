/*
 * Lists the batches of the logged-in user. onCreateView checks the recycler view and the empty
 * text, builds a ListBinding, and sends a batchList request with the user's profile id. It then
 * attaches a BatchAdapter that starts empty. The fragment is the request's callback. onResponse
 * fills the adapter from a parsed BatchResponse, and onFailure shows the empty text; both dismiss
 * the progress dialog and then do nothing more if the view has been destroyed.
 */
package com.app.mistfmg.activities.ui;

import json.GsonParser;

import app.adapter.BatchAdapter;
import app.assessment.ui.LoadingFragment;

import bindings.ListBinding;

import network.ApiClient;

import callback.ResponseCallback;

import utils.ToastUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.batch.BatchResponse;
import com.app.mistfmg.model.login.LoggedData;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class BatchFragment extends LoadingFragment implements ResponseCallback {

    /**
     * Non-null only while the view exists; onDestroyView sets it back to null.
     */
    public ListBinding binding;
    /**
     * Kept so that onResponse can swap in the server's list after the view has been built.
     */
    public BatchAdapter adapter;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Lets the callbacks that run after the view is destroyed return early instead of touching
        // released views.
        binding = null;
    }

    @Override
    public final void onFailure(Serializable error) {
        // The error is logged and the dialog dismissed whether or not the view still exists.
        ToastUtil.logError(error);
        dismissDialog();
        if (binding == null) return;
        // A failure leaves any rows already loaded in place and only shows the empty text over
        // them.
        binding.emptyText.setVisibility(View.VISIBLE);
        error.toString();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558497, container, false);
        // The id of the view currently being looked up; if a lookup fails, the exception is built
        // from it.
        int missingId = 2131361966;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            missingId = 2131362400;
            MaterialTextView emptyText = ViewBindings.findChildViewById(view, R.id.empty_text);
            if (emptyText != null) {
                binding = new ListBinding((ConstraintLayout) view, recyclerView, emptyText);
                LoggedData userdetails = AppController.getInstance().prefsManager.getLoggedUser();
                // This query parameter is spelled profileId with a capital I, while the backup
                // screen uses profileid.
                String url = "https://portal.example/api/app/batchList?profileId=" + userdetails.getId();

                ApiClient.request(0, url, null, progressDialog, BatchFragment.this);
                LinearLayoutManager manager = new LinearLayoutManager(requireContext());

                // Starts with an empty list so the recycler view has an adapter at once; the extra
                // flag is passed as true.
                adapter = new BatchAdapter(requireContext(), new ArrayList<>(), true);

                binding.recyclerView.setLayoutManager(manager);
                binding.recyclerView.setAdapter(adapter);
                return binding.root;
            }
        }
        // Only reached when a required view is missing; getResourceName turns the recorded id into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResponse(Object object) {
        dismissDialog();
        if (binding == null) return;
        Objects.toString(object);
        BatchResponse response = new GsonParser(0).parse(object.toString(), BatchResponse.class);
        // Any of three cases (no parsed response, null data or zero items) shows the empty text
        // and returns without touching the adapter.
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            binding.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        // The new list replaces the old one outright, so a full refresh is requested rather than
        // per-item updates.
        adapter.items = response.getData();
        adapter.notifyDataSetChanged();
        // The empty text is hidden only after rows are in place.
        binding.emptyText.setVisibility(View.GONE);
    }
}
