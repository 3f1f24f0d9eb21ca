/*
 * Builds its whole preference screen from R.xml.preferences when created, and the preference
 * framework stores the values.
 */
package com.solravan.randomvideochat.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.solravan.randomvideochat.R;

/**
 * Shows the app's preference screen.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
