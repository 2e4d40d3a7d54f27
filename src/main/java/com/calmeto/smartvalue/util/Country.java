package com.calmeto.smartvalue.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A country of the country picker: dialling code, English name, name in the app's language,
 * locale and pinyin (for sorting). load() reads them from assets/countries.json.
 */
public class Country {
    public static final ArrayList<Country> countries = new ArrayList<>();

    public int code;
    public String name;
    public String translate;
    public String locale;
    public String pinyin;

    public static void load(Context context) throws IOException, JSONException {
        if (!countries.isEmpty()) return;
        String json = JsonUtils.getJson(context, "countries.json");
        List<Country> list = json.isEmpty() ? null : new Gson().fromJson(json, new TypeToken<List<Country>>() {
        }.getType());
        if (list != null) countries.addAll(list);
    }

    public static Country fromJson(String json) {
        return new Gson().fromJson(json, Country.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static void destroy() {
        countries.clear();
    }
}
