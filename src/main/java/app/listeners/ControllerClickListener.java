/*
 * Click handler whose mode picks the action; modes 0 and 1 both send the app to the login screen
 * through the AppController singleton, and any other mode does nothing.
 */
package app.listeners;

import android.view.View;

import com.app.mistfmg.controller.AppController;

public final class ControllerClickListener implements View.OnClickListener {
    public final int mode;

    public ControllerClickListener(int type) {
        this.mode = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppController.getInstance().redirectToLogin();
                break;
            case 1:
                AppController.getInstance().redirectToLogin();
                break;
            default:
                break;
        }
    }
}
