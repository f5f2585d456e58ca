/*
 * Handles replies for the instruction screen's two requests. Type 1 gets the reply to the
 * instruction submission; on code 100 it requests the assessment for the curriculum id, with a
 * Dispatcher of kind 23 as the callback. Type 0 gets an assessment-result reply; on code 100 it
 * passes the data and the stored InstructionData to InstructionActivity.showResultSummary. Every
 * path dismisses the progress dialog, and type 1 reopens it on code 100 before the next request.
 */
package app.listeners;

import com.app.mistfmg.activities.InstructionActivity;
import com.app.mistfmg.model.assessmentResult.AssessmentResultResponse;
import com.app.mistfmg.model.instructionModel.InstructionData;
import com.app.mistfmg.model.instructionModel.InstructionModelResponse;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ResponseCallback;
import app.support.Dispatcher;
import network.ApiClient;
import json.GsonParser;

public final class InstructionResponseCallback implements ResponseCallback {
    public final int type;
    public final InstructionActivity activity;
    public final InstructionData data;

    public InstructionResponseCallback(InstructionActivity instructionActivity, InstructionData instructionData, int i) {
        this.type = i;
        this.activity = instructionActivity;
        this.data = instructionData;
    }

    @Override
    public final void onFailure(Serializable serializable) {
        // Both types only close the progress dialog and do not show the error.
        switch (this.type) {
            case 0:
                this.activity.progressDialog.dismiss();
                Objects.toString(serializable);
                break;
            default:
                this.activity.progressDialog.dismiss();
                Objects.toString(serializable);
                break;
        }
    }

    @Override
    public final void onResponse(Object result) {
        switch (this.type) {
            case 0:
                InstructionActivity instructionActivity = this.activity;
                Objects.toString(result);
                try {
                    JSONObject object = new JSONObject(result.toString());
                    // The code is read from a raw JSONObject first. A reply that is not valid
                    // JSON, or has no ResponseCode, throws JSONException, which is caught, so the
                    // summary is skipped.
                    if (object.getInt("ResponseCode") == 100) {
                        InstructionActivity.showResultSummary(instructionActivity, ((AssessmentResultResponse) new GsonParser(0).parse(result.toString(), AssessmentResultResponse.class)).getData(), this.data);
                    }
                } catch (JSONException e) {
                }
                instructionActivity.progressDialog.dismiss();
                break;
            default:
                InstructionActivity targetActivity = this.activity;
                // The dialog is closed before parsing and reopened below only when the follow-up
                // request is sent, so it stays visible across the chain.
                targetActivity.progressDialog.dismiss();
                Objects.toString(result);
                if (((InstructionModelResponse) new GsonParser(0).parse(result.toString(), InstructionModelResponse.class)).getResponseCode().intValue() == 100) {
                    // For example, curriculum id 7 gives a query ending in id=7.
                    String url = "https://portal.example/api/app/assessment?id=" + this.data.getCoursecurriculumid();
                    targetActivity.progressDialog.show();
                    ApiClient.request(0, url, null, null, new Dispatcher(targetActivity, 23));
                    break;
                }
                break;
        }
    }
}
