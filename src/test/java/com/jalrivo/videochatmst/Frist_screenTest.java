/*
 * Drives the Frist_screen buttons under different ad settings and checks which screen each press
 * starts. configure and assertOpens are shared with SignupTest and UsernameTest. configure
 * installs one AdConfig in App.adSettings and marks AdMob as ready. assertOpens clicks a button
 * and, when an interstitial is expected, checks that nothing starts until the main looper is
 * idled. assertOpensWithoutANetwork covers the fallback, where the screen opens at once.
 */
package com.jalrivo.videochatmst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdConfig;
import unnamed.AdConstants;

@RunWith(RobolectricTestRunner.class)
public class Frist_screenTest {

    /**
     * Replaces App.adSettings with just this entry, so each call starts from one known
     * configuration whatever earlier tests left behind, and sets the AdMob interstitial id in
     * AdConstants.
     */
    static void configure(String checkAd, String admobInterId, AdConfig entry) {
        entry.setCheckAd(checkAd);
        App.adSettings.clear();
        App.adSettings.add(entry);
        AdConstants.admobReady = true;
        AdConstants.admobInterstitialId = admobInterId;
    }

    /** Presses the button; with afterAd, nothing opens until the shown interstitial closes. */
    static void assertOpens(Activity activity, int buttonId, Class<?> screen, boolean afterAd) {
        activity.findViewById(buttonId).performClick();
        // When an ad is expected, the click must not start anything yet. Idling the main looper
        // then runs the interstitial's close callback, which starts the screen.
        if (afterAd) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity consumes the recorded intent, so a second assertOpens on the same
        // activity sees only its own press.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a fresh AdConfig with only fbInter2 set, applies it through configure, then creates
     * and resumes Frist_screen under it.
     */
    private Frist_screen start(String checkAd, String admobInterId, String fbInter2) {
        AdConfig entry = new AdConfig();
        entry.setFbInter2(fbInter2);
        configure(checkAd, admobInterId, entry);
        return Robolectric.setupActivity(Frist_screen.class);
    }

    @Test
    public void buttonsOpenTheirScreensDirectlyWhenNoAdIsLoaded() {
        // The same direct-open expectation is checked for both networks, each on a new activity.
        for (String network : new String[] {"admob", "fb"}) {
            Frist_screen activity = start(network, "", "");
            assertOpens(activity, R.id.username, Username.class, false);
            assertOpens(activity, R.id.signup, Signup.class, false);
        }
    }

    /** With an unknown network, then with no settings at all, the button opens its screen at once. */
    static void assertOpensWithoutANetwork(Class<? extends Activity> pressed, int buttonId, Class<?> screen) {
        // The first round keeps one AdConfig whose network the screen does not recognise. The
        // second empties App.adSettings after configure, so the screen finds no entry at all.
        for (boolean noSettings : new boolean[] {false, true}) {
            configure("", "", new AdConfig());
            if (noSettings) {
                App.adSettings.clear();
            }
            assertOpens(Robolectric.setupActivity(pressed), buttonId, screen, false);
        }
    }

    @Test
    public void buttonsOpenTheirScreensWithAnUnknownNetworkOrNoSettings() {
        assertOpensWithoutANetwork(Frist_screen.class, R.id.username, Username.class);
        assertOpensWithoutANetwork(Frist_screen.class, R.id.signup, Signup.class);
    }

    @Test
    public void admobInterstitialOpensThePressedButtonsScreenWhenClosed() {
        // With an AdMob interstitial id set, each press waits for the ad to close before its
        // screen starts.
        Frist_screen activity = start("admob", "admob_inter", "");
        assertOpens(activity, R.id.username, Username.class, true);
        assertOpens(activity, R.id.signup, Signup.class, true);
    }

    @Test
    public void facebookInterstitialOpensThePressedButtonsScreenWhenDismissed() {
        // Under fb, the fbInter2 id is the interstitial each press shows before its screen.
        Frist_screen activity = start("fb", "", "fb_inter2");
        assertOpens(activity, R.id.username, Username.class, true);
        assertOpens(activity, R.id.signup, Signup.class, true);
    }
}
