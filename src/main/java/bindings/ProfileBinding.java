/*
 * Holds the profile page's views as final fields, filled once by the constructor; the constructor
 * takes seventeen views for eighteen fields, because the QR image field reuses the ID card button.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The profile page: the user's details, photo, ID card and action buttons.
 */
public final class ProfileBinding {
    public final ConstraintLayout root;
    public final ImageView callButton;
    public final TextView changePasswordButton;
    public final TextView joinDateText;
    public final TextView emailText;
    public final ImageView feedbackButton;
    public final TextView logoutButton;
    public final TextView mobileText;
    public final TextView nameText;
    public final TextView displayNameText;
    public final ImageView profileImage;
    public final ImageView backgroundImage;
    public final TextView privacyPolicyButton;
    public final TextView universityText;
    public final View firstDivider;
    public final View secondDivider;
    public final ImageView idCardButton;
    // The ID card's QR image is shown in the ID card button.
    public final ImageView qrCodeImage;

    /**
     * Arguments follow field order from root to idCardButton; the many adjacent TextView and
     * ImageView arguments compile even when swapped, so callers must keep this order.
     */
    public ProfileBinding(ConstraintLayout root, ImageView callButton, TextView changePasswordButton,
            TextView joinDateText, TextView emailText, ImageView feedbackButton, TextView logoutButton,
            TextView mobileText, TextView nameText, TextView displayNameText, ImageView profileImage,
            ImageView backgroundImage, TextView privacyPolicyButton, TextView universityText,
            View firstDivider, View secondDivider, ImageView idCardButton) {
        this.root = root;
        this.callButton = callButton;
        this.changePasswordButton = changePasswordButton;
        this.joinDateText = joinDateText;
        this.emailText = emailText;
        this.feedbackButton = feedbackButton;
        this.logoutButton = logoutButton;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.displayNameText = displayNameText;
        this.profileImage = profileImage;
        this.backgroundImage = backgroundImage;
        this.privacyPolicyButton = privacyPolicyButton;
        this.universityText = universityText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.idCardButton = idCardButton;
        // qrCodeImage is the very same ImageView as idCardButton, so an image set through either
        // field replaces what the other shows, and a click listener set on one is set on both.
        this.qrCodeImage = idCardButton;
    }
}
