/*
 * Handles the chat-screen buttons of a ChatActivity, with the mode fixed at construction picking
 * the branch: back navigation, removal of the messages the user has selected, or sending the typed
 * text to the server as a JSON body.
 */
package app.ui.listeners;

import app.adapter.MultiTypeAdapter;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.message.Message;
import com.google.android.gms.internal.measurement.h1_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import network.ApiClient;
import layouts.ChatLayoutBinding;

public final class ChatActionClickListener implements View.OnClickListener
{
    // 0 = back, 1 = delete selected messages, other = send message
    public final int i;
    public final ChatActivity activity;

    public ChatActionClickListener(final ChatActivity activity, final int i) {
        this.i = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final ChatActivity chatActivity = this.activity;
        switch (this.i) {
            case 0: {
                final int initialPage = ChatActivity.pageIndex;
                chatActivity.onBackPressed();
                return;
            }
            case 1: {
                // Selected messages are gathered first and then removed with one removeAll, so no
                // list is changed while the adapter's items are being iterated.
                final MultiTypeAdapter adapter = chatActivity.adapter;
                adapter.getClass();
                final ArrayList list = new ArrayList();
                for (final Message message : (ArrayList<Message>)adapter.items2) {
                    if (message.isSelected()) {
                        list.add(message);
                    }
                }
                chatActivity.messages.removeAll(list);
                // Redraws after the removal, then hides the selection bar (8 is View.GONE).
                chatActivity.adapter.refresh();
                ((ConstraintLayout)chatActivity.binding.selectionBar).setVisibility(8);
                return;
            }
            default: {
                final int initialPage = ChatActivity.pageIndex;
                chatActivity.getClass();
                // The body holds the logged-in user's id, the activity's batchId and the trimmed
                // input; a JSONException is rethrown unchecked. This branch does not test for
                // empty text itself, while the editor listener only clicks send when the trimmed
                // input is non-empty.
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("profileid", AppController.getInstance().prefsManager.getLoggedUser().getId());
                    jsonObject.put("batchid", chatActivity.batchId);
                    jsonObject.put("message", ((EditText) ((ChatLayoutBinding)chatActivity.binding.inputLayout).messageInput).getText().toString().trim());
                }
                catch (JSONException ex) {
                    throw new RuntimeException(ex);
                }
                ((EditText) ((ChatLayoutBinding)chatActivity.binding.inputLayout).messageInput).setText("");
                // The input was cleared only after its text was copied into the body; the response
                // goes to h1_2, built with the activity and that same body.
                ApiClient.request(1, "https://portal.example/api/app/messageNew", jsonObject, null, new h1_2(chatActivity, jsonObject, 20, false));
                return;
            }
        }
    }
}
