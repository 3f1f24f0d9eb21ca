/*
 * Runs the entry screen's ad flow around two destinations. onCreate loads one interstitial and one
 * banner only when the device is online and ads are on, from the network named by checkAd of the
 * first App.adSettings entry. A click writes its destination index into admobTarget or fbTarget.
 * It then either shows the loaded interstitial, whose close or dismiss listener reads that index,
 * opens the screen and requests the next ad, or opens the screen at once. Back is routed to
 * AdViewExit, and AdItem keeps a static list of promoted apps.
 */
package com.chat.guide.realguide;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrivo.videochatmst.App;
import com.jalrivo.videochatmst.Frist_screen;
import com.jalrivo.videochatmst.AdViewExit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

import unnamed.AdConstants;
import unnamed.InterstitialCallback;
import unnamed.AdRequestParams;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.InterstitialLoader;

/**
 * Entry screen with two buttons. Each button may show an interstitial first and opens its screen
 * only when the ad is closed. When no ad is ready, it opens the screen directly.
 */
public class Start_Activity extends AppCompatActivity {

    private final String TAG = Start_Activity.class.getSimpleName();
    /**
     * Null until loadFacebookInterstitial runs. The click handlers test for null before
     * isAdLoaded, so a screen that loaded no ad still navigates.
     */
    private InterstitialAd fbInterstitial;
    /**
     * Records which button was pressed: 0 opens MainActivity1 and 1 opens Frist_screen. The close
     * and dismiss callbacks read these values, so they must be set before show().
     */
    int admobTarget;
    /**
     * Plays the same role as admobTarget for the Facebook dismiss callback: 0 opens MainActivity1
     * and 1 opens Frist_screen.
     */
    int fbTarget;

    /**
     * Null until loadAdmobInterstitial runs, which happens only on the "admob" path of onCreate.
     */
    private InterstitialLoader admobInterstitial;

