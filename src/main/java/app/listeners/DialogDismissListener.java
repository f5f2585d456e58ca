package app.listeners;

import android.view.View;

import h.C_2;

/**
 * Every type dismisses the dialog. The type does not change behaviour.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final W3.i dialog;

    public DialogDismissListener(W3.i dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        C_2 current = this.dialog;
        switch (this.type) {
            case 0:
                current.dismiss();
                break;
            default:
                current.dismiss();
                break;
        }
    }
}
