package app.holder;

import android.view.View;
import android.widget.EditText;

import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.controller.AppController;
import com.google.android.gms.internal.measurement.h1_2;

import org.json.JSONException;
import org.json.JSONObject;

import chatbinding.ChatLayoutBinding;

import api.ApiClient;

/**
 * Click handler for CustomPlayerActivity. Mode 0 acts as back, and any other mode sends the chat
 * input as a message for the activity's batch.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomPlayerActivity activity;

    public PlayerClickListener(CustomPlayerActivity customPlayerActivity, int i) {
        this.mode = i;
        this.activity = customPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        final CustomPlayerActivity customPlayerActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = CustomPlayerActivity.DEFAULT_INDEX;
                customPlayerActivity.onBackPressed();
                return;
            default:
                int i2 = CustomPlayerActivity.DEFAULT_INDEX;
                customPlayerActivity.getClass();
                // The text is read into the payload before the input is cleared below; swapping
                // the two would send an empty message. Whitespace-only input is trimmed to "" and
                // still sent.
                final JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("profileid", AppController.getInstance().prefsManager.getLoggedUser().getId());
                    jSONObject.put("batchid", customPlayerActivity.batchId);
                    jSONObject.put("message", ((EditText) ((ChatLayoutBinding) customPlayerActivity.binding.chatLayout).messageInput).getText().toString().trim());
                } catch (JSONException e) {
                    // A JSONException is rethrown unchecked, so the click fails instead of sending
                    // a partial payload.
                    throw new RuntimeException(e);
                }
                ((EditText) ((ChatLayoutBinding) customPlayerActivity.binding.chatLayout).messageInput).setText("");
                // The same payload object is handed to the response handler; only the profile,
                // batch and message fields are set on it.
                ApiClient.sendRequest(1, "https://classes.example/api/app/messageNew", jSONObject, null, new h1_2(customPlayerActivity, jSONObject, 29, false));
                return;
        }
    }
}
