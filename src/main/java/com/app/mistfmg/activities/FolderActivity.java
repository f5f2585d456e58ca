/*
 * Lists the folders and files under one parent folder of a batch. onCreate checks and binds five
 * views, reads the batch and parent IDs from the intent, and builds two URLs that share the same
 * query. The folder request reports back to this activity; onResponse passes the data to
 * handleFolderResponse with isFile false. The file request goes to a Dispatcher built with 22.
 * Both paths add to the single list that the adapter holds in weights. The empty text is shown
 * whenever that list is empty after a response, and on any failure.
 */
package com.app.mistfmg.activities;

import json.GsonParser;

import androidx.viewbinding.ViewBindings;

import app.listeners.BaseActivity;
import app.listeners.ClickHandler;

import app.adapter.FolderListAdapter;

import callback.ResponseCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.folder.FolderData;
import com.app.mistfmg.model.folder.FolderResponse;
import com.app.mistfmg.model.login.LoggedData;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.support.Dispatcher;

import layouts.ChatLayoutBinding;

import utils.ToastUtil;

public class FolderActivity extends BaseActivity implements ResponseCallback
{

    public ChatLayoutBinding binding;
    /**
     * Its weights field is the ArrayList that handleFolderResponse appends to and counts.
     */
    public FolderListAdapter adapter;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558434, null, false);
        int missingId = 2131361960;
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_icon);
        if (backButton != null) {
            missingId = 2131362193;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.folder_list);
            if (recyclerView != null) {
                missingId = 2131362215;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.empty_container) != null) {
                    missingId = 2131362400;
                    MaterialTextView emptyText = ViewBindings.findChildViewById(view, R.id.empty_text);
                    if (emptyText != null) {
                        missingId = 2131362646;
                        MaterialTextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
                        if (titleText != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ChatLayoutBinding(root, backButton, recyclerView, emptyText, titleText);
                            setContentView(root);

                            LoggedData loggedData = AppController.getInstance().prefsManager.getLoggedUser();
                            // Both IDs default to 0 when the extra is missing, and the same values
                            // feed both URLs.
                            int courseId = getIntent().getIntExtra("batchId", 0);
                            int folderId = getIntent().getIntExtra("parentId", 0);

                            ((MaterialTextView) binding.titleText).setText(getIntent().getStringExtra("title"));
                            ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(FolderActivity.this, 1));

                            // The query is built by concatenation before String.format, so format
                            // gets a string with no specifiers.
                            String folderUrl = String.format(Locale.ENGLISH, "https://portal.example/api/app/getFolders?profileId=" + loggedData.getId() + "&batchId=" + courseId + "&parentId=" + folderId);
                            String fileUrl = String.format(Locale.ENGLISH, "https://portal.example/api/app/getFiles?profileId=" + loggedData.getId() + "&batchId=" + courseId + "&parentId=" + folderId);

                            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                            // This one list, stored in adapter.weights, collects the items from
                            // both responses.
                            ArrayList items = new ArrayList<>();
                            FolderListAdapter folderAdapter = new FolderListAdapter();
                            folderAdapter.data = this;
                            folderAdapter.weights = items;
                            // dialog is not declared in this class; the same object is passed to
                            // both requests below.
                            folderAdapter.owner = dialog;
                            // The batch ID is stored in selectedPosition.
                            folderAdapter.selectedPosition = courseId;
                            adapter = folderAdapter;
                            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                            // Both requests are issued one after the other, and items are added to
                            // the list in the order their responses are handled.
                            network.ApiClient.request(0, folderUrl, null, dialog, this);
                            network.ApiClient.request(0, fileUrl, null, dialog, new Dispatcher(FolderActivity.this, 22));
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onFailure(Serializable error) {
        // A failure logs the error, closes the progress dialog and shows the empty text, whatever
        // the list holds.
        ToastUtil.logError(error);
        dismissProgressDialog();
        ((MaterialTextView) binding.emptyText).setVisibility(View.VISIBLE);
        error.toString();
    }

    @Override
    public final void onResponse(Object data) {
        // false marks every item from the folder request as not being a file.
        handleFolderResponse(data, false);
    }

    public final void handleFolderResponse(Object data, boolean isFile)
    {
        dismissProgressDialog();

        Objects.toString(data);
        // data.toString() runs before the parse, so null data throws here.
        FolderResponse folderResponse = new GsonParser(0).parse(data.toString(), FolderResponse.class);

        // Only response code 100 with a non-empty list adds items. For example, code 100 with
        // three entries marks all three, appends them and refreshes. Any other code, a failed
        // parse or an empty list leaves the list as it was, and the empty text is then based on
        // the current size.
        if (folderResponse != null && folderResponse.getResponseCode() == 100 && folderResponse.getData() != null && !folderResponse.getData().isEmpty())
        {
            for (FolderData fData : folderResponse.getData()){
                // isFile is set on every parsed item before it joins the shared list.
                fData.setFile(isFile);
            }
            List<FolderData> newItems = folderResponse.getData();
            ((ArrayList) adapter.weights).addAll(newItems);
            // Refreshes the whole list and does not pass on which rows were added.
            adapter.notifyDataSetChanged();
        }

        ((MaterialTextView) binding.emptyText).setVisibility(((ArrayList) adapter.weights).size() == 0 ? View.VISIBLE : View.GONE);
    }

}
