/*
 * Login entry screen with the same online- and setting-gated ad flow as the start screen, but with
 * one destination. onCreate loads an interstitial and a banner for the network named in the first
 * App.adSettings entry, using its fbInter4 and fbBanner4 slots for Facebook. The button shows a
 * loaded interstitial, whose close or dismiss listener opens LoginActivity and loads the next ad.
 * With no ad loaded, the button opens LoginActivity directly.
 */
package com.jalrivo.videochatmst;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.solravan.randomvideochat.activities.LoginActivity;

import unnamed.AdConstants;
import unnamed.AdRequestParams;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.InterstitialCallback;
import unnamed.InterstitialLoader;

public class Username extends AppCompatActivity {

    private Button loginButton;
    /**
     * Null unless the "fb" path of onCreate ran. The click handler checks for null first.
     */
    private InterstitialAd interstitialAd;
    /**
     * Null unless the "admob" path ran. It is assigned even when admobReady is false, but is then
     * never requested.
     */
    private InterstitialLoader adMobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emaiil_pass);

        // When offline, no ad loads and both fields stay null, so the button always goes straight
        // to LoginActivity.
        if (isNetworkAvailable()){
            if (AdConstants.adsEnabled && !App.adSettings.isEmpty()){
                if (App.adSettings.get(0).checkAd.equals("admob")){
                    loadAdMobInterstitial();
                    loadAdMobBanner();
                }else if (App.adSettings.get(0).checkAd.equals("fb")){
                    loadFacebookInterstitial();
                    loadFacebookBanner();
                }
            }
        }

        // No target index is kept, because every path, shown ad or not, ends at LoginActivity.
        loginButton = (Button)findViewById(R.id.email_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings are read again on each click. If they arrived after onCreate, no ad
                // was loaded and the null checks send the user straight on.
                if (!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("admob")) {
                    if (AdConstants.admobReady) {
                        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                        } else {
                            Intent i = new Intent(Username.this, LoginActivity.class);
                            startActivity(i);
                        }
                    } else {
                        Intent i = new Intent(Username.this, LoginActivity.class);
                        startActivity(i);
                    }
                }else if (!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("fb")){
                    if (interstitialAd != null && interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }else {
                        Intent i = new Intent(Username.this, LoginActivity.class);
                        startActivity(i);
                    }
                }else {
                    startActivity(new Intent(Username.this, LoginActivity.class));
                }
            }
        });
    }

    /**
     * Uses the same banner setup as the start screen, placed in banner_container. Failures,
     * including a missing container, are swallowed.
     */
    public void loadAdMobBanner(){
        try {
            if (AdConstants.admobReady) {
                BannerView adView = new BannerView(getApplicationContext());
                AdRequestParams adRequest = new AdRequestParams.Builder().build();
                adView.setAdUnitId(AdConstants.admobBannerId);
                adView.setAdSize(BannerSize.BANNER);
                adView.loadAd(adRequest);
                LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
                adContainer.addView(adView);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Builds a 320x50 Facebook banner from the fbBanner4 slot inside fbbannercontainer. Any
     * exception leaves the screen without a banner.
     */
    public void loadFacebookBanner(){
        try {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fbbannercontainer);
            AdView adView = new AdView(this, App.adSettings.get(0).fbBanner4, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        }catch (Exception e){

        }
    }

    /**
     * Creates the loader unconditionally, then sets the unit id, listener and first request only
     * when ads are on and admobReady is set. Setup exceptions are swallowed and leave an unloaded
     * loader.
     */
    public void loadAdMobInterstitial(){
        adMobInterstitial = new InterstitialLoader(this);
        if (AdConstants.adsEnabled) {
            try {
                if (AdConstants.admobReady) {
                    adMobInterstitial.setAdUnitId(AdConstants.admobInterstitialId);
                    adMobInterstitial.setAdListener(new InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            // checkLocalAd is read, but both branches open LoginActivity. get(0)
                            // needs the settings entry to still be present at close time.
                            if (App.adSettings.get(0).checkLocalAd){
                                Intent i = new Intent(Username.this, LoginActivity.class);
                                startActivity(i);
                            }else {
                                Intent i = new Intent(Username.this, LoginActivity.class);
                                startActivity(i);
                            }
                            // Reloading after each close keeps an ad ready for a later click on
                            // this screen.
                            requestAdmobInterstitial();
                        }

                        @Override
                        public void onAdLoaded() {

                        }
                    });
                    requestAdmobInterstitial();
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Uses adMobInterstitial without a null check, so it may only run after loadAdMobInterstitial
     * has assigned it.
     */
    private void requestAdmobInterstitial() {
        AdRequestParams adRequest = new AdRequestParams.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        adMobInterstitial.loadAd(adRequest);
    }

    public void loadFacebookInterstitial(){
        // Created outside the try block, so a failing constructor propagates to onCreate.
        interstitialAd = new InterstitialAd(this, App.adSettings.get(0).fbInter4);
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissal is the only callback that acts: it opens LoginActivity whatever
                    // checkLocalAd says, then reloads.
                    if (App.adSettings.get(0).checkLocalAd){
                        Intent i = new Intent(Username.this, LoginActivity.class);
                        startActivity(i);
                    }else {
                        Intent i = new Intent(Username.this, LoginActivity.class);
                        startActivity(i);
                    }

                    interstitialAd.loadAd();
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // Starts the first load. Errors reach only the empty onError, so a failed load leaves
            // isAdLoaded() false.
            interstitialAd.loadAd();
        }catch (Exception e){

        }
    }
    /**
     * Returns true only when an active network exists and is both available and connected. Any
     * exception is logged and gives false.
     */
    public boolean isNetworkAvailable() {
        try {
            boolean result = false;
            ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                result = true;
            }
            return result;
        }catch (Exception ne){
            Log.e("Connectivity Exception", ne.getMessage());
        }
        return false;
    }
}
