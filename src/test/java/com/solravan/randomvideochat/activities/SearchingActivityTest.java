/*
 * Tests SearchingActivity, which polls the stub server for a room waiting for the stored user and
 * turns it into a call. setUp starts the stub, stores user-1 as the user id and signs the session
 * out; pendingCall then puts a room for user-1 into the stub's pending_calls. Depending on
 * sign-in, permissions, lifecycle and the countdown, the activity starts a ConferenceManager
 * session and CallActivity1, asks CallService to sign in, opens PermissionsActivity, clears the
 * server status, or fetches nothing. waitFor idles the main looper so answers from background work
 * reach the activity.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.solravan.randomvideochat.CallActivity1;
import com.solravan.randomvideochat.R;
import com.solravan.randomvideochat.services.CallService;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.StubServer;
import unnamed.ConferenceManager;
import unnamed.SessionManager;
import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class SearchingActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Every test polls as user-1, the key pendingCall writes under in pending_calls.
        SettingsStore.put(SettingsStore.userIdKey, "user-1", app);
        // login(null) starts each test signed out; tests that need a session call login with
        // user-1 themselves.
        SessionManager.getInstance().login(null);
    }

    private void pendingCall(String room, boolean permissionsGranted) throws Exception {
        JSONObject data = StubServer.data();
        // The room is stored as a string, and assertCallStarted later expects it as the integer
        // opponent: "4242" becomes 4242.
        data.getJSONObject("pending_calls").put("user-1", room);
        StubServer.write(data);
        // Without these two grants the activity opens PermissionsActivity instead of a call.
        if (permissionsGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        }
    }

    private ActivityController<SearchingActivity> launch() {
        SearchingActivity.launch(app, false);
        // SearchingActivity.launch starts the activity through the application. The recorded
        // intent is consumed and used to build the real activity, so anything launch put on it is
        // kept.
        return Robolectric.buildActivity(SearchingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Tries up to 100 rounds of 50 ms, about five seconds, and returns without failing; the
        // caller's assertion then reports the timeout.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void assertCallStarted(int opponent) throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(CallActivity1.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The session's opponents must be exactly the one room number, showing that the call was
        // started with the polled room.
        assertEquals(Arrays.asList(opponent), ConferenceManager.getInstance(app).getSession().getOpponents());
    }

    @Test
    public void signedInCallStartsSessionOpensCallScreenAndStopsPolling() throws Exception {
        pendingCall("4242", true);
        SessionManager.getInstance().login("user-1");
        SearchingActivity activity = launch().get();
        assertCallStarted(4242);
        // Six seconds of looper time covers the next poll. Once a call has begun, the poll
        // runnable must no longer be queued on the activity's handler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(activity.handler.hasCallbacks(activity.pollRunnable));
    }

    @Test
    public void notSignedInToastsAndCallServiceSignsInForTheNextPoll() throws Exception {
        pendingCall("4343", true);
        launch();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast());
        Intent service;
        // Other services may have been started first, so started services are consumed until
        // CallService's intent appears; the loop assumes it is there.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(CallService.class.getName()));
        // The service is created and given one start command by hand, since Robolectric does not
        // run started services by itself; that signs the session in.
        Robolectric.buildService(CallService.class, service).create().startCommand(0, 1);
        assertTrue(SessionManager.getInstance().isLoggedIn());
        // A poll within these six seconds now finds a session and starts the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertCallStarted(4343);
    }

    @Test
    public void missingPermissionsOpenPermissionsActivity() throws Exception {
        // Permissions stay ungranted while a room waits.
        pendingCall("4444", false);
        launch();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(PermissionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pausingClearsTheStatusOnTheServer() throws Exception {
        pendingCall("4545", true);
        // Pausing alone must remove this user's entry from pending_calls. waitFor gives the
        // background request time to reach the stub.
        launch().pause();
        waitFor(() -> !StubServer.data().getJSONObject("pending_calls").has("user-1"));
        assertFalse(StubServer.data().getJSONObject("pending_calls").has("user-1"));
    }

    @Test
    public void aStatusAnswerArrivingAfterPauseStartsNoCall() throws Exception {
        pendingCall("4747", true);
        SessionManager.getInstance().login("user-1");
        SearchingActivity.launch(app, false);
        // Only create, start and resume are run, so the activity is live and polling before the
        // pause.
        ActivityController<SearchingActivity> controller = Robolectric.buildActivity(SearchingActivity.class,
                shadowOf(app).getNextStartedActivity()).create().start().resume();
        // The real one-second sleep gives the status request time to be answered. Idling after
        // pause delivers that answer to a paused activity, which must not start CallActivity1.
        Thread.sleep(1000);
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void countdownAtZeroFetchesNothing() throws Exception {
        pendingCall("4646", true);
        SessionManager.getInstance().login("user-1");
        // A countdown of "0" stops the activity from fetching, so even with a room waiting and a
        // session, no screen starts after a second.
        SettingsStore.put(SettingsStore.countdownKey, "0", app);
        launch();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
