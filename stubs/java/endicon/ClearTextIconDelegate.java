package endicon;

import android.widget.EditText;
import android.view.View;

/**
 * Stand-in for a text field's clear-text end icon: shown while the field has text.
 */
public final class ClearTextIconDelegate {
    public final EditText editText;
    public final View icon;

    public ClearTextIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void refreshIconState() {
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
