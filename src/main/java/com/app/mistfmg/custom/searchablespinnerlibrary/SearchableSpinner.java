/*
 * Replaces the spinner's own dropdown with a dialog built on every click. The adapter's items are
 * copied as strings into a filterable list under a search box, and a tapped row is mapped back by
 * its text to its index in the full copy, which becomes the spinner's selection. The title and the
 * button text are read only when the dialog is built, so setTitle and setPositiveButton must be
 * called before the click to take effect.
 */
package com.app.mistfmg.custom.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose choices open in a dialog with a search field over the list: typing narrows
 * the list, a tap picks the item (as a selection of the spinner itself) and closes the dialog.
 */
public class SearchableSpinner extends Spinner {
    private String title;
    private String positiveButton;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String text) {
        this.positiveButton = text;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        List<String> items = new ArrayList<>();
        // A null adapter leaves items empty, so the dialog opens with an empty list instead of
        // failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        Context context = getContext();
        // The shown adapter gets its own copy, so filtering it never shrinks items, which stays
        // aligned with the spinner's positions.
        ArrayAdapter<String> shown = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        EditText search = new EditText(context);
        search.setHint("Search");
        ListView list = new ListView(context);
        list.setAdapter(shown);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(content)
                .setPositiveButton(positiveButton, null).create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The filter runs on the shown adapter only and updates the list asynchronously.
                shown.getFilter().filter(text);
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // A filtered row's position is not the spinner's: after typing, row 0 may be the
            // spinner's item 5, so its text is looked up in items. With duplicate texts the first
            // match wins.
            setSelection(items.indexOf(shown.getItem(position)));
            dialog.dismiss();
        });
        dialog.show();
        // Returning true without calling super keeps the standard dropdown from ever opening.
        return true;
    }
}
