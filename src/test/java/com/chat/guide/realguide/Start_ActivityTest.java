/*
 * Checks that Start_Activity's two buttons open MainActivity1 and Frist_screen for each ad network
 * setting, and that back opens AdViewExit. App.adSettings and the AdConstants fields are static
 * and shared between tests, so each case resets them before the activity is created. When an
 * interstitial is ready, a click must start nothing until the main looper is idled again.
 */
package com.chat.guide.realguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrivo.videochatmst.AdViewExit;
import com.jalrivo.videochatmst.App;
import com.jalrivo.videochatmst.Frist_screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdConfig;
import unnamed.AdConstants;

@RunWith(RobolectricTestRunner.class)
public class Start_ActivityTest {

    /** Opens the start screen for this network and lets its interstitials load. */
    private Start_Activity start(String checkAd, boolean admobReady) {
        AdConfig entry = new AdConfig();
        entry.setCheckAd(checkAd);
        entry.setFbBanner1("fb-banner-1");
        entry.setFbInter1("fb-inter-1");
        App.adSettings.clear();
        App.adSettings.add(entry);
        // admobReady is static, so every case sets it; a value left by an earlier test would
        // change whether an ad holds back navigation.
        AdConstants.admobReady = admobReady;
        AdConstants.admobInterstitialId = "admob-inter-1";
        Start_Activity activity = Robolectric.setupActivity(Start_Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Presses the button; with afterAd, nothing opens until the shown interstitial closes. */
    private static void assertOpens(Start_Activity activity, int buttonId, Class<?> screen, boolean afterAd) {
        activity.findViewById(buttonId).performClick();
        if (afterAd) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity removes the intent it returns, so each call checks only the
        // screen opened by this press.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buttonsOpenTheirScreensDirectlyWhenNoAdIsLoaded() {
        Start_Activity activity = start("admob", false);
        assertOpens(activity, R.id.start, MainActivity1.class, false);
        assertOpens(activity, R.id.screen, Frist_screen.class, false);
    }

    @Test
    public void buttonsOpenTheirScreensAfterTheInterstitialCloses() {
        for (String network : new String[] {"admob", "fb"}) {
            Start_Activity activity = start(network, true);
            assertOpens(activity, R.id.start, MainActivity1.class, true);
            assertOpens(activity, R.id.screen, Frist_screen.class, true);
        }
    }

    @Test
    public void buttonsOpenTheirScreensWithAnUnknownNetworkOrNoSettings() {
        for (boolean noSettings : new boolean[] {false, true}) {
            // With noSettings, start() is skipped so that App.adSettings stays empty. The loop
            // order matters because the first pass refilled the list.
            if (noSettings) {
                App.adSettings.clear();
            }
            // An empty checkAd names no network, so both buttons must open their screens at once.
            Start_Activity activity = noSettings ? Robolectric.setupActivity(Start_Activity.class) : start("", false);
            assertOpens(activity, R.id.start, MainActivity1.class, false);
            assertOpens(activity, R.id.screen, Frist_screen.class, false);
        }
    }

    @Test
    public void backOpensTheExitScreen() {
        Start_Activity activity = start("admob", false);
        activity.onBackPressed();
        assertEquals(AdViewExit.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
