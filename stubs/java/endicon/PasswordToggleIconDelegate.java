package endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Stand-in for a password field's end icon: checked while the password is shown.
 */
public final class PasswordToggleIconDelegate {
    public final EditText editText;
    public final ImageView icon;

    public PasswordToggleIconDelegate(EditText editText, ImageView icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void refreshIconState() {
        icon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
