package slots;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Five views of a scrolling screen in layout order. Kind 9 is OTP login (country code picker,
 * login button, password-login text, mobile input, sign-up text); kind 10 is OTP verification
 * (change-number text, OTP view, instruction text, resend text, verify button).
 */
public final class ViewSlots implements ViewBinding {
    public final ScrollView root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final int kind;

    public ViewSlots(ScrollView root, View first, View second, View third, View fourth, View fifth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
