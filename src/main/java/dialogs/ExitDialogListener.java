package dialogs;

import android.content.DialogInterface;

import com.app.mistfmg.activities.QBankAssessmentActivity;

/**
 * The positive button of the quit dialog of an assessment: leaves the assessment.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final QBankAssessmentActivity activity;
    public final int kind;

    public ExitDialogListener(QBankAssessmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QBankAssessmentActivity.exitScreen(this.activity);
    }
}
