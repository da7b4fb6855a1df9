/*
 * Keeps a list of names as one JSON array string under the "completed" key of the "downloads"
 * preferences. load builds a new store, callers change items, then save writes the whole list
 * back.
 */
package app.storage;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the finished downloads, newest first, kept in the app's preferences.
 */
public class CompletedStore {

    public List<String> items = new ArrayList<>();

    public static CompletedStore load(Context context) {
        CompletedStore store = new CompletedStore();
        try {
            // A missing key parses as "[]", so the first run gives an empty list.
            JSONArray names = new JSONArray(context.getSharedPreferences("downloads", Context.MODE_PRIVATE).getString("completed", "[]"));
            for (int i = 0; i < names.length(); i++) {
                store.items.add(names.getString(i));
            }
        } catch (JSONException e) {
            // a damaged list starts over empty
        }
        return store;
    }

    public void save(Context context) {
        // Each save replaces the stored string with the whole current list. apply writes it in the
        // background.
        context.getSharedPreferences("downloads", Context.MODE_PRIVATE).edit()
                .putString("completed", new JSONArray(items).toString()).apply();
    }
}
