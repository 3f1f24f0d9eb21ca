package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.solravan.randomvideochat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity activity;
    private SharedPreferences preferences;
    private String key;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(SettingsActivity.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        key = activity.getString(R.string.pref_deadlock_maxvalue_key);
    }

    private int store(int value) {
        preferences.edit().putInt(key, value).commit();
        return preferences.getInt(key, -1);
    }

    @Test
    public void zeroGoesBackToDefaultWithoutToast() {
        assertEquals(1000, store(0));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void overMaxGoesBackToDefaultWithToast() {
        assertEquals(1000, store(2001));
        assertEquals("Max value is:2000", ShadowToast.getTextOfLatestToast());
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        assertEquals("1000", fragment.findPreference(key).getSummary());
    }

    @Test
    public void valueInRangeStays() {
        assertEquals(2000, store(2000));
        assertEquals(1, store(1));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backControlClosesScreen() {
        activity.findViewById(R.id.leftAction).performClick();
        assertTrue(activity.isFinishing());
    }
}
