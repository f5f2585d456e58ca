/*
 * Shows a list of backup-class entries for the logged-in user. onCreateView checks that the two
 * required child views exist and builds a ListBinding from them. It then starts a request that
 * carries the user's id and attaches an adapter that starts with an empty list. The result comes
 * back to this fragment through onResponse or onFailure. Both callbacks dismiss the progress
 * dialog first and then return early if the view has been destroyed. A BatchResponse that has data
 * replaces the adapter's items; any other result shows the empty text.
 */
package com.app.mistfmg.activities.ui;

import json.GsonParser;

import app.adapter.MultiTypeAdapter;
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

public class BackupFragment extends LoadingFragment implements ResponseCallback {
    /**
     * Holds the root, recycler view and empty text. It is null before onCreateView succeeds and
     * after onDestroyView, and both callbacks check for that.
     */
    public ListBinding binding;
    /**
     * Created once with an empty list; onResponse replaces its items field instead of creating a
     * new adapter.
     */
    public MultiTypeAdapter adapter;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets a network callback that arrives late see that the view is
        // gone and skip all view work.
        binding = null;
    }

    @Override
    public final void onFailure(Serializable error) {
        ToastUtil.logError(error);
        // The dialog is dismissed before the binding check, so it is closed even when the view no
        // longer exists.
        dismissDialog();
        if (binding == null) return;
        binding.emptyText.setVisibility(View.VISIBLE);
        error.toString();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558496, container, false);
        // missingId records which required view is being looked up and is updated before each
        // lookup, so the exception below names the first view that was absent.
        int missingId = 2131361966;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            missingId = 2131362400;
            MaterialTextView emptyText = ViewBindings.findChildViewById(view, R.id.empty_text);
            if (emptyText != null) {
                binding = new ListBinding((ConstraintLayout) view, recyclerView, emptyText);
                LoggedData userdetails = AppController.getInstance().prefsManager.getLoggedUser();
                // The id is appended as-is to the query string, so getLoggedUser must return a
                // user here.
                String url = "https://portal.example/api/app/GetBackupClass?profileid=" + userdetails.getId();

                // The fragment itself is passed as the callback, and progressDialog is passed
                // along with the request.
                ApiClient.request(0, url, null, progressDialog, BackupFragment.this);
                LinearLayoutManager manager = new LinearLayoutManager(requireContext());

                adapter = new MultiTypeAdapter(requireContext(), new ArrayList<>(), progressDialog, 0);

                binding.recyclerView.setLayoutManager(manager);
                binding.recyclerView.setAdapter(adapter);

                return binding.root;
            }
        }
        // Reached only when a lookup returned null; the resource name for the recorded id goes
        // into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResponse(Object object) {
        dismissDialog();
        if (binding == null) return;
        Objects.toString(object);
        BatchResponse response = new GsonParser(0).parse(object.toString(), BatchResponse.class);
        // A null response, null data and an empty list are all handled the same way: the empty
        // text is shown and the adapter keeps its old rows. For example, a response whose data is
        // [] ends here.
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            binding.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        // The whole list reference is replaced, so the adapter is told that its entire data set
        // changed.
        adapter.items = response.getData();
        adapter.notifyDataSetChanged();
        binding.emptyText.setVisibility(View.GONE);
    }
}
