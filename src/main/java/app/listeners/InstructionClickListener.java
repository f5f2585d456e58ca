/*
 * Click handler for the instruction screen with two actions, chosen by constructor. The
 * three-argument constructor posts the whole InstructionData as JSON and passes the reply to
 * InstructionResponseCallback type 1. The two-argument constructor opens the assessment result
 * screen for the same curriculum id.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.mistfmg.activities.AssessmentResultActivity;
import com.app.mistfmg.activities.InstructionActivity;
import com.app.mistfmg.model.instructionModel.InstructionData;
import com.google.android.material.textview.MaterialTextView;

import org.json.JSONException;
import org.json.JSONObject;

import network.ApiClient;
import json.GsonParser;

public final class InstructionClickListener implements View.OnClickListener {
    public final int type;
    public final InstructionActivity activity;
    public final InstructionData data;

    public InstructionClickListener(InstructionActivity instructionActivity, String str, InstructionData instructionData) {
        this.type = 0;
        this.activity = instructionActivity;
        this.data = instructionData;
    }

    public InstructionClickListener(InstructionActivity instructionActivity, InstructionData instructionData) {
        this.type = 1;
        this.activity = instructionActivity;
        this.data = instructionData;
    }

    @Override
    public final void onClick(View view) {
        InstructionData data = this.data;
        InstructionActivity instructionActivity = this.activity;
        switch (this.type) {
            case 0:
                instructionActivity.getClass();
                // The data is serialised with Gson and read back into a JSONObject. If that parse
                // fails, the body stays an empty object and the request is still sent.
                String json = new GsonParser(0).toJson(data);
                JSONObject body = new JSONObject();
                try {
                    body = new JSONObject(json);
                } catch (JSONException e) {
                }
                instructionActivity.progressDialog.show();
                // The progress dialog is shown here, and InstructionResponseCallback type 1 closes
                // it on both reply and failure.
                ApiClient.request(1, "https://portal.example/api/app/assessment/instruction", body, null, new InstructionResponseCallback(instructionActivity, data, 1));
                break;
            default:
                instructionActivity.getClass();
                Intent intent = new Intent(instructionActivity, AssessmentResultActivity.class);
                // The result screen receives the current title text and the curriculum id as
                // assessmentId.
                intent.putExtra("title", ((MaterialTextView) instructionActivity.binding.titleText).getText());
                intent.putExtra("assessmentId", data.getCoursecurriculumid());
                instructionActivity.startActivity(intent);
                break;
        }
    }
}
