package shared;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Kind 17: the views of the forgot-password screen (back button, submit button, e-mail input).
 */
public final class MultiHolder implements ViewBinding {
    public final int kind;
    public View root;
    public View backButton;
    public View submitButton;
    public View emailInput;

    public MultiHolder(View root, View backButton, View submitButton, View emailInput, int kind) {
        this.kind = kind;
        this.root = root;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
