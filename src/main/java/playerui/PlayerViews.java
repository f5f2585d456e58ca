package playerui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views a screen keeps from its layout, looked up once in onCreate. The dashboard keeps its
 * header, its buttons and the bottom navigation.
 */
public final class PlayerViews {
    public final View root;
    public Object profileImage;
    public Object notificationImage;
    public Object mobileText;
    public Object logoutText;
    public Object bottomNav;
    public Object menuImage;
    public Object titleText;
    public Object firstNameText;
    // The dashboard's listeners set the screen title through this name.
    public Object toolbarTitle;

    public PlayerViews(ConstraintLayout root, View profileImage, View notificationImage, View mobileText,
            View logoutText, View bottomNav, View menuImage, View titleText, View firstNameText) {
        this.root = root;
        this.profileImage = profileImage;
        this.notificationImage = notificationImage;
        this.mobileText = mobileText;
        this.logoutText = logoutText;
        this.bottomNav = bottomNav;
        this.menuImage = menuImage;
        this.titleText = titleText;
        this.firstNameText = firstNameText;
        this.toolbarTitle = titleText;
    }
}
