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
    public final ImageView editButton;
    public final TextView cardButton;
    public final TextView joinDateText;
    public final TextView emailText;
    public final ImageView changePhotoButton;
    public final TextView infoButton;
    public final TextView mobileText;
    public final TextView nameText;
    public final TextView displayNameText;
    public final ImageView profileImage;
    public final ImageView backgroundImage;
    public final TextView passwordButton;
    public final TextView universityText;
    public final View firstDivider;
    public final View secondDivider;
    public final ImageView idCardButton;
    // The ID card's QR image is shown in the ID card button.
    public final ImageView qrCodeImage;

    public ProfileBinding(ConstraintLayout root, ImageView editButton, TextView cardButton, TextView joinDateText,
            TextView emailText, ImageView changePhotoButton, TextView infoButton, TextView mobileText,
            TextView nameText, TextView displayNameText, ImageView profileImage, ImageView backgroundImage,
            TextView passwordButton, TextView universityText, View firstDivider, View secondDivider,
            ImageView idCardButton) {
        this.root = root;
        this.editButton = editButton;
        this.cardButton = cardButton;
        this.joinDateText = joinDateText;
        this.emailText = emailText;
        this.changePhotoButton = changePhotoButton;
        this.infoButton = infoButton;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.displayNameText = displayNameText;
        this.profileImage = profileImage;
        this.backgroundImage = backgroundImage;
        this.passwordButton = passwordButton;
        this.universityText = universityText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.idCardButton = idCardButton;
        this.qrCodeImage = idCardButton;
    }
}
