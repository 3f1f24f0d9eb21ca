/*
 * Checks that App.setListener fetches the ad settings from StubServer into App.adSettings and
 * AdConstants and then calls the listener back. The list and admobReady are reset first, so the
 * assertions can only pass from a fresh fetch.
 */
package com.jalrivo.videochatmst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StubServer;
import unnamed.AdConstants;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void setListenerFetchesTheAdSettingsAndTellsTheListener() throws Exception {
        StubServer.start();
        App.adSettings.clear();
        AdConstants.admobReady = false;
        final boolean[] told = {false};
        ((App) RuntimeEnvironment.getApplication()).setListener(() -> told[0] = true);
        // Polls for up to five seconds, idling the paused main looper each round so callbacks the
        // fetch posts to it get to run.
        long end = System.currentTimeMillis() + 5000;
        while (!told[0] && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(told[0]);
        assertEquals("admob", App.adSettings.get(0).checkAd);
        assertEquals("fb-banner-1", App.adSettings.get(0).fbBanner1);
        assertTrue(AdConstants.admobReady);
        assertEquals("admob-inter-1", AdConstants.admobInterstitialId);
    }
}
