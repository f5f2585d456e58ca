package endicon;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for a dropdown field's end icon: opens or closes the dropdown.
 */
public final class DropdownIconDelegate {
    public final AutoCompleteTextView field;

    public DropdownIconDelegate(AutoCompleteTextView field) {
        this.field = field;
    }

    public void toggleDropdown() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
