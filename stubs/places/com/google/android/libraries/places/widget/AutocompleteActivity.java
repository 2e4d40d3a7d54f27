// Stand-in for the Google Places SDK's autocomplete screen: a search field over a small list of
// places the stand-in holds; tapping one returns it (RESULT_OK), back returns RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the Places SDK screen, which asks the Places service for predictions as the user types,
 * this stub filters five fixed places locally by a case-insensitive substring of name and address.
 */
public class AutocompleteActivity extends Activity {

    /** name, address, latitude, longitude */
    private static final Object[][] PLACES = {
            {"Eiffel Tower", "Champ de Mars, 5 Av. Anatole France, 75007 Paris, France", 48.8584, 2.2945},
            {"Brandenburg Gate", "Pariser Platz, 10117 Berlin, Germany", 52.5163, 13.3777},
            {"Sydney Opera House", "Bennelong Point, Sydney NSW 2000, Australia", -33.8568, 151.2153},
            {"Times Square", "Manhattan, NY 10036, USA", 40.7580, -73.9855},
            {"Marina Bay Sands", "10 Bayfront Ave, Singapore 018956", 1.2834, 103.8607},
    };

    private final List<Object[]> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> pick(shown.get(position)));
        filter("");
    }

    private void filter(String text) {
        String k = text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        adapter.clear();
        for (Object[] p : PLACES) {
            if ((p[0] + " " + p[1]).toLowerCase(Locale.ROOT).contains(k)) {
                shown.add(p);
                adapter.add(p[0] + "\n" + p[1]);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void pick(Object[] p) {
        Intent data = new Intent();
        // The Places SDK's getAddress gives the formatted address alone, but here the place's name
        // is put before it.
        data.putExtra(Autocomplete.EXTRA_ADDRESS, p[0] + ", " + p[1]);
        data.putExtra(Autocomplete.EXTRA_LAT, (Double) p[2]);
        data.putExtra(Autocomplete.EXTRA_LNG, (Double) p[3]);
        setResult(RESULT_OK, data);
        finish();
    }
}
