/*
 * Tests SplashScreen's start-up. It fetches the ad settings from StubServer, fills App.adSettings
 * and AdConstants, and either shows the network's interstitial and then opens Start_Activity or
 * falls back on a Timer held in splashTimer. Each test resets the shared static ad state and may
 * rewrite the stub's data before launching. The @After hook cancels the splash's timer, so a task
 * left from one test cannot start a screen during the next. awaitNextScreen polls the main looper
 * because the timer runs on its own thread.
 */
package com.jalrivo.videochatmst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.chat.guide.realguide.Start_Activity;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import testsupport.StubServer;
import unnamed.AdConfig;
import unnamed.AdConstants;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Kept in a field so stopTimer can reach the timer of whichever splash the test built; it is
     * null if none was built.
     */
    private SplashScreen splash;

    @Before
    public void setUp() throws Exception {
        // Static ad state survives between tests in the same JVM, so it is reset before each one
        // to make every fetch start from nothing.
        StubServer.start();
        App.adSettings.clear();
        AdConstants.admobReady = false;
        AdConstants.admobBannerId = null;
    }

    @After
    public void stopTimer() {
        // The field is private to SplashScreen, hence reflection. A missing splash or timer is
        // ignored.
        Timer timer = splash == null ? null : (Timer) ReflectionHelpers.getField(splash, "splashTimer");
        if (timer != null) {
            timer.cancel();
        }
    }

    /** Serves the package's entry with this network, or no entry at all for null. */
    private static void serve(String checkAd) throws Exception {
        // Reads the stub's current JSON, edits its ad_settings object and writes it back, so the
        // next fetch sees the change.
        JSONObject data = StubServer.data();
        JSONObject settings = data.getJSONObject("ad_settings");
        // Removing the package's key leaves the server with no settings for this app.
        if (checkAd == null) {
            settings.remove("com.jalrivo.videochatmst");
        } else {
            // Only the first entry's check_ad changes; its other ids stay as the stub had them,
            // which is why the fb test still finds admob-banner-1.
            settings.getJSONArray("com.jalrivo.videochatmst").getJSONObject(0).put("check_ad", checkAd);
        }
        StubServer.write(data);
    }

    /** Launches the splash with only the camera granted, which is enough to go on. */
    private void launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        splash = Robolectric.setupActivity(SplashScreen.class);
    }

    /** A cancelled timer refuses new tasks, so its task cannot open the start screen again. */
    private void assertTimerCancelled() {
        // The dummy task is given a 60-second delay so that, if the timer is still live, it cannot
        // run before fail reports it.
        Timer timer = (Timer) ReflectionHelpers.getField(splash, "splashTimer");
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60000);
            fail("the splash timer still runs");
        } catch (IllegalStateException cancelled) {
        }
    }

    /**
     * Returns the started intent once the splash has both started something and is finishing, or
     * null after millis milliseconds. A returned intent is consumed.
     */
    private Intent awaitNextScreen(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The timer's thread starts the next screen and only then finishes the splash.
            if (shadowOf(splash).peekNextStartedActivity() != null && splash.isFinishing()) {
                return shadowOf(splash).getNextStartedActivity();
            }
        }
        return null;
    }

    /**
     * Requires that the started screen be Start_Activity and that the splash finished itself.
     */
    private void assertLeadsToStartScreenWithin(long millis) throws InterruptedException {
        Intent next = awaitNextScreen(millis);
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void admobConfigShowsItsInterstitialThenTheStartScreen() throws Exception {
        launch();
        assertLeadsToStartScreenWithin(5000);
        // assertSame shows that SplashScreen.adConfigs is the very list App.adSettings holds, so
        // both names see the fetched entry.
        assertSame(App.adSettings, SplashScreen.adConfigs);
        assertEquals("admob", App.adSettings.get(0).checkAd);
        assertEquals("admob-inter-1", App.adSettings.get(0).admobInterId);
        assertTrue(AdConstants.admobReady);
        assertEquals("admob-banner-1", AdConstants.admobBannerId);
    }

    @Test
    public void facebookConfigShowsItsInterstitialThenTheStartScreen() throws Exception {
        // The stub's entry is switched to fb before launch. Its AdMob banner id still reaches
        // AdConstants under fb.
        serve("fb");
        launch();
        assertLeadsToStartScreenWithin(5000);
        assertEquals("fb-splash-inter", App.adSettings.get(0).fbSplashInter);
        assertEquals("fb-inter-1", App.adSettings.get(0).fbInter1);
        assertEquals("admob-banner-1", AdConstants.admobBannerId);
    }

    @Test
    public void unknownPackageAddsThePlaceholderAndLeadsOnAtOnce() throws Exception {
        // With no entry for the package, the splash adds one placeholder AdConfig of its own and
        // moves on at once, leaving AdMob not ready.
        serve(null);
        launch();
        assertLeadsToStartScreenWithin(5000);
        assertEquals(1, App.adSettings.size());
        assertEquals("", App.adSettings.get(0).checkAd);
        assertTrue(App.adSettings.get(0).checkLocalAd);
        assertFalse(AdConstants.admobReady);
        // The timer is cancelled on this path, so it cannot open Start_Activity a second time
        // after the immediate hand-off.
        assertTimerCancelled();
    }

    @Test
    public void leavingBeforeTheTimeoutStopsTheTimer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Destroying right after setup, before any ad or timeout, must cancel the timer.
        splash = Robolectric.buildActivity(SplashScreen.class).setup().destroy().get();
        assertTimerCancelled();
    }

    @Test
    public void aNewFetchReplacesEntriesOfAnEarlierOne() throws Exception {
        // An entry from an earlier fetch is in the list before launch. Afterwards only the fetched
        // admob entry remains, so the splash replaces the list's contents instead of appending.
        AdConfig earlier = new AdConfig();
        earlier.setCheckAd("");
        App.adSettings.add(earlier);
        launch();
        assertLeadsToStartScreenWithin(5000);
        assertEquals(1, App.adSettings.size());
        assertEquals("admob", App.adSettings.get(0).checkAd);
    }

    @Test
    public void emptyDataAddsNoEntryAndLeavesItToTheTimer() throws Exception {
        // An empty array for the package differs from a missing key: no placeholder is added, and
        // nothing starts within 1.5 seconds.
        JSONObject data = StubServer.data();
        data.getJSONObject("ad_settings").put("com.jalrivo.videochatmst", new JSONArray());
        StubServer.write(data);
        launch();
        assertNull(awaitNextScreen(1500));
        assertTrue(App.adSettings.isEmpty());
    }

    @Test
    public void apiLevel21GoesOnWithoutAskingPermissions() throws Exception {
        // serve(null) takes the immediate path, so only the permission handling decides whether
        // the splash continues.
        serve(null);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 21 through reflection. Below API 23 runtime permissions are not
        // requested, and the finally block restores the real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            splash = Robolectric.setupActivity(SplashScreen.class);
            assertLeadsToStartScreenWithin(5000);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void otherNetworkLeadsOnAfterTheTimer() throws Exception {
        // A network that is neither admob nor fb shows no interstitial. Nothing starts in the
        // first four seconds, and the timer opens Start_Activity within the next six.
        serve("none");
        launch();
        assertNull(awaitNextScreen(4000));
        assertEquals("none", App.adSettings.get(0).checkAd);
        assertLeadsToStartScreenWithin(6000);
    }

    @Test
    public void refusingAnyAskedPermissionClosesTheSplash() {
        // No permissions are granted here, so setup leaves a request for three of them.
        splash = Robolectric.setupActivity(SplashScreen.class);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(3, asked.length);
        // The result uses request code 1 and denies only the last permission; that single denial
        // must finish the splash.
        splash.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
    }
}
