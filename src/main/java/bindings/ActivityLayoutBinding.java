package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of two screens with a back button and four more views, told apart by kind: 6 is the
 * assessment result (back, message text, tab layout, title, pager), 7 is change password (back,
 * submit, confirm, current and new password inputs).
 */
public final class ActivityLayoutBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public View backButton;
    public View submitButton;
    public View confirmPasswordInput;
    public View currentPasswordInput;
    public View newPasswordInput;
    public View messageText;
    public View tabLayout;
    public View titleText;
    public View viewPager;

    public ActivityLayoutBinding(View root, View first, View second, View third, View fourth, View fifth, int kind) {
        this.root = root;
        this.kind = kind;
        this.backButton = first;
        if (kind == 6) {
            messageText = second;
            tabLayout = third;
            titleText = fourth;
            viewPager = fifth;
        } else {
            submitButton = second;
            confirmPasswordInput = third;
            currentPasswordInput = fourth;
            newPasswordInput = fifth;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
