/*
 * Shows the instructions for one assessment, with a result card that stays hidden until it is
 * filled. onCreate binds the views into an InstructionBinding, hides the result card and wires the
 * back button. It then reads curriculumId and curriculumUrl from the launching Intent, shows the
 * progress dialog and sends a request for the instruction data, handing ApiClient a MultiHolder
 * that carries this activity, the URL and the id. showResultSummary fills and reveals the result
 * card and reads binding, so it works only after onCreate has completed.
 */
package com.app.mistfmg.activities;

import app.listeners.ClickHandler;
import app.listeners.InstructionClickListener;

import dialogs.ProgressDialog;

import network.ApiClient;

import shared.MultiHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.assessmentResult.AssessmentItemData;
import com.app.mistfmg.model.instructionModel.InstructionData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import bindings.InstructionBinding;

public class InstructionActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set by onCreate. showResultSummary reads it from the activity it is given, so calling that
     * helper earlier throws NullPointerException.
     */
    public InstructionBinding binding;
    /**
     * Shown just before the instruction request is sent; it is not dismissed anywhere in this
     * class.
     */
    public ProgressDialog progressDialog;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558437, null, false);
        // Bind the layout's views; fail with the id of the first one missing.
        int missingId = 2131361959;
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = 2131362040;
            MaterialTextView summaryText = ViewBindings.findChildViewById(view, R.id.summary_text);
            if (summaryText != null) {
                missingId = 2131362067;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.description_heading) != null) {
                    missingId = 2131362068;
                    if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.result_heading) != null) {
                        missingId = 2131362250;
                        MaterialTextView descriptionText = ViewBindings.findChildViewById(view, R.id.description_text);
                        if (descriptionText != null) {
                            missingId = 2131362277;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.content_layout) != null) {
                                missingId = 2131362493;
                                MaterialButton resultButton = ViewBindings.findChildViewById(view, R.id.result_button);
                                if (resultButton != null) {
                                    missingId = 2131362494;
                                    CardView resultCard = ViewBindings.findChildViewById(view, R.id.result_card);
                                    if (resultCard != null) {
                                        missingId = 2131362555;
                                        MaterialButton startButton = ViewBindings.findChildViewById(view, R.id.start_button);
                                        if (startButton != null) {
                                            missingId = 2131362556;
                                            if ((CardView) ViewBindings.findChildViewById(view, R.id.start_card) != null) {
                                                missingId = 2131362649;
                                                MaterialTextView titleText = ViewBindings.findChildViewById(view, R.id.screen_title);
                                                if (titleText != null) {
                                                    missingId = 2131362656;
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.header_layout) != null) {
                                                        missingId = 2131362660;
                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.instruction_note) != null) {
                                                            // The cast requires the layout's root to be a
                                                            // ConstraintLayout; any other root throws
                                                            // ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            binding = new InstructionBinding(root, backButton, summaryText,
                                                                    descriptionText, resultButton, resultCard, startButton, titleText);
                                                            setContentView(root);
                                                            AppController.getInstance();
                                                            progressDialog = new ProgressDialog(InstructionActivity.this);
                                                            ((CardView) binding.resultCard).setVisibility(View.GONE);
                                                            ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(InstructionActivity.this, 3));

                                                            // getIntExtra returns 0 when the extra is missing,
                                                            // so a launch without curriculumId requests id 0
                                                            // instead of failing. curriculumUrl is null when its
                                                            // extra is absent.
                                                            Integer curriculumId = getIntent().getIntExtra("curriculumId", 0);
                                                            String curriculumUrl = getIntent().getStringExtra("curriculumUrl");
                                                            // The id is appended as the query value; for
                                                            // example, curriculumId 42 makes the URL end in
                                                            // ?id=42.
                                                            String instructionUrl = "https://portal.example/api/app//assessment/instruction?id=" + curriculumId;
                                                            // The dialog is shown before the call starts, so it
                                                            // is already visible while the request is in flight.
                                                            progressDialog.show();
                                                            // Besides the URL, the only data passed is the
                                                            // MultiHolder built from the activity, curriculumUrl
                                                            // and curriculumId.
                                                            ApiClient.request(0, instructionUrl, null, null,
                                                                    new MultiHolder(InstructionActivity.this, curriculumUrl, curriculumId, 11));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    /**
     * Builds text such as "7/10 Correct" from the correct-answer count in assessmentItemData and
     * the total in instructionData, then puts it in summaryText. It attaches an
     * InstructionClickListener carrying instructionData to the result button and finally makes the
     * card visible. activity.binding and both data arguments must be non-null.
     */
    public static void showResultSummary(InstructionActivity activity, AssessmentItemData assessmentItemData, InstructionData instructionData) {
        // Worked example: getTotalcorrectquestion 7 and getTotalquestion 10 are concatenated into
        // "7/10 Correct".
        String summaryText = assessmentItemData.getTotalcorrectquestion() + "/" + instructionData.getTotalquestion() + " Correct";
        ((MaterialTextView) activity.binding.summaryText).setText(summaryText);
        ((MaterialButton) activity.binding.resultButton).setOnClickListener(new InstructionClickListener(activity, instructionData));
        ((CardView) activity.binding.resultCard).setVisibility(View.VISIBLE);
    }
}
