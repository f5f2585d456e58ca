/*
 * Receives the course list reply for one of two hosts. kind decides the host's type: 7 means
 * QuestionBankActivity and any other value means QBankFragment. dismissDialog, onResponse and
 * activity() all apply that same rule, so host must match kind or the casts fail. On success the
 * host's grid is filled with span columns; otherwise the server message is toasted.
 */
package questionsupport;

import android.app.Activity;

import com.app.mistfmg.activities.questionBank.QuestionBankActivity;
import com.app.mistfmg.activities.ui.QBankFragment;
import com.app.mistfmg.model.itemModel.ItemModelResponse;

import java.io.Serializable;

import callback.ResponseCallback;
import json.GsonParser;
import utils.ToastUtil;

/**
 * The reply to GetQuestionBank: fills the course grid of the screen that asked (kind 7
 * QuestionBankActivity, kind 8 QBankFragment) with the courses, in the column count of that
 * request. date is the day the request was made.
 */
public final class QuestionBankCallback implements ResponseCallback {
    public final Object host;
    public final String date;
    /**
     * This is the column count passed to setupGrid.
     */
    public final int span;
    public final int kind;

    public QuestionBankCallback(Object host, String date, int span, int kind) {
        this.host = host;
        this.date = date;
        this.span = span;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        dismissDialog();
        ItemModelResponse model = new GsonParser(0).parse(response.toString(), ItemModelResponse.class);
        // Success needs code 100 and a non-null data list, and anything else falls through to the
        // toast.
        if (model.getResponseCode() == 100 && model.getData() != null) {
            switch (this.kind) {
                case 7:
                    ((QuestionBankActivity) this.host).setupGrid(this.span, model.getData());
                    return;
                // Every kind other than 7, including 8, treats host as the fragment.
                default:
                    ((QBankFragment) this.host).setupGrid(this.span, model.getData());
                    return;
            }
        }
        ToastUtil.showToast(activity(), model.getResponseMessage());
    }

    @Override
    public final void onFailure(Serializable error) {
        dismissDialog();
        // A network failure is logged only, with no toast.
        ToastUtil.logError(error);
    }

    private void dismissDialog() {
        switch (this.kind) {
            case 7:
                ((QuestionBankActivity) this.host).loadingDialog.dismiss();
                return;
            default:
                ((QBankFragment) this.host).progressDialog.dismiss();
        }
    }

    private Activity activity() {
        // A fragment has no Context of its own here, so its hosting activity supplies one for the
        // toast.
        return this.kind == 7 ? (QuestionBankActivity) this.host : ((QBankFragment) this.host).requireActivity();
    }
}
