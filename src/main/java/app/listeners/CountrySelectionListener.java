package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.app.mistfmg.activities.RegisterActivity;
import com.app.mistfmg.model.country.CountryData;

import java.util.List;

import app.dispatch.DispatchHolder;

import network.ApiClient;

/**
 * Country dropdown of the registration form. Picking a country loads that country's universities;
 * their reply fills the university dropdown (DispatchHolder's register branch). Names and data
 * share positions, so a position picks the matching CountryData.
 */
public final class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
    public final RegisterActivity activity;
    public final List<String> names;
    public final List<CountryData> countries;

    public CountrySelectionListener(RegisterActivity activity, List<String> names, List<CountryData> countries) {
        this.activity = activity;
        this.names = names;
        this.countries = countries;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0 || position >= countries.size()) {
            return;
        }
        CountryData country = countries.get(position);
        activity.showProgressDialog();
        ApiClient.request(0, "https://portal.example/api/app/getUniversity?countryId=" + country.getId(), null, null,
                new DispatchHolder(activity, 23));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
