package app.delegate;

import android.view.View;

import app.assessment.ui.LoadingFragment;
import app.assessment.ui.NavigationClickListener;
import app.assessment.ui.QuestionFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

import callback.ResponseCallback;
import utils.ToastUtil;

/**
 * A small holder whose kind picks its role. 10: a JSON object of options (delegate) filled with
 * putJsonInt. 12: the text view of a folder card (textView). 2: the reply to a question report
 * (delegate is the fragment that sent it). 4: the reply to a submitted answer (delegate is the
 * QuestionFragment; isLast tells whether it was the last question).
 */
public final class Adapter implements ResponseCallback, pdf.StatusListener {
    public final int kind;
    public Object delegate;
    public View textView;
    public boolean isLast;

    public Adapter(int kind) {
        this.kind = kind;
        this.delegate = new JSONObject();
    }

    public Adapter(Object target, int kind) {
        this.kind = kind;
        if (kind == 12) {
            this.textView = (View) target;
        } else {
            this.delegate = target;
        }
    }

    public Adapter(Object target, boolean isLast, int kind) {
        this.kind = kind;
        this.delegate = target;
        this.isLast = isLast;
    }

    public final void putJsonInt(String key, int value) {
        try {
            ((JSONObject) this.delegate).put(key, value);
        } catch (JSONException e) {
            ToastUtil.logError(e);
        }
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 2: {
                LoadingFragment fragment = (LoadingFragment) this.delegate;
                ToastUtil.showToast(fragment.requireActivity(), ((JSONObject) response).optString("ResponseMessage"));
                return;
            }
            case 4: {
                // The answer is in: the page shows the right option and the solution, and Next
                // now moves on (or opens the result after the last question).
                QuestionFragment fragment = (QuestionFragment) this.delegate;
                fragment.progressDialog2.dismiss();
                QuestionFragment.showSolution(fragment);
                fragment.binding.nextButton.setOnClickListener(new NavigationClickListener(fragment, this.isLast));
                return;
            }
            default:
        }
    }

    @Override
    public final void onFailure(Serializable error) {
        switch (this.kind) {
            case 4:
                ((QuestionFragment) this.delegate).progressDialog2.dismiss();
                ToastUtil.logError(error);
                return;
            default:
                ToastUtil.logError(error);
        }
    }

    /** The PDF viewer's status role: TaggedHolder.openPdfFile shows the notice itself. */
    @Override
    public void onDownloadSuccess(String absolutePath) {
    }

    @Override
    public void onError(Throwable error) {
    }
}
