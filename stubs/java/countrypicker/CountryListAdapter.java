package countrypicker;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the country picker's internal list adapter (not public): filters the country names
 * by the search text and tells its list to redraw.
 */
public final class CountryListAdapter {
    public final List<String> countries;
    public final View emptyView;
    public final View clearButton;
    public final Runnable onRefresh;
    public List<String> filteredCountries;

    public CountryListAdapter(List<String> countries, View emptyView, View clearButton, Runnable onRefresh) {
        this.countries = countries;
        this.emptyView = emptyView;
        this.clearButton = clearButton;
        this.onRefresh = onRefresh;
        this.filteredCountries = countries;
    }

    public List<String> filter(String query) {
        List<String> result = new ArrayList<>();
        for (String country : countries) {
            if (country.toLowerCase().contains(query)) {
                result.add(country);
            }
        }
        return result;
    }

    public void refresh() {
        onRefresh.run();
    }
}
