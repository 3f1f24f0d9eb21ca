/*
 * Shows an entry screen whose two buttons open Username or Signup, putting an interstitial in
 * front when one is ready. When the network is up, AdConstants.adsEnabled is set and
 * App.adSettings has an entry, onCreate reads entry 0's checkAd. For "admob" or "fb" it loads that
 * network's interstitial and banner; the admob ones also need AdConstants.admobReady. Each click
 * stores its target in admobChoice or fbChoice, then either shows a loaded interstitial or
 * navigates at once. The ad listener reads that field when the ad closes, opens the stored screen
 * and requests the next ad. Exceptions during ad setup are caught and dropped, so the buttons keep
 * working without ads.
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

public class Frist_screen extends AppCompatActivity {

    Button usernameButton;
    Button signupButton;
    /**
     * Created only by loadAdmobInterstitial and null when onCreate took another path, which is why
     * both click handlers test it for null before isLoaded().
     */
    private InterstitialLoader admobInterstitial;
    /**
     * Created only by loadFbInterstitial and null unless onCreate took the fb path, so the clicks
     * test it before isAdLoaded().
     */
    private InterstitialAd fbInterstitial;
    /**
     * Target for the admob close listener: 0 opens Username, 1 opens Signup. A click writes it
     * just before show() and onAdClosed() reads it. It starts at 0 as an int field default.
     */
    int admobChoice;
    /**
     * Same role as admobChoice for the fb dismiss listener: 0 means Username, 1 means Signup.
     */
    int fbChoice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frist_screen);

        // Ads load only with an active connection and adsEnabled set. Otherwise both interstitial
        // fields stay null and the click handlers open screens directly.
        // With no App.adSettings entry yet, no ad loads.
        if(isNetworkAvailable() && AdConstants.adsEnabled && !App.adSettings.isEmpty()) {
            // Only entry 0 is read. Any checkAd other than "admob" or "fb" loads nothing, and both
            // buttons then navigate directly.
            if(App.adSettings.get(0).checkAd.equals("admob")) {
                // The interstitial is requested before the banner. Both methods re-check
                // admobReady, so without it neither makes a request.
                loadAdmobInterstitial();
                loadAdmobBanner();
            } else if(App.adSettings.get(0).checkAd.equals("fb")) {
                loadFbInterstitial();
                loadFbBanner();
            }
        }


        usernameButton = (Button)findViewById(R.id.username);
        usernameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no entry, or checkAd neither "admob" nor "fb", Username opens directly.
                if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("admob")) {
                    // Set before show() so the listener knows which screen to open when it fires.
                    admobChoice = 0;
                    // With admobReady false, loadAdmobInterstitial never set a unit id or listener
                    // nor asked for an ad, so Username opens directly.
                    if (AdConstants.admobReady) {
                        // Only this path leaves navigation to the listener's onAdClosed(). Every
                        // other path opens Username directly.
                        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                            // Trace: the click sets admobChoice to 0 and show() displays the ad.
                            // When the user closes it, onAdClosed() sees 0, starts Username and
                            // calls requestAdmobInterstitial(), so a later click can show an ad
                            // again.
                            admobInterstitial.show();
                        } else {
                            Intent profile = new Intent(Frist_screen.this, Username.class);
                            startActivity(profile);
                        }
                    } else {
                        Intent profile = new Intent(Frist_screen.this, Username.class);
                        startActivity(profile);
                    }
                } else if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("fb")) {
                    // Written before show() so that a dismissal caused by this click leads to
                    // Username.
                    fbChoice = 0;
                    // The field is null when onCreate skipped the fb path. The ad is not loaded
                    // while the request is pending or after it failed. Both cases open Username
                    // directly.
                    if(fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent profile = new Intent(Frist_screen.this, Username.class);
                        startActivity(profile);
                    }
                } else {
                    startActivity(new Intent(Frist_screen.this, Username.class));
                }

            }
        });

        signupButton = (Button)findViewById(R.id.signup);
        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("admob")) {
                    // Same flow as the Username button, but with choice 1, so the close listener
                    // opens Signup instead.
                    admobChoice = 1;
                    if (AdConstants.admobReady) {
                        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                            // After the ad closes, onAdClosed() sees admobChoice 1, starts Signup
                            // and requests a fresh ad.
                            admobInterstitial.show();
                        } else {
                            Intent profile = new Intent(Frist_screen.this, Signup.class);
                            startActivity(profile);
                        }
                    } else {
                        Intent profile = new Intent(Frist_screen.this, Signup.class);
                        startActivity(profile);
                    }
                } else if(!App.adSettings.isEmpty() && App.adSettings.get(0).checkAd.equals("fb")) {
                    // Value 1 sends onInterstitialDismissed() to Signup once this ad is dismissed.
                    fbChoice = 1;
                    if(fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent profile = new Intent(Frist_screen.this, Signup.class);
                        startActivity(profile);
                    }
                } else {
                    startActivity(new Intent(Frist_screen.this, Signup.class));
                }

            }
        });
    }




    //Load Admob Banner Ad
    public void loadAdmobBanner() {
        // Builds the banner only when admobReady is set, which SplashScreen does while reading its
        // first config entry. The unit id comes from AdConstants, not from App.adSettings.
        try {
            if (AdConstants.admobReady) {
                BannerView mAdView = new BannerView(getApplicationContext());
                AdRequestParams adRequest = new AdRequestParams.Builder().build();
                mAdView.setAdUnitId(AdConstants.admobBannerId);
                mAdView.setAdSize(BannerSize.BANNER);
                mAdView.loadAd(adRequest);
                // If this layout has no admob_banner_container, findViewById returns null, addView
                // throws, and the catch below leaves the screen without a banner.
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
            // Uses the fbBanner2 placement from entry 0 (Signup uses fbBanner3). There is no
            // network check here, because onCreate calls this only after its own check.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, App.adSettings.get(0).fbBanner2, com.facebook.ads.AdSize.BANNER_320_50);

            adContainer.addView(adView);
            adView.loadAd();
        }catch (Exception ex){}
    }


    //Start Admob Interstitial Ad
    public void loadAdmobInterstitial() {
        // The loader is created even when adsEnabled or admobReady is false. In that case it gets
        // no unit id or listener and is never asked to load, so clicks navigate directly.
        admobInterstitial = new InterstitialLoader(this);
        if(AdConstants.adsEnabled) {
            try {
                if (AdConstants.admobReady) {
                    admobInterstitial.setAdUnitId(AdConstants.admobInterstitialId);
                    admobInterstitial.setAdListener(new InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            // Reads the value the last click stored. 0 leads to Username here, 1
                            // leads to Signup in the next block, and any other value opens
                            // nothing.
                            if (admobChoice == 0) {
                                if (App.adSettings.get(0).checkLocalAd) {
                                    Intent profile = new Intent(Frist_screen.this, Username.class);
                                    startActivity(profile);
                                } else {
                                    Intent profile = new Intent(Frist_screen.this, Username.class);
                                    startActivity(profile);
                                }
                            }

                            if (admobChoice == 1) {
                                if (App.adSettings.get(0).checkLocalAd) {
                                    Intent profile = new Intent(Frist_screen.this, Signup.class);
                                    startActivity(profile);
                                } else {
                                    Intent profile = new Intent(Frist_screen.this, Signup.class);
                                    startActivity(profile);
                                }
                            }


                            // Re-requests after every close, keeping the unit id and listener, so
                            // the next click on either button can show another ad.
                            requestAdmobInterstitial();
                        }

                        @Override
                        public void onAdLoaded() {
                        }
                    });
                    // First request; later ones follow each onAdClosed() callback.
                    requestAdmobInterstitial();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Shared by the first load and by onAdClosed(). It needs admobInterstitial to be non-null,
     * which loadAdmobInterstitial ensures before either call.
     */
    private void requestAdmobInterstitial() {
        AdRequestParams adRequest = new AdRequestParams.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        admobInterstitial.loadAd(adRequest);
    }



    //Load Facebook Interstitial Ad
    public void loadFbInterstitial() {
        // Created outside the try with the fbInter2 placement from entry 0. It relies on onCreate
        // having checked that App.adSettings is not empty.
        fbInterstitial = new InterstitialAd(this, App.adSettings.get(0).fbInter2);
        try {
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // fbChoice holds the last click's target: 0 opens Username here, 1 opens
                    // Signup below.
                    if (fbChoice == 0) {
                        if (App.adSettings.get(0).checkLocalAd) {
                            Intent profile = new Intent(Frist_screen.this, Username.class);
                            startActivity(profile);
                        } else {
                            Intent profile = new Intent(Frist_screen.this, Username.class);
                            startActivity(profile);
                        }
                    }

                    if (fbChoice == 1) {
                        if (App.adSettings.get(0).checkLocalAd) {
                            Intent profile = new Intent(Frist_screen.this, Signup.class);
                            startActivity(profile);
                        } else {
                            Intent profile = new Intent(Frist_screen.this, Signup.class);
                            startActivity(profile);
                        }
                    }

                    // Loads the next interstitial right after dismissal, so a later click can find
                    // one ready.
                    fbInterstitial.loadAd();
                }

                // Nothing retries after a failed load, so later clicks take the direct-navigation
                // branch because no ad is loaded.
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
            // The listener is attached before this request starts, so this load's callbacks go to
            // it.
            fbInterstitial.loadAd();
        }catch (Exception ex){}
    }


    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. Any exception is logged and gives false, which makes onCreate skip all ads.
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
