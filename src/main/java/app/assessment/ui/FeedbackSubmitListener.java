/*
 * Validates a bottom-sheet form and posts it as JSON: onClick reads the trimmed message and four
 * category check boxes, and shows a toast while keeping the sheet open when either is missing.
 * Otherwise it packs the item id, the checked box labels and the message into a JSONObject, sends
 * it through ApiClient with an Adapter bound to the hosting LoadingFragment, and dismisses the
 * sheet. Every collaborator comes in through the constructor and is never reassigned.
 */
package app.assessment.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Toast;

import app.delegate.Adapter;

import network.ApiClient;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.app.mistfmg.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final MultiAutoCompleteTextView messageField;
    public final CheckBox categoryBox0;
    public final CheckBox categoryBox1;
    public final CheckBox categoryBox2;
    public final CheckBox categoryBox3;
    public final Integer itemId;
    public final LoadingFragment fragment;

    public FeedbackSubmitListener(LoadingFragment fragment, MultiAutoCompleteTextView messageField, CheckBox categoryBox0, CheckBox categoryBox1, CheckBox categoryBox2, CheckBox categoryBox3, Integer itemId, BottomSheetDialog dialog) {
        this.dialog = dialog;
        this.messageField = messageField;
        this.categoryBox0 = categoryBox0;
        this.categoryBox1 = categoryBox1;
        this.categoryBox2 = categoryBox2;
        this.categoryBox3 = categoryBox3;
        this.itemId = itemId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getClass();
        // Trimming means a message made only of spaces counts as empty.
        String message = messageField.getText().toString().trim();
        // The message check runs first, so with an empty message and no box checked only the
        // message toast appears.
        if (message.isEmpty()) {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.feedback_message_invalid), Toast.LENGTH_SHORT).show();
        } else if (!categoryBox0.isChecked() && !categoryBox1.isChecked() && !categoryBox2.isChecked() && !categoryBox3.isChecked()) {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.feedback_category_invalid), Toast.LENGTH_SHORT).show();
        } else {
            // Labels are collected in box order 0 to 3, so checking boxes 1 and 3 labelled "B" and
            // "D" yields ["B", "D"].
            List<String> feedbackReasons = new ArrayList<>();
            if (categoryBox0.isChecked()) {
                feedbackReasons.add(categoryBox0.getText().toString());
            }
            if (categoryBox1.isChecked()) {
                feedbackReasons.add(categoryBox1.getText().toString());
            }
            if (categoryBox2.isChecked()) {
                feedbackReasons.add(categoryBox2.getText().toString());
            }
            if (categoryBox3.isChecked()) {
                feedbackReasons.add(categoryBox3.getText().toString());
            }
            JSONObject feedbackRequest = new JSONObject();
            // A JSONException is swallowed, so the request still goes out with whichever fields
            // were put before the failure.
            try {
                feedbackRequest.put("id", this.itemId);
                StringBuilder concatenatedFeedback = new StringBuilder();
                Iterator<String> iterator = feedbackReasons.iterator();
                // Joins the labels with ", " and no trailing separator, so ["B", "D"] becomes "B,
                // D"; the validation above guarantees at least one label.
                if (iterator.hasNext()) {
                    concatenatedFeedback.append(iterator.next());
                    while (iterator.hasNext()) {
                        concatenatedFeedback.append(", ").append(iterator.next());
                    }
                }
                feedbackRequest.put("errorstring", concatenatedFeedback.toString());
                feedbackRequest.put("message", message);
            } catch (JSONException ignored) {
            }
            ApiClient.request(1, "https://portal.example/api/portal/assessment/feedbackReport", feedbackRequest, null, new Adapter(this.fragment, 2));
            // The sheet is dismissed right after the request call, whatever the response; the
            // reply goes to the Adapter.
            this.dialog.dismiss();
        }
    }
}
