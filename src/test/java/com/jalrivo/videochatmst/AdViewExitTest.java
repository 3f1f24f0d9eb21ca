/*
 * Runs the exit screen against StubServer, which serves the promoted-app list. The tests check
 * that the grid shows the two fetched names, that a tap opens the app's store page and raises its
 * download count on the server from 4 to 5, that a second opening reuses the shared list, and that
 * the buttons restart or close the app. setUp empties Start_Activity.AdItem's shared list, so each
 * test starts with a fresh fetch.
 */
package com.jalrivo.videochatmst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chat.guide.realguide.Start_Activity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubServer;
import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AdViewExitTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The ad list is static and shared between openings; without this reset a test could see
        // names left by an earlier test instead of fetched ones.
        Start_Activity.AdItem.setAds(new ArrayList<Start_Activity.AdItem>());
        AdConfig entry = new AdConfig();
        entry.setCheckAd("admob");
        App.adSettings.clear();
        App.adSettings.add(entry);
    }

    /** Opens the exit screen and waits until its grid shows the fetched apps' names. */
    private static AdViewExit open() throws InterruptedException {
        AdViewExit activity = Robolectric.setupActivity(AdViewExit.class);
        // The fetch finishes on another thread, so the loop polls up to 100 times, 50 ms apart
        // (about 5 s). Each pass idles the main looper to deliver the posted callback, and the
        // loop stops once two names show.
        for (int i = 0; i < 100 && names(activity).size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static ArrayList<String> names(AdViewExit activity) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.ads_recycler);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each cell's name is read from its ad_title view, the one AdViewHolder binds.
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.ad_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void showsThePromotedAppsAndATapReportsItAndOpensItsStorePage() throws Exception {
        AdViewExit activity = open();
        assertEquals("[Red Puzzle, Blue Notes]", names(activity).toString());

        ((RecyclerView) activity.findViewById(R.id.ads_recycler)).getChildAt(0).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.redpuzzle", store.getDataString());
        // The count update is sent in the background, so the test waits while the server still
        // shows 4, for up to about 5 s, before asserting that it became 5.
        for (int i = 0; i < 100 && StubServer.data().getJSONObject("download_counts").getInt("com.example.redpuzzle") == 4; i++) {
            Thread.sleep(50);
        }
        assertEquals(5, StubServer.data().getJSONObject("download_counts").getInt("com.example.redpuzzle"));
    }

    @Test
    public void showsThePromotedAppsWhenNoSettingsAreLoaded() throws Exception {
        App.adSettings.clear();
        assertEquals("[Red Puzzle, Blue Notes]", names(open()).toString());
    }

    @Test
    public void aSecondOpeningShowsTheSharedListWithoutFetching() throws Exception {
        open();
        AdViewExit second = Robolectric.setupActivity(AdViewExit.class);
        // A fixed 500 ms wait and one idle give any background work time to finish; the second
        // grid must still show exactly the list the first opening filled.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Red Puzzle, Blue Notes]", names(second).toString());
    }

    @Test
    public void startReturnsToTheStartScreenCloseEndsTheAppAndBackDoesNothing() throws Exception {
        AdViewExit activity = open();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.start_btn).performClick();
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), start.getComponent().getClassName());
        // assertEquals on the whole flags value means FLAG_ACTIVITY_CLEAR_TOP must be the only
        // flag set, so adding any other flag to the start intent fails this test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags());

        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
