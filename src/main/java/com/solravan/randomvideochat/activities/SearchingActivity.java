/*
 * Waits for a matched call. onResume clears the shared callingKey flag and starts a poll loop that
 * asks the server, keyed by the stored user id, whether this user is being called. That flag gates
 * both polling and starting a call: the first positive response sets it, starts a session with the
 * room name as opponent id, signals the opponent and opens CallActivity1, and polling then stops.
 * onPause and onDestroy stop the loop, reset the flag and ask the server to clear the call status.
 */
package com.solravan.randomvideochat.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.videochatmst.App;
import com.quickblox.users.model.QBUser;
import com.solravan.randomvideochat.CallActivity1;
import com.solravan.randomvideochat.R;
import com.solravan.randomvideochat.service.WatchService;
import com.solravan.randomvideochat.services.CallService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.Bootstrap;
import unnamed.CallApi;
import unnamed.CallHelper;
import unnamed.CallResponse;
import unnamed.CallSignaler;
import unnamed.ConferenceClient;
import unnamed.ConferenceManager;
import unnamed.ConferenceType;
import unnamed.PermissionSet;
import unnamed.QbConfig;
import unnamed.SessionManager;
import unnamed.SettingsStore;
import unnamed.Toaster;

/**
 * Waiting screen. While in the foreground it polls the server every 6 seconds for an incoming
 * call. When a call arrives it starts a session and opens CallActivity1.
 */
public class SearchingActivity extends BaseActivity {

    private static final String TAG = "SearchingActivity";
    LinearLayout linearLoader;
    private CallHelper callHelper;

    private ConferenceManager conferenceManager;
    private boolean isRunForCall;
    private QBUser currentUser;
    TextView txtStatus;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it; REORDER_TO_FRONT reuses a
     * running instance, which then gets the extra through onNewIntent instead of onCreate.
     */
    public static void launch(Context context, boolean isRunForCall) {
        Intent intent = new Intent(context, SearchingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isRunForCall", isRunForCall);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bootstrap.init(this, new QbConfig());
        setContentView(R.layout.activity_searching);
        App.getInstance().searchingActivity = this;
        txtStatus = (TextView) findViewById(R.id.txt_movie_name);
        startService(new Intent(this, WatchService.class));
        // Must run before the session check below, since it is the step that assigns
        // conferenceManager and isRunForCall.
        readIntentExtras();
        loadCurrentRoom();

        // When launched for a call that already has a session, CallActivity1 opens at once with
        // true; the rest of this screen is still set up behind it.
        if (isRunForCall && conferenceManager.getSession() != null) {
            CallActivity1.start(this, true);
        }
        callHelper = new CallHelper(getApplicationContext());
        linearLoader = (LinearLayout) findViewById(R.id.linear_loader);
        ObjectAnimator animator = ObjectAnimator.ofFloat(linearLoader, "rotationY", 0.0f, 360f);
        animator.setDuration(4000);
        animator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        App.getInstance().inForeground = true;
        /** mark our state as "not calling"*/
        SettingsStore.put(SettingsStore.callingKey, false, this);
        /** show the stored countdown value */
        txtStatus.setText(SettingsStore.get(SettingsStore.countdownKey, "10", this));
        /** start polling for a call */
        pollForCall();

    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getExtras() != null) {
            // A reused instance takes the new flag; extras without the key give false.
            isRunForCall = intent.getExtras().getBoolean("isRunForCall");

            if (isRunForCall && conferenceManager.getSession() != null) {
                CallActivity1.start(this, true);
            }
        }
    }



    Handler handler = new Handler();
    /**
     * Holds the most recently posted tick; only one is pending at a time because each run posts
     * the next, so removeCallbacks on this field stops the loop.
     */
    Runnable pollRunnable;
    /** The status request in flight, cancelled on pause so that it cannot start a call. */
    Call<CallResponse> statusCall;

    /** number of polls since the last reset */
    int pollCount = 0;

    /**
     * Whenever in foreground, we have to check if we have been
     * notified to answer a call
     */

    private void pollForCall() {
        pollCount++;

        // Example with callingKey false and countdown "10": ticks 1 to 29 each send a status
        // request, tick 30 resets the count and sends none, so one tick in every 30 (180 s) is
        // skipped. A countdown of "0" makes every tick skip. A missing callingKey reads as true
        // and sends nothing.
        if (!SettingsStore.get(SettingsStore.callingKey, true, this)
                && (pollCount == 30 || SettingsStore.get(SettingsStore.countdownKey, "10", this).equals("0"))) {
            pollCount = 0;
        } else if (!SettingsStore.get(SettingsStore.callingKey, true, this)) {
            /** attempt to get call status*/
            fetchCallStatus();
        }

        // The next tick is posted every time, even when nothing was sent; PollRunnable then
        // decides whether the loop goes on.
        pollRunnable = new PollRunnable();
        handler.postDelayed(pollRunnable, 6 * 1000);
    }

