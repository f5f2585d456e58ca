/*
 * Once the dialog is shown, moves input focus to the given text field. A null field is skipped, so
 * the listener can be attached without one.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

public final class FocusOnShowListener implements DialogInterface.OnShowListener {
    public final EditText focusView;

    public FocusOnShowListener(EditText focusView) {
        this.focusView = focusView;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = focusView;
        if (view != null) {
            view.requestFocus();
        }
    }
}
