package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.app.mistfmg.activities.RegisterActivity;

import java.util.ArrayList;

/**
 * University dropdown of the registration form. The last name is "Other": picking it shows the
 * field where the user types a university that is not listed; any listed one hides it again.
 */
public final class UniversitySelectionListener implements AdapterView.OnItemSelectedListener {
    public final RegisterActivity activity;
    public final ArrayList<String> names;

    public UniversitySelectionListener(RegisterActivity activity, ArrayList<String> names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        boolean other = position >= 0 && position < names.size() && "Other".equals(names.get(position));
        int visibility = other ? View.VISIBLE : View.GONE;
        activity.binding.universityInput.setVisibility(visibility);
        activity.binding.universityHint.setVisibility(visibility);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
