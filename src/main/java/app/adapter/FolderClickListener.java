package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import api.ApiClient;
import callback.ResponseCallback;
import com.app.mistfmg.activities.FolderActivity;
import com.app.mistfmg.activities.PdfViewerActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.folder.FolderData;
import app.holder.MultiKindHolder;

import dialog.ProgressDialog;

/**
 * Handles taps on folder list rows. Mode picks the action, and any value other than 0 or 1 opens a
 * sub folder.
 */
public final class FolderClickListener implements View.OnClickListener {

    public final int mode;

    public final FolderListAdapter adapter;
    public final FolderData data;

    /**
     * The adapter must carry the FolderActivity in data, and for mode 1 a ProgressDialog in owner.
     */
    public FolderClickListener(final FolderListAdapter adapter, final FolderData folderData, int mode) {
        this.mode = mode;

        this.adapter = adapter;
        this.data = folderData;

    }


    @Override
    public void onClick(View view) {

        switch (mode) {

            case 0: {
                //open the notes in the pdf viewer
                Context activity = (FolderActivity) adapter.data;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("title", data.getTopic());
                intent.putExtra("notesUrl", data.getClassUrl());
                activity.startActivity(intent);
                break;
            }
            case 1: {
                //request the file for the current profile
                ((ProgressDialog) adapter.owner).show();
                Integer profileId = AppController.getInstance().prefsManager.getLoggedUser().getId();
                Integer fileId = data.getId();
                ApiClient.request(0, "https://portal.example/api/app/GetFileByType?profileId=" + profileId + "&fileId=" + fileId,
                        null, null, new MultiKindHolder(3, adapter, data));
                break;
            }
            default: {
                //open the sub folder
                Context activity = (FolderActivity) adapter.data;
                Intent intent = new Intent(activity, FolderActivity.class);
                // The adapter's selectedPosition is passed on as the batch id.
                activity.startActivity(intent.putExtra("parentId", data.getId()).putExtra("batchId", adapter.selectedPosition)
                        .putExtra("title", data.getTitle()));
                break;
            }

        }


    }
}
