/*
 * Holds the login screen's views, each passed once to the constructor and kept final. getRoot
 * returns the ScrollView, which is the binding's root. The other views are typed View, so callers
 * cast them to the widget they need.
 */
package login;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the login screen (activity_login), bound by LoginActivity.
 */
public final class LoginBinding implements ViewBinding {
    public final ScrollView root;
    public final View forgotPasswordText;
    public final View loginButton;
    public final View otpLoginText;
    public final View signUpText;
    public final View passwordInput;
    public final View passwordToggle;
    public final View usernameInput;

    /**
     * The parameters must follow the field order, because several of them share the type View and
     * a swapped pair would still compile.
     */
    public LoginBinding(ScrollView root, View forgotPasswordText, View loginButton, View otpLoginText,
            View signUpText, View passwordInput, View passwordToggle, View usernameInput) {
        this.root = root;
        this.forgotPasswordText = forgotPasswordText;
        this.loginButton = loginButton;
        this.otpLoginText = otpLoginText;
        this.signUpText = signUpText;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.usernameInput = usernameInput;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
