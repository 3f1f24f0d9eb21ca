/*
 * Shows a screen whose single button opens Username, putting an interstitial in front when one is
 * ready. onCreate uses the same gate as the entry screen: a connection, AdConstants.adsEnabled,
 * and a first App.adSettings entry whose checkAd is "admob" or "fb". That entry picks which
 * network's interstitial and banner load. With only one destination, no choice field is kept: each
 * ad listener opens Username when the ad closes and then requests the next ad. It uses the
 * fbBanner3 and fbInter3 placements from entry 0.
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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import unnamed.AdConstants;
import unnamed.AdRequestParams;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.InterstitialCallback;
import unnamed.InterstitialLoader;

public class Signup extends AppCompatActivity {

    /**
     * Null unless onCreate took the admob path, so the click handler tests it before isLoaded().
     */
    private InterstitialLoader admobInterstitial;
    private Button signupButton;
    /**
     * Null unless onCreate took the fb path.
     */
    private InterstitialAd fbInterstitial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        // All three conditions must hold. Otherwise, or with a checkAd matching neither value,
        // both interstitial fields stay null and the button navigates directly.
        if(isNetworkAvailable() && AdConstants.adsEnabled && !App.adSettings.isEmpty()) {
            if(App.adSettings.get(0).checkAd.equals("admob")) {
                loadAdmobInterstitial();
                loadAdmobBanner();
            } else if(App.adSettings.get(0).checkAd.equals("fb")) {
                loadFbInterstitial();
                loadFbBanner();
            }
        }

        signupButton = (Button)findViewById(R.id.button_next);
        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no App.adSettings entry, or checkAd neither value, Username opens directly.
                if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("admob")) {
                    if (AdConstants.admobReady) {
                        // This is the only path that leaves navigation to the listener's
                        // onAdClosed(). All others open Username directly.
                        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                            // Besides opening Username, onAdClosed() requests the next ad, so a
                            // later tap on this button can show one again.
                            admobInterstitial.show();
                        } else {
                            Intent profile = new Intent(Signup.this, Username.class);
                            startActivity(profile);
                        }
                    } else {
                        Intent profile = new Intent(Signup.this, Username.class);
                        startActivity(profile);
                    }
                } else if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("fb")) {
                    // Shown only once the fb request has finished loading. A pending or failed
                    // request falls through to direct navigation.
                    if(fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent profile = new Intent(Signup.this, Username.class);
                        startActivity(profile);
                    }
                } else {
                    startActivity(new Intent(Signup.this, Username.class));
                }
            }
        });

    }




    //Load Admob Banner Ad
    public void loadAdmobBanner() {
        // Builds the banner only when admobReady is set, which SplashScreen does while reading its
        // first config entry. The unit id comes from AdConstants.
        try {
            if (AdConstants.admobReady) {
                BannerView mAdView = new BannerView(getApplicationContext());
                AdRequestParams adRequest = new AdRequestParams.Builder().build();
                mAdView.setAdUnitId(AdConstants.admobBannerId);
                mAdView.setAdSize(BannerSize.BANNER);
                mAdView.loadAd(adRequest);
                LinearLayout layout = (LinearLayout) findViewById(R.id.admob_banner_container);
                layout.addView(mAdView);
            }
        } catch (Exception e) {
        }


    }


    //Load Facebook Banner Ad
    public void loadFbBanner() {
        try {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.banner_container);
            // Placement fbBanner3 from entry 0. A missing container or an empty list throws into
            // the catch below, leaving no banner.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, App.adSettings.get(0).fbBanner3, com.facebook.ads.AdSize.BANNER_320_50);

            adContainer.addView(adView);
            adView.loadAd();
        }catch (Exception ex){}
    }


    //Start Admob Interstitial Ad
    public void loadAdmobInterstitial() {
        // Created even when no request follows. Without adsEnabled and admobReady it gets no unit
        // id, listener or load, so isLoaded() is never relied on.
        admobInterstitial = new InterstitialLoader(this);
        if(AdConstants.adsEnabled) {
            try {
                if (AdConstants.admobReady) {
                    admobInterstitial.setAdUnitId(AdConstants.admobInterstitialId);
                    admobInterstitial.setAdListener(new InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            // Opens Username once the ad is closed, then requests again so the
                            // loader is ready for another tap.
                            if (App.adSettings.get(0).checkLocalAd) {
                                Intent profile = new Intent(Signup.this, Username.class);
                                startActivity(profile);
                            } else {
                                Intent profile = new Intent(Signup.this, Username.class);
                                startActivity(profile);
                            }

                            requestAdmobInterstitial();
                        }

                        @Override
                        public void onAdLoaded() {
                        }
                    });
                    // First request; later ones come from onAdClosed().
                    requestAdmobInterstitial();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Used by both the first load and onAdClosed(). admobInterstitial must already exist, which
     * loadAdmobInterstitial ensures before either call.
     */
    private void requestAdmobInterstitial() {
        AdRequestParams adRequest = new AdRequestParams.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        admobInterstitial.loadAd(adRequest);
    }



    //Load Facebook Interstitial Ad
    public void loadFbInterstitial() {
        // Created outside the try, so it relies on onCreate having checked that App.adSettings is
        // not empty.
        fbInterstitial = new InterstitialAd(this, App.adSettings.get(0).fbInter3);
        try {
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (App.adSettings.get(0).checkLocalAd) {
                        Intent profile = new Intent(Signup.this, Username.class);
                        startActivity(profile);
                    } else {
                        Intent profile = new Intent(Signup.this, Username.class);
                        startActivity(profile);
                    }

                    // Reloads after each dismissal, so another ad can be ready for the next tap.
                    fbInterstitial.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });
            // The listener is attached before this request starts.
            fbInterstitial.loadAd();
        }catch (Exception ex){}
    }


    /**
     * True only for an active network that is both available and connected. Exceptions are logged
     * and give false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
            return activeNetwork != null &&
                    activeNetwork.isAvailable() &&
                    activeNetwork.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

}
