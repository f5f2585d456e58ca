/*
 * Holds the registration form's views, filled once in field order, and exposes the scroll view at
 * the top as the ViewBinding root.
 */
package bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.mistfmg.custom.searchablespinnerlibrary.SearchableSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

/**
 * The views of the registration form (activity_register), bound by RegisterActivity.
 */
public final class RegisterBinding implements ViewBinding {
    public final ScrollView root;
    public final MaterialTextView loginText;
    public final CountryCodePicker countryCodePicker;
    public final MaterialTextView countryLabel;
    public final EditText firstNameInput;
    public final EditText mobileInput;
    public final CardView passwordCard;
    public final EditText passwordInput;
    public final ImageView toggleIcon;
    public final MaterialButton registerButton;
    /**
     * A pick handled by CountrySelectionListener requests that country's universities, whose reply
     * is handled by a DispatchHolder of kind 23.
     */
    public final SearchableSpinner countrySpinner;
    public final SearchableSpinner universitySpinner;
    /**
     * Hidden unless the university picked is named "Other"; UniversitySelectionListener sets this
     * input and universityHint to the same visibility, VISIBLE for "Other" and GONE for any other
     * position, including one out of range.
     */
    public final EditText universityInput;
    public final MaterialTextView universityHint;
    public final EditText emailInput;

    /**
     * Many adjacent arguments share a type (EditText, MaterialTextView, SearchableSpinner), so a
     * swapped pair compiles and binds the wrong view.
     */
    public RegisterBinding(ScrollView root, MaterialTextView loginText, CountryCodePicker countryCodePicker,
            MaterialTextView countryLabel, EditText firstNameInput, EditText mobileInput, CardView passwordCard,
            EditText passwordInput, ImageView toggleIcon, MaterialButton registerButton,
            SearchableSpinner countrySpinner, SearchableSpinner universitySpinner, EditText universityInput,
            MaterialTextView universityHint, EditText emailInput) {
        this.root = root;
        this.loginText = loginText;
        this.countryCodePicker = countryCodePicker;
        this.countryLabel = countryLabel;
        this.firstNameInput = firstNameInput;
        this.mobileInput = mobileInput;
        this.passwordCard = passwordCard;
        this.passwordInput = passwordInput;
        this.toggleIcon = toggleIcon;
        this.registerButton = registerButton;
        this.countrySpinner = countrySpinner;
        this.universitySpinner = universitySpinner;
        this.universityInput = universityInput;
        this.universityHint = universityHint;
        this.emailInput = emailInput;
    }

    /**
     * Narrows ViewBinding's getRoot return type from View to ScrollView, so callers get the form's
     * scroll container without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
