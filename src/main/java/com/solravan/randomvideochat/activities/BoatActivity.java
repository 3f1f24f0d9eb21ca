/*
 * Shows a screen that stays on, registers itself on the App singleton and spins the logo once
 * around its vertical axis over 4 seconds. Each resume displays the countdown string from
 * SettingsStore and closes the screen when it reads "10", which is also the default when unset. A
 * back press restarts SplashScreen in a fresh task only when the countdown reads "0". Destroying
 * the screen stores the boat-active flag as false.
 */
package com.solravan.randomvideochat.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.videochatmst.App;
import com.jalrivo.videochatmst.SplashScreen;
import com.solravan.randomvideochat.R;

import unnamed.SettingsStore;

public class BoatActivity extends FragmentActivity {

    LinearLayout logoLayout;
    TextView counterText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_boat);
        App.getInstance().boatActivity = BoatActivity.this;
        counterText = (TextView) findViewById(R.id.counterText);
        logoLayout = (LinearLayout) findViewById(R.id.logoLayout);
        // Setting a listener makes the touch layout clickable, so it consumes taps without acting
        // on them.
        findViewById(R.id.touchLayout).setOnClickListener(new EmptyClickListener());
        ObjectAnimator animation = ObjectAnimator.ofFloat(logoLayout, "rotationY", 0.0f, 360f);
        animation.setDuration(4000);
        animation.start();
    }

    class EmptyClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public void onDestroy() {
        SettingsStore.put(SettingsStore.KEY_BOAT_ACTIVE, false, BoatActivity.this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        counterText.setText(SettingsStore.get(SettingsStore.countdownKey,"10",BoatActivity.this));
        // "10" is both the default and the finishing value, so a missing countdown key also closes
        // the screen right after it shows.
        if(SettingsStore.get(SettingsStore.countdownKey,"10",BoatActivity.this).equals("10")){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if(SettingsStore.get(SettingsStore.countdownKey,"10", BoatActivity.this).equals("0")){
            Intent i = new Intent(getApplicationContext(), SplashScreen.class);
            // CLEAR_TASK together with NEW_TASK removes the current task's activities before
            // SplashScreen starts.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        finish();
    }
}
