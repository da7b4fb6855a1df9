/*
 * Toggles MainActivity's searchCancelButton after each edit of the search bar. Only
 * afterTextChanged does work, because only the final text matters.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.daldelin.downloader.Activities.MainActivity;

/**
 * Shows the search bar's clear button only while the bar holds text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE, rather than INVISIBLE, also frees the button's space while the bar is empty.
        activity.searchCancelButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
