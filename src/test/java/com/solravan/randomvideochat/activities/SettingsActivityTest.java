/*
 * Robolectric tests for the settings screen's max-value preference, stored under
 * pref_deadlock_maxvalue_key. Each test starts a fresh SettingsActivity. It then changes the
 * value, either through the preference's seek-bar callback or by writing the default shared
 * preferences directly. Last, it checks the stored int, the preference summary and the latest
 * toast. The cases show that 1 and 2000 are kept. A 0 from the bar falls back to 1000 with no
 * toast, and 2001 falls back to 1000 with a toast naming the maximum.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.SeekBar;

import com.solravan.randomvideochat.R;
import com.solravan.randomvideochat.view.SeekBarPreference;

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
        // setupActivity runs create, start and resume, so the preference fragment is already in
        // R.id.container when maxValuePreference() looks it up.
        activity = Robolectric.setupActivity(SettingsActivity.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        key = activity.getString(R.string.pref_deadlock_maxvalue_key);
    }

    /**
     * Commits, then reads back at once, so the result is what remains after the screen has reacted
     * to the write: storing 2001 returns 1000.
     */
    private int store(int value) {
        preferences.edit().putInt(key, value).commit();
        return preferences.getInt(key, -1);
    }

    private SeekBarPreference maxValuePreference() {
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        return (SeekBarPreference) fragment.findPreference(key);
    }

    @Test
    public void zeroSlidGoesBackToDefaultShownWithoutToast() {
        SeekBar seekBar = new SeekBar(activity);
        // 0 is the bar at its left end, and calling onStopTrackingTouch directly plays the user
        // letting go there.
        seekBar.setProgress(0);
        maxValuePreference().onStopTrackingTouch(seekBar);
        assertEquals(1000, preferences.getInt(key, -1));
        assertEquals("1000", maxValuePreference().getSummary());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void overMaxGoesBackToDefaultWithToast() {
        assertEquals(1000, store(2001));
        assertEquals("Max value is:2000", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", maxValuePreference().getSummary());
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