    class PollRunnable implements Runnable {
        @Override
        public void run() {
            // Ends the loop while callingKey is true, so once a call starts no further requests go
            // out until onResume resets the flag.
            if (SearchingActivity.this != null
                    && !SettingsStore.get(SettingsStore.callingKey, true, SearchingActivity.this)) {
                try {
                    pollForCall();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Kept in statusCall so onPause can cancel it; each fetch replaces the reference.
     */
    void fetchCallStatus() {
        statusCall = ApiClient.get().create(CallApi.class)
                .checkCall(SettingsStore.get(SettingsStore.userIdKey, "", this));
        statusCall.enqueue(new CallStatusCallback());
    }

    class CallStatusCallback implements Callback<CallResponse> {

        @Override
        public void onResponse(Call<CallResponse> call, Response<CallResponse> response) {
            try {
                // isCalling returns a Boolean that may be null. A null body or any other error,
                // including a room name Integer.valueOf cannot parse in startCall, lands in the
                // catch and the response is dropped.
                if (null != response.body().isCalling()) {
                    if (response.body().isCalling()) {

                        // The flag is set before startCall, so responses arriving later find it
                        // true and start no second session. When not logged in, checkLoggedIn
                        // shows a toast and restarts CallService instead.
                        if (checkLoggedIn() && !SettingsStore.get(SettingsStore.callingKey, true, SearchingActivity.this)) {
                            SettingsStore.put(SettingsStore.callingKey, true, SearchingActivity.this);
                            startCall(true, response.body().getRoom().getName());
                        }
                        // Runs for every positive response, whether or not a call was started
                        // above.
                        if (callHelper.checkPermission(PermissionSet.CALL_PERMISSIONS)) {
                            askPermissions(false);
                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A failed request is ignored; the next tick asks again.
         */
        @Override
        public void onFailure(Call<CallResponse> call, Throwable t) {

        }
    }
    private void askPermissions(boolean isLibrary) {
        PermissionsActivity.start(this, isLibrary, PermissionSet.CALL_PERMISSIONS);
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isRunForCall = extras.getBoolean("isRunForCall");
        }
        // Read once here; startCall puts this user's full name into the call signal.
        currentUser = preferenceStore.getUser();
        conferenceManager = ConferenceManager.getInstance(getApplicationContext());
    }

    private boolean checkLoggedIn() {
        if (SessionManager.getInstance().isLoggedIn()) {
            return true;
        } else {
            Toaster.show(R.string.session_expired);
            startCallService();
        }
        return false;
    }

    /**
     * Does nothing when no user is stored.
     */
    private void startCallService() {
        if (preferenceStore.hasUser()) {
            CallService.start(this, preferenceStore.getUser());
        }
    }

    /**
     * The room name becomes the single opponent's numeric id, e.g. room "12345" gives opponents
     * [12345]. The session is started before the signal is sent and before CallActivity1 opens
     * with false, so a session exists by the time that screen is launched.
     */
    private void startCall(boolean isVideoCall, String id) {
        Log.d(TAG, "startCall()");

        ArrayList<Integer> opponentsList = new ArrayList<>();
        opponentsList.add(Integer.valueOf(id));

        ConferenceType.Kind conferenceType = isVideoCall
                ? ConferenceType.Kind.QB_CONFERENCE_TYPE_VIDEO : ConferenceType.Kind.QB_CONFERENCE_TYPE_AUDIO;

        ConferenceManager.getInstance(this).startSession(ConferenceClient.getInstance(getApplicationContext())
                .createSession(opponentsList, conferenceType));
        CallSignaler.sendCall(opponentsList, currentUser.getFullName());

        CallActivity1.start(this, false);
        Log.d(TAG, "conferenceType = " + conferenceType);
    }



    @Override
    public void onDestroy() {
        // Same teardown as onPause except that the in-flight request is not cancelled here.
        handler.removeCallbacks(pollRunnable);
        SettingsStore.put(SettingsStore.callingKey, false, this);
        clearCallStatus();
        super.onDestroy();
    }



    /**
     * The server is told to clear this user's call status, keyed by the same user id the poll
     * sends; SilentCallback ignores both success and failure.
     */
    void clearCallStatus() {
        ApiClient.get().create(CallApi.class)
                .clearCall(SettingsStore.get(SettingsStore.userIdKey, "", this))
                .enqueue(new SilentCallback());
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(pollRunnable);
        if (statusCall != null) {
            statusCall.cancel();
        }
        // Resetting the flag lets the next onResume start polling again.
        SettingsStore.put(SettingsStore.callingKey, false, this);
        clearCallStatus();
    }

    class SilentCallback implements Callback<CallResponse> {

        @Override
        public void onResponse(Call<CallResponse> call, Response<CallResponse> response) {

        }

        @Override
        public void onFailure(Call<CallResponse> call, Throwable t) {

        }
    }

}
