/*
 * Serves two separate uses chosen by constructor. Kind 17 holds the forgot-password views for
 * ViewBinding. Kind 11 is the callback for the instruction request. On success the reply fills the
 * title, the description and the start button's listener. A completed assessment then starts a
 * second request for the summary. Only the second constructor sets activity, and onResponse and
 * onFailure rely on it.
 */
package shared;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.mistfmg.activities.InstructionActivity;
import com.app.mistfmg.model.instructionModel.InstructionData;
import com.app.mistfmg.model.instructionModel.InstructionModelResponse;

import java.io.Serializable;

import app.listeners.InstructionClickListener;
import app.listeners.InstructionResponseCallback;
import callback.ResponseCallback;
import json.GsonParser;
import network.ApiClient;
import utils.ToastUtil;

/**
 * Kind 17: the views of the forgot-password screen (back button, submit button, e-mail input).
 * Kind 11: the instruction screen's reply: shows the instructions, joins the start button, and
 * when the assessment was already taken asks for the earlier result's summary.
 */
public final class MultiHolder implements ViewBinding, ResponseCallback {
    public final int kind;
    public View root;
    public View backButton;
    public View submitButton;
    public View emailInput;
    public InstructionActivity activity;
    public String curriculumUrl;
    public Integer curriculumId;

    public MultiHolder(View root, View backButton, View submitButton, View emailInput, int kind) {
        this.kind = kind;
        this.root = root;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
    }

    public MultiHolder(InstructionActivity activity, String curriculumUrl, Integer curriculumId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.curriculumUrl = curriculumUrl;
        this.curriculumId = curriculumId;
    }

    /**
     * Returns null for an instance built as the kind 11 callback.
     */
    @Override
    public View getRoot() {
        return root;
    }

    @Override
    public void onResponse(Object response) {
        activity.progressDialog.dismiss();
        InstructionModelResponse reply = new GsonParser(0).parse(response.toString(), InstructionModelResponse.class);
        // The null check comes before the comparison, so a missing code is not unboxed. A missing
        // code, a code other than 100, or null data all end with the server message.
        if (reply.getResponseCode() == null || reply.getResponseCode() != 100 || reply.getData() == null) {
            ToastUtil.showToast(activity, reply.getResponseMessage());
            return;
        }
        InstructionData data = reply.getData();
        ((TextView) activity.binding.titleText).setText(data.getLecturetitle());
        // When there is no instruction sheet, the description keeps whatever text the layout gave
        // it.
        if (data.getInstructionsheet() != null) {
            ((TextView) activity.binding.descriptionText).setText(Html.fromHtml(data.getInstructionsheet()));
        }
        // The start button's listener receives the parsed data along with the curriculum URL kept
        // from the constructor.
        activity.binding.startButton.setOnClickListener(new InstructionClickListener(activity, curriculumUrl, data));
        // The match is exact and case-sensitive, and calling equals on the literal makes a null
        // status simply fail.
        if ("Completed".equals(data.getAssessmentStatus())) {
            // The dialog is shown again for the summary request, which InstructionResponseCallback
            // receives.
            activity.progressDialog.show();
            // This is a GET with the curriculum id in the query string.
            ApiClient.request(0, "https://portal.example/api/app/assessment/summary?curriculumId=" + curriculumId, null, null,
                    new InstructionResponseCallback(activity, data, 0));
        }
    }

    @Override
    public void onFailure(Serializable error) {
        // A failure closes the dialog and is logged without a toast.
        activity.progressDialog.dismiss();
        ToastUtil.logError(error);
    }
}
