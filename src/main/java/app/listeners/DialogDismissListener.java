/*
 * Click handler that closes the given bottom sheet. Both the type 0 branch and every other type
 * dismiss it, so the type value does not change behaviour.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog current = this.dialog;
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