    ImageView startButton, screenButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_start);
        // Ads load only with an active connection and AdConstants.adsEnabled. Otherwise both
        // interstitial fields stay null, and the buttons navigate directly.
        if(isNetworkAvailable()){
            // With no entry yet (config not answered), no ad loads.
            if(AdConstants.adsEnabled && !App.adSettings.isEmpty()){
                // Only the first App.adSettings entry chooses the network.
                if(App.adSettings.get(0).checkAd.equals("admob")){
                    // The two loads are independent: a banner failure, caught inside
                    // loadAdmobBanner, does not affect the interstitial.
                    loadAdmobInterstitial();
                    loadAdmobBanner();
                } else if (App.adSettings.get(0).checkAd.equals("fb")){
                    // Uses the fbInter1 and fbBanner1 slots of the first entry, while Username
                    // reads slot 4 instead.
                    loadFacebookInterstitial();
                    loadFacebookBanner();
                }
            }
        }
        startButton = (ImageView) findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is read again on every click. With no entry or any value other
                // than "admob" or "fb", the guide opens directly.
                if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("admob")){
                    // The target is written before show() because onAdClosed reads it later. A
                    // stale value from the other button would open the wrong screen.
                    admobTarget = 0;
                    // admobReady is checked here as well as at load time, because without it no ad
                    // unit id, listener or request was set.
                    if(AdConstants.admobReady) {
                        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            // Without a loaded ad, navigation is immediate, so the user never
                            // waits on ad loading.
                            startActivity(new Intent(Start_Activity.this, MainActivity1.class));
                        }
                    } else {
                        startActivity(new Intent(Start_Activity.this, MainActivity1.class));
                    }
                } else if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("fb")){
                    // Written before show() for the same reason as admobTarget, since
                    // onInterstitialDismissed chooses the screen from it.
                    fbTarget = 0;
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        // Nothing navigates here. The screen opens only from
                        // onInterstitialDismissed once the user closes the ad.
                        fbInterstitial.show();
                    } else {
                        startActivity(new Intent(Start_Activity.this, MainActivity1.class));
                    }
                } else {
                    startActivity(new Intent(Start_Activity.this, MainActivity1.class));
                }
            }
        });

        screenButton = (ImageView) findViewById(R.id.screen);
        // Follows the same decision tree as the start button, with index 1 and Frist_screen as the
        // destination.
        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("admob")){
                    admobTarget = 1;
                    if(AdConstants.admobReady) {
                        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            startActivity(new Intent(Start_Activity.this, Frist_screen.class));
                        }
                    } else {
                        startActivity(new Intent(Start_Activity.this, Frist_screen.class));
                    }
                } else if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("fb")){
                    fbTarget = 1;
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        startActivity(new Intent(Start_Activity.this, Frist_screen.class));
                    }
                } else {
                    startActivity(new Intent(Start_Activity.this, Frist_screen.class));
                }
            }
        });

    }

    /**
     * The banner is built only when admobReady is set. Any exception is swallowed, so a failed
     * banner leaves the screen usable.
     */
    public void loadAdmobBanner() {
        try {
            if(AdConstants.admobReady) {
                // The banner is built on the application context, not the activity, and a new view
                // is added on every call.
                BannerView adView = new BannerView(getApplicationContext());
                AdRequestParams adRequest;
                adRequest = new AdRequestParams.Builder().build();
                adView.setAdUnitId(AdConstants.admobBannerId);
                adView.setAdSize(BannerSize.BANNER);
                adView.loadAd(adRequest);
                // If this container id is missing from act_start, findViewById returns null and
                // the resulting exception is swallowed, leaving no banner.
                LinearLayout layout_bannerContainer = (LinearLayout) findViewById(R.id.linear_layout_admobBanner_activity_app_open_ads);
                layout_bannerContainer.addView(adView);
            }
        } catch (Exception e){
            // No need to fill
        }
    }

    /**
     * Builds a 320x50 Facebook banner inside banner_container_fb_. A missing container makes
     * addView throw inside the try, and the screen then shows no banner.
     */
    public void loadFacebookBanner() {
        try {
            RelativeLayout layout_adContainer = (RelativeLayout) findViewById(R.id.banner_container_fb_);
            // The Facebook banner id comes from App.adSettings, not AdConstants.
            AdView adView = new AdView(this, App.adSettings.get(0).fbBanner1,
                    AdSize.BANNER_320_50);
            layout_adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e){
            // No need to fill
        }
    }

    /**
     * Creates the loader, then sets the unit id and close listener and sends the first request
     * only when ads are on and admobReady is set. Setup exceptions are swallowed and leave a
     * loader that never loads, so clicks navigate directly.
     */
    public void loadAdmobInterstitial() {

        // The loader is assigned before the adsEnabled check, so admobInterstitial is non-null
        // after this call. isLoaded() stays false when no request was made.
        admobInterstitial = new InterstitialLoader(this);

        if(AdConstants.adsEnabled) {
            try {
                if (AdConstants.admobReady) {
                    admobInterstitial.setAdUnitId(AdConstants.admobInterstitialId);
                    // Set an AdListener.
                    admobInterstitial.setAdListener(new InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            // The "checkLocalAd" flag does not change the destination. Both branches
                            // open the same screen.
                            if(admobTarget == 0){
                                // App.adSettings.get(0) is read again at close time, so the list
                                // must still hold its entry when the ad closes.
                                if(App.adSettings.get(0).checkLocalAd){
                                    startActivity(new Intent(Start_Activity.this, MainActivity1.class));
                                } else {
                                    startActivity(new Intent(Start_Activity.this, MainActivity1.class));
                                }
                            }
                            if(admobTarget == 1){
                                if(App.adSettings.get(0).checkLocalAd){
                                    startActivity(new Intent(Start_Activity.this, Frist_screen.class));
                                } else {
                                    startActivity(new Intent(Start_Activity.this, Frist_screen.class));
                                }
                            }

                            // A new ad is requested after each close, so a later click can show
                            // one again.
                            requestAdmobInterstitial();
                        }

                        @Override
                        public void onAdLoaded() {
                        }
                    });
                    // This is the first request. Every later one is made from onAdClosed.
                    requestAdmobInterstitial();
                }
            } catch (Exception e){
                // No need to fill
            }
        }
    }

    /**
     * Builds a fresh request each time and hands it to the one loader in admobInterstitial. It
     * must only run after loadAdmobInterstitial has assigned that field.
     */
    private void requestAdmobInterstitial() {
        AdRequestParams adRequest = new AdRequestParams.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        admobInterstitial.loadAd(adRequest);
    }

    /**
     * Creates the interstitial with the first entry's fbInter1 id and attaches a listener whose
     * dismiss callback navigates by fbTarget and reloads, then starts the first load. Only
     * dismissal does work, so a failed load just leaves isAdLoaded() false and clicks navigate
     * directly.
     */
    public void loadFacebookInterstitial() {

        // This line is outside the try block, so an exception here propagates to onCreate.
        fbInterstitial = new InterstitialAd(this, App.adSettings.get(0).fbInter1);

        try {
            // The listener is attached before the first loadAd, so every callback of that load
            // reaches it.
            fbInterstitial.setAdListener(new InterstitialAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback

                    if(fbTarget == 0){
                        if(App.adSettings.get(0).checkLocalAd){
                            startActivity(new Intent(Start_Activity.this, MainActivity1.class));
                        } else {
                            startActivity(new Intent(Start_Activity.this, MainActivity1.class));
                        }
                    }
                    if(fbTarget == 1){
                        if(App.adSettings.get(0).checkLocalAd){
                            startActivity(new Intent(Start_Activity.this, Frist_screen.class));
                        } else {
                            startActivity(new Intent(Start_Activity.this, Frist_screen.class));
                        }
                    }

                    // The ad is reloaded after dismissal so the next click has one ready.
                    fbInterstitial.loadAd();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });
            // Starts the first load. Any exception from setting the listener or loading is
            // swallowed, leaving fbInterstitial non-null but never loaded.
            fbInterstitial.loadAd();
        } catch (Exception e)    {
            // No need to fill
        }
    }

    /**
     * Returns true only for an active network that is both available and connected. Any exception
     * is logged and yields false.
     */
    public boolean isNetworkAvailable() {
        boolean networkAvailable = false;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, and the null
            // check turns that into false.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable() &&
                    activeNetworkInfo.isConnected();
        }catch (Exception ex){
            Log.e("Connectivity Exception", ex.getMessage());
        }
        return networkAvailable;
    }

    /**
     * Opens AdViewExit instead of calling super. This screen is therefore not finished and
     * stays on the back stack.
     */
    @Override
    public void onBackPressed(){
        startActivity(new Intent(this, AdViewExit.class));
    }

    /**
     * One promoted app as the ad service lists it. The fetched list is shared, so AdViewExit
     * fetches it only once.
     */
    public static class AdItem {

        /**
         * Static, so the list lives as long as the process and every screen sees the same
         * instance.
         */
        private static ArrayList<AdItem> ads = new ArrayList<>();

        private String appName;
        private String packageName;
        private String appIcon;

        /**
         * Returns the live list itself, so a caller that adds to it changes what every other
         * reader sees.
         */
        public static ArrayList<AdItem> getAds() {
            return ads;
        }

        /**
         * Replaces the shared list reference, while readers holding the old list keep it.
         */
        public static void setAds(ArrayList<AdItem> ads) {
            AdItem.ads = ads;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }
    }

}
