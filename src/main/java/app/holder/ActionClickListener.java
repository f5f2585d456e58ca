package app.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.app.mistfmg.activities.FolderActivity;
import com.app.mistfmg.activities.InstructionActivity;
import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.activities.video.PlayerActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.batch.Data;
import com.app.mistfmg.model.itemModel.ItemModelData;
import com.app.mistfmg.model.questionBankModel.UserInCourseCurriculumVM;

import java.util.Locale;

import api.ApiClient;
import app.adapter.BatchAdapter;
import app.adapter.MultiTypeAdapter;
import dialogs.ProgressDialog;
import toasts.ToastUtil;

/**
 * One listener for several screens. The mode decides how owner and data are cast, so both must be
 * of the types that mode expects, or a ClassCastException follows.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object data;
    public final int mode;
    public final Object owner;

    public ActionClickListener(int mode, Object owner, Object data) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) this.owner;
                // Back while in fullscreen only leaves fullscreen. Otherwise data, an ImageButton,
                // is clicked to do the normal back action.
                if (playerActivity.isFullscreen) {
                    playerActivity.exitFullscreenButton.callOnClick();
                    return;
                } else {
                    ((ImageButton) this.data).callOnClick();
                    return;
                }
            case 1:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.owner;
                ((ProgressDialog) multiTypeAdapter.items2).show();
                Integer profileId = AppController.getInstance().prefsManager.getLoggedUser().getId();
                Locale locale = Locale.ENGLISH;
                // The dialog is shown before the request is sent. MultiKindHolder kind 2 receives
                // the adapter and the Data.
                ApiClient.sendRequest(0, "https://classes.example/api/app/GetBackupVdo?profileid=" + profileId + "&backupclassid=" + ((Data) this.data).getId() + "&secret=YOUR_SECRET", null, null, new MultiKindHolder(2, multiTypeAdapter, (Data) this.data));
                return;
            case 2:
                BatchAdapter batchAdapter = (BatchAdapter) this.owner;
                // Selectable adapters open the batch folders, others the batch chat. The title
                // extra is named "title" for FolderActivity but "batchTitle" for ChatActivity.
                if (!batchAdapter.selectable) {
                    batchAdapter.context.startActivity(new Intent(batchAdapter.context, ChatActivity.class).putExtra("batchId", ((Data) this.data).getBatchid()).putExtra("batchTitle", ((Data) this.data).getBatchtite()));
                    return;
                } else {
                    batchAdapter.context.startActivity(new Intent(batchAdapter.context, FolderActivity.class).putExtra("batchId", ((Data) this.data).getBatchid()).putExtra("title", ((Data) this.data).getBatchtite()));
                    return;
                }
            case 3:
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) this.owner;
                multiTypeAdapter2.getClass();
                UserInCourseCurriculumVM curriculum = (UserInCourseCurriculumVM) this.data;
                // Only published curricula open; any other shows "Coming Soon".
                if (curriculum.getIspublished()) {
                    multiTypeAdapter2.context.startActivity(new Intent(multiTypeAdapter2.context, InstructionActivity.class).putExtra("curriculumUrl", ((ItemModelData) multiTypeAdapter2.items2).getUrl()).putExtra("curriculumId", curriculum.getId()));
                    return;
                } else {
                    ToastUtil.showToast((Activity) multiTypeAdapter2.context, "Coming Soon");
                    return;
                }
            default:
                MultiTypeAdapter multiTypeAdapter3 = (MultiTypeAdapter) this.owner;
                ((ProgressDialog) multiTypeAdapter3.items2).show();
                Integer profileId2 = AppController.getInstance().prefsManager.getLoggedUser().getId();
                Locale locale2 = Locale.ENGLISH;
                // Query keys here are camel case, profileId and liveClassId, unlike the lowercase
                // keys in mode 1. MultiKindHolder kind 4 receives the live Data.
                ApiClient.sendRequest(0, ("https://classes.example/api/app/getlvvdo?profileId=" + profileId2 + "&liveClassId=" + ((com.app.mistfmg.model.live.Data) this.data).getId()).concat("&secret=YOUR_SECRET"), null, null, new MultiKindHolder(4, multiTypeAdapter3, (com.app.mistfmg.model.live.Data) this.data));
                return;
        }
    }
}
