/*
 * Hosts SettingsFragment and listens to its shared preferences only while resumed, registering in
 * onResume and unregistering in onPause. Only the deadlock max value key is checked: a change to 0
 * or above 2000 is written back to the default from resources and the preference's display is
 * refreshed. The left action button closes the screen.
 */
package com.solravan.randomvideochat.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.view.View;

import com.solravan.randomvideochat.R;
import com.solravan.randomvideochat.fragments.SettingsFragment;
import com.solravan.randomvideochat.view.SeekBarPreference;

import unnamed.Toaster;

public class SettingsActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SettingsFragment settingsFragment;
    private String maxValueKey;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initPlaceholder();
        settingsFragment = new SettingsFragment();
        getFragmentManager().beginTransaction()
                .replace(android.support.design.R.id.container, settingsFragment)
                .commit();
        // Resolved once here; onSharedPreferenceChanged compares every changed key against it.
        maxValueKey = getString(R.string.pref_deadlock_maxvalue_key);

        findViewById(R.id.leftAction).setOnClickListener(new FinishClickListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        settingsFragment.getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        settingsFragment.getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Example: setting 2500 shows "Max value is:2000" and restores the default; setting 0
        // restores it without a message; 1500 or a negative value is kept. The write in
        // resetToDefault fires this listener again for the same key, which ends there as long as
        // the default is neither 0 nor above 2000.
        if (s.equals(maxValueKey)) {
            int maxValue = sharedPreferences.getInt(maxValueKey, Integer.parseInt(getString(R.string.pref_deadlock_maxvalue_default_value)));
            if (maxValue == 0) {
                resetToDefault(sharedPreferences);
            } else if (maxValue > 2000) {
                Toaster.showMessage("Max value is:" + 2000);

                resetToDefault(sharedPreferences);
            }
        }
    }

    private void initPlaceholder() {
    }

    /**
     * apply updates the in-memory value at once and writes to disk later, so updateSummary already
     * reads the default.
     */
    private void resetToDefault(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(maxValueKey, Integer.parseInt(getString(R.string.pref_deadlock_maxvalue_default_value)));
        editor.apply();
        updateSummary(sharedPreferences, maxValueKey);
    }

    /**
     * Chooses how to show the value by preference type: EditTextPreference gets its text set,
     * SeekBarPreference a summary of the int value, any other type a summary of the string value.
     */
    private void updateSummary(SharedPreferences sharedPreferences, String key) {
        Preference pref = settingsFragment.findPreference(key);
        if (pref instanceof EditTextPreference) {
            ((EditTextPreference) pref).setText(sharedPreferences.getString(key, ""));
        } else if (pref instanceof SeekBarPreference) {
            pref.setSummary(String.valueOf(sharedPreferences.getInt(key, 0)));
        } else {
            pref.setSummary(sharedPreferences.getString(key, ""));
        }
    }

    class FinishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
