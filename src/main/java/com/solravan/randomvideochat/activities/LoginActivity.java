/*
 * Entry screen that may add one banner ad, logs a "login" analytics event, saves the device's
 * ANDROID_ID as the user id in SettingsStore, wires the gender radio group and the name field, and
 * spins the loader. Tapping the logo opens SecondAct. The click handler call picks a random
 * even-numbered clip, leaves its URL in the static videoUrl and opens CallActivity1. Each resume
 * marks the app as in the foreground and shows the stored countdown.
 */
package com.solravan.randomvideochat.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chat.guide.realguide.SecondAct;
import com.jalrivo.videochatmst.App;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solravan.randomvideochat.CallActivity1;
import com.solravan.randomvideochat.R;
import com.wang.avi.AVLoadingIndicatorView;

import unnamed.AdConstants;
import unnamed.AdRequestParams;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.SettingsStore;

public class LoginActivity extends BaseActivity {
    private String simpleName = LoginActivity.class.getSimpleName();
    private EditText nameInput;
    private String androidId;
    // Declare a member variable to hold the Analytics instance
    private FirebaseAnalytics mFirebaseAnalytics;
    ImageView loginLogo;
    LinearLayout layoutLoader;
    AVLoadingIndicatorView avi;
    TextView txtStatus;
    TextView txtSkip;
    LinearLayout linearLayout;

    LinearLayout linearLoader;
    /**
     * Starts at 1, matching the first radio button; onCheckedChanged sets 0 for the second.
     */
    int gender = 1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        // A banner is tried only when a network is connected, ads are on and App.adSettings holds
        // an entry. Its first entry picks the network. Any value other than "admob" or "fb" shows
        // no banner.
        if (isNetworkAvailable() && AdConstants.adsEnabled && !App.adSettings.isEmpty()) {
            if (App.adSettings.get(0).checkAd.equals("admob")) {
                loadAdMobBanner();
            } else if (App.adSettings.get(0).checkAd.equals("fb")) {
                loadFacebookBanner();
            }
        }

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The "login" event carries item id "1" and value FIRST_SCREEN_OPENED, and is sent each
        // time onCreate runs, so also when a rotation recreates the activity.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.VALUE, "FIRST_SCREEN_OPENED");
        mFirebaseAnalytics.logEvent("login", bundle);

        // The id is stored under userIdKey, the same key SearchingActivity reads to check and
        // clear call status on the server.
        androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        SettingsStore.put(SettingsStore.userIdKey, androidId, this);

        linearLoader = (LinearLayout) findViewById(R.id.linear_loader);
        avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
        linearLayout = (LinearLayout) findViewById(R.id.linear_layout1);
        loginLogo = (ImageView) findViewById(R.id.login_logo);
        txtSkip = (TextView)findViewById(R.id.txt_skip);
        layoutLoader= (LinearLayout)findViewById(R.id.layout_loader);
        txtStatus= (TextView)findViewById(R.id.txt_movie_name);

        final RadioGroup radioGenderGroup = (RadioGroup) findViewById(R.id.rg_gender);

        loginLogo.setOnClickListener(new MoreClickListener());
        radioGenderGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // checkedId is the RadioButton selected
                        switch (radioGenderGroup.indexOfChild(radioGenderGroup.findViewById(checkedId))) {
                            case 0:
                                gender = 1;
                                break;
                            case 1:
                                gender = 0;
                                break;
                        }
                    }
                });
        // Besides attaching the watcher, this is the step that assigns nameInput.
        setupErrorClearing();
        // Spins the loader once around its vertical axis over 4 seconds; no repeat count is set,
        // so it stops after one turn.
        ObjectAnimator animator = ObjectAnimator.ofFloat(linearLoader, "rotationY", 0.0f, 360f);
        animator.setDuration(4000);
        animator.start();

    }

    /**
     * The logo opens SecondAct with a slide-in and fade-out transition.
     */
    class MoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(LoginActivity.this, SecondAct.class);
            startActivity(intent);
            // Called right after startActivity so the two animations replace the system default
            // for this switch.
            overridePendingTransition(R.anim.activity_translate_slide_in,
                    R.anim.activity_fade_out);
        }
    }

    /**
     * Needs both AdConstants.adsEnabled and AdConstants.admobReady. Any exception is swallowed, so an
     * ad failure never stops the screen from opening.
     */
    public void loadAdMobBanner() {
        try {
            if (AdConstants.admobReady) {
                BannerView bannerView = new BannerView(
                        getApplicationContext());

                AdRequestParams adRequest = new AdRequestParams.Builder().build();

                bannerView.setAdUnitId(AdConstants.admobBannerId);
                bannerView.setAdSize(BannerSize.BANNER);
                bannerView.loadAd(adRequest);

                // The banner goes into banner_container, apart from banner_container1 used by the
                // Facebook banner.
                LinearLayout layBanner = (LinearLayout) findViewById(R.id.banner_container);
                layBanner.addView(bannerView);
            }
        } catch (Exception e) {

        }

    }

    /**
     * The placement id comes from the first adSettings entry's fbBanner4, and the view is added to
     * its container before loading; a missing container or entry throws and the exception is
     * swallowed.
     */
    public void loadFacebookBanner() {
        try {
            RelativeLayout layBanner = (RelativeLayout) findViewById(R.id.banner_container1);
            AdView adView = new AdView(this, App.adSettings.get(0).fbBanner4,
                    AdSize.BANNER_320_50);
            layBanner.addView(adView);
            adView.loadAd();
        } catch (Exception e) {

        }

    }

    /**
     * Returns true only when an active network exists that is both available and connected; no
     * active network or any exception leaves it false.
     */
    public boolean isNetworkAvailable() {

        boolean isNetworkConnected = false;

        try {

            ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();

            // Check for network connections
            if (networkInfo == null || !networkInfo.isAvailable()
                    || !networkInfo.isConnected()) {
                isNetworkConnected = false;
            } else {
                isNetworkConnected = true;
            }
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }

        return isNetworkConnected;
    }
    /**
     * Attaches ClearErrorWatcher so that any error shown on the name field disappears at the first
     * edit.
     */
    private void setupErrorClearing() {
        nameInput = (EditText) findViewById(R.id.intrests_input);
        nameInput.addTextChangedListener(new ClearErrorWatcher(nameInput));
    }

    @Override
    public void onResume() {
        super.onResume();
        App.getInstance().inForeground = true;
        // Shows the countdown saved under countdownKey, or "10" when none is stored.
        txtStatus.setText(SettingsStore.get(SettingsStore.countdownKey, "10", this));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Keeps the field it watches and clears that field's error on every text change; the before
     * and after hooks do nothing.
     */
    class ClearErrorWatcher implements TextWatcher {

        private EditText editText;

        private ClearErrorWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            editText.setError(null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Returns a double in [0, 51), which the int cast in pickRandomVideo turns into 0 to 50.
     * Example: Math.random() of 0.5 gives 25.5, cast to 25.
     */
    public static double randomNumber() {
        return 0.0 + (Math.random() * ((50 - 0) + 1));
    }

    private void pickRandomVideo() {
        // Draws again until q is even, so the result is one of the 26 values 0, 2, ..., 50; a draw
        // of 25 is rejected, a draw of 26 kept.
        int q = (int) randomNumber();
        // only even-numbered videos are used
        while (q % 2 != 0)
            q = (int) randomNumber();
        // The URL is set before startActivity, so the field already holds it when CallActivity1 is
        // created.
        videoUrl = "http://203.0.113.10/vid/" + q + ".mp4";
        Intent intent=new Intent(this,CallActivity1.class);
        startActivity(intent);
    }

    /**
     * Static, so it outlives this activity; each pickRandomVideo overwrites it with the latest
     * pick.
     */
    public static String videoUrl;


    /**
     * Has the View signature that layout onClick handlers need; the view argument is ignored.
     */
    public void call(View view) {
        pickRandomVideo();

    }
}
