/*
 * Runs the launch screen. Once permissions allow, it posts the package name to a remote config
 * endpoint and starts a 7 second timer, and whichever finishes first decides how Start_Activity
 * opens. A successful response replaces the entries of adConfigs, copies entry 0's admob ids into
 * AdConstants, and, when entry 0's checkAd is "admob" or "fb", cancels the timer and loads a
 * splash interstitial whose close or failure opens Start_Activity. A failed request appends a
 * placeholder entry and leaves at once. The timer task sets timeoutReached so that a late response
 * loads no ad.
 */
package com.jalrivo.videochatmst;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.chat.guide.realguide.Start_Activity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import unnamed.AdConfig;
import unnamed.AdConstants;
import unnamed.AdRequestParams;
import unnamed.AdsInitializer;
import unnamed.InterstitialCallback;
import unnamed.InterstitialLoader;

public class SplashScreen extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before hasStoragePermissions or fetchAdConfig runs, since
     * both read it.
     */
    private Context appContext;
    /**
     * Splash ad for the fb path, set to null after it is dismissed.
     */
    private InterstitialAd fbSplashInterstitial;
    private Activity activity;
    /**
     * Splash ad for the admob path, created in loadAdmobSplashInterstitial.
     */
    private InterstitialLoader admobInterstitial;
    /**
     * Null until startSplashTimer runs, for example in onDestroy after permissions were refused,
     * so every cancel site tests it first.
     */
    private Timer splashTimer;
    /**
     * Set by the timer task once it has opened Start_Activity. A late config response then skips
     * loading the splash ad. Volatile, as the timer task sets it on its own thread.
     */
    volatile boolean timeoutReached;

    /**
     * One client shared by every config request this activity makes.
     */
    AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * Holds the "success" value of the last response. Only 1 leads to parsing the data array.
     */
    int successCode = 0;
    /**
     * adCheckType and localAdEnabled are overwritten for each array element, so after the loop
     * they hold the last element's values. The navigation decisions read adConfigs.get(0) instead.
     */
    String adCheckType;
    boolean localAdEnabled;

    /**
     * Static, so entries persist across instances. A successful fetch replaces them, so get(0) is
     * the first entry of the latest answer.
     */
    public static ArrayList<AdConfig> adConfigs = App.adSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hide title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);
        // Must be set before the permission check and the fetch below, which both use appContext.
        appContext = this;
        activity = this;

        //Register Facebook test device
        AdSettings.addTestDevice("48f0dffb6d304782");

        try {
            // On API 21 and below, permissions are granted at install, so the splash goes on.
            if (Build.VERSION.SDK_INT > 21) {
                // On newer versions the splash goes on at once if any of the three permissions is
                // already granted. Otherwise it waits for onRequestPermissionsResult, which runs
                // the same two steps.
                if (hasStoragePermissions()) {
                    fetchAdConfig();
                    // The timer opens Start_Activity after 7 seconds unless a response path
                    // cancels it first.
                    startSplashTimer();
                } else {
                    requestStoragePermissions();
                }
            } else {
                fetchAdConfig();
                startSplashTimer();
            }
        }catch (Exception ex){}

    }



    //Method to retrieve Ad Config from Web
    private void fetchAdConfig() {
        final RequestParams params = new RequestParams();
        // The server picks the config by this app's package name.
        params.put("packagename", appContext.getPackageName());

        httpClient.post("http://config.example/ads/get_config.php", params, new JsonHttpResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response)
            {
                Log.e("Response : ", response.toString());
                try {
                    // Re-parses the response's string form. getInt throws JSONException if
                    // "success" is missing; the catch below logs it and leaves adConfigs and the
                    // timer as they were, so the timer opens Start_Activity.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    successCode  = jsonObject.getInt("success");

                    // Any other value, such as 0, keeps the old entries and lets the timer lead
                    // on.
                    if (successCode == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Cleared only after success is confirmed. A missing key part-way through
                        // the loop throws, leaving the list with just the elements added before
                        // it.
                        adConfigs.clear();
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            JSONObject c = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", c + "");

                            // Each getBoolean or getString throws if its key is missing, which
                            // ends the loop through the catch below.
                            localAdEnabled = c.getBoolean("check_localad");
                            adCheckType = c.getString("check_ad");

                            String admobInterstitial = c.getString("admob_interid");
                            String admobApp = c.getString("admob_appid");
                            String admobBanner = c.getString("admob_bannerid");
                            String admobNative = c.getString("admob_nativeid");

                            String fbNative = c.getString("fb_nativead");
                            String fbBanner1 = c.getString("fb_banner1");
                            String fbBanner2 = c.getString("fb_banner2");
                            String fbBanner3 = c.getString("fb_banner3");
                            String fbBanner4 = c.getString("fb_banner4");

                            String fbSplashInter = c.getString("fb_splash_inter");
                            String fbInter1 = c.getString("fb_inter1");
                            String fbInter2 = c.getString("fb_inter2");
                            String fbInter3 = c.getString("fb_inter3");
                            String fbInter4 = c.getString("fb_inter4");


                            AdConfig adConfig = new AdConfig();
                            adConfig.setCheckLocalAd(localAdEnabled);
                            adConfig.setCheckAd(adCheckType);
                            adConfig.setAdmobInterId(admobInterstitial);
                            adConfig.setAdmobAppId(admobApp);
                            adConfig.setAdmobBannerId(admobBanner);
                            adConfig.setAdmobNativeId(admobNative);

                            adConfig.setFbNativeAd(fbNative);
                            adConfig.setFbBanner1(fbBanner1);
                            adConfig.setFbBanner2(fbBanner2);
                            adConfig.setFbBanner3(fbBanner3);
                            adConfig.setFbBanner4(fbBanner4);

                            adConfig.setFbSplashInter(fbSplashInter);
                            adConfig.setFbInter1(fbInter1);
                            adConfig.setFbInter2(fbInter2);
                            adConfig.setFbInter3(fbInter3);
                            adConfig.setFbInter4(fbInter4);

                            // Only the first element fills the static AdConstants ids and sets
                            // admobReady, matching the get(0) reads on later screens. Later
                            // elements are stored but not copied there.
                            if(i == 0) {
                                AdConstants.admobInterstitialId = admobInterstitial;
                                AdConstants.admobBannerId = admobBanner;
                                AdConstants.admobNativeId = admobNative;
                                AdConstants.admobAppId = admobApp;
                                AdConstants.admobReady = true;
                            }

                            adConfigs.add(adConfig);
                        }


                        // An empty data array adds no entry, and the timer leads on.
                        if (!adConfigs.isEmpty() && adConfigs.get (0).checkAd.equals("admob"))
                        {
                            // Cancelling the timer hands the exit to the ad listeners, whose close
                            // or failure callbacks open Start_Activity.
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer.purge();
                            }
                            // Example: a response at 8 seconds finds timeoutReached already true
                            // (set at 7 seconds) and loads nothing. A response at 2 seconds has
                            // stopped the timer above and loads the ad.
                            if (!timeoutReached)
                            {
                                loadAdmobSplashInterstitial();
                            }
                        }
                        else if (!adConfigs.isEmpty() && adConfigs.get (0).checkAd.equals("fb"))
                        {
                            // Same handover for the fb path.
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer.purge();
                            }
                            if (!timeoutReached)
                            {
                                loadFbSplashInterstitial();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse error is thrown before either cancel, so the timer still opens
                    // Start_Activity at 7 seconds.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t)
            {
                // The placeholder is appended, not swapped in: earlier entries stay at get(0) when
                // present, and only an empty list makes the placeholder entry 0 for later screens.
                AdConfig adConfig = new AdConfig();
                adConfig.setCheckLocalAd(true);
                adConfig.setCheckAd("");
                adConfig.setAdmobInterId("");
                adConfig.setAdmobAppId("");
                adConfig.setAdmobBannerId("");
                adConfig.setAdmobNativeId("");

                adConfig.setFbNativeAd("");
                adConfig.setFbBanner1("");
                adConfig.setFbBanner2("");
                adConfig.setFbBanner3("");
                adConfig.setFbBanner4("");

                adConfig.setFbSplashInter("");
                adConfig.setFbInter1("");
                adConfig.setFbInter2("");
                adConfig.setFbInter3("");
                adConfig.setFbInter4("");

                adConfigs.add(adConfig);
                // Leaves straight away on failure instead of waiting for the timer, which is
                // cancelled so that it cannot open Start_Activity a second time.
                if (splashTimer != null) {
                    splashTimer.cancel();
                    splashTimer.purge();
                }
                // Opened with no animation, and finish() removes the splash from the back stack.
                Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(startNewActivityOpen);
                finish();

                // response failed
                Log.e("Response : ", res);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }



    /**
     * Needs at least one adConfigs entry, which fetchAdConfig checks before calling it.
     */
    public void loadFbSplashInterstitial() {
        // Reads from SplashScreen.adConfigs, filled by fetchAdConfig.
        fbSplashInterstitial = new InterstitialAd(getApplicationContext(), SplashScreen.adConfigs.get(0).fbSplashInter);
        fbSplashInterstitial.loadAd();
        try {
            fbSplashInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (SplashScreen.adConfigs.get (0).checkLocalAd)
                    {
                        Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startNewActivityOpen);
                        finish();
                    }
                    else
                    {
                        Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startNewActivityOpen);
                        finish();

                    }

                    // Cleared after dismissal; the activity has already called finish() above.
                    fbSplashInterstitial = null;
                }

                // The timer was cancelled before this load, so this failure callback is what
                // leaves the splash when no ad arrives.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback

                    if (SplashScreen.adConfigs.get (0).checkLocalAd)
                    {
                        Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startNewActivityOpen);
                        finish();
                    }
                    else
                    {
                        Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startNewActivityOpen);
                        finish();

                    }
                }

                // Shows the ad as soon as it loads, so the splash stays up only for the load time
                // and the dismissal then leads on.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                    fbSplashInterstitial.show();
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
        }catch (Exception ex){
            Log.d("Chack290","Error Aave Che");


        }
    }


    /**
     * Runs only after the timer is cancelled. Initializes the ad SDK with entry 0's admobAppId,
     * then loads with the admobInterId of the same entry.
     */
    private void loadAdmobSplashInterstitial() {
        try {
            AdsInitializer.initialize(this, adConfigs.get(0).admobAppId);
            admobInterstitial = new InterstitialLoader(this);
            admobInterstitial.setAdUnitId(adConfigs.get(0).admobInterId);
            admobInterstitial.loadAd(new AdRequestParams.Builder().build());


            // The listener's onAdLoaded() calls admobInterstitial.show(). Both onAdFailedToLoad(int)
            // and onAdClosed() open Start_Activity, so either one ends the splash.
            admobInterstitial.setAdListener(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    admobInterstitial.show();
                }



                // The int argument is not read; a failed load exits the same way as a closed ad.
                @Override
                public void onAdFailedToLoad(int i) {
                    if (SplashScreen.adConfigs.get(0).checkLocalAd) {
                        Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startNewActivityOpen);
                        finish();
                    } else {
                        Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startNewActivityOpen);
                        finish();

                    }
                }

                @Override
                public void onAdClosed() {
                    if (SplashScreen.adConfigs.get(0).checkLocalAd) {
                        Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startNewActivityOpen);
                        finish();
                    } else {
                        Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startNewActivityOpen);
                        finish();

                    }
                }

                // Leaving the app for the ad or opening it does not navigate; only closing or a
                // failed load ends the splash.
                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }
            });
        }catch (Exception ex){}
    }

    /**
     * Schedules one run 7000 ms after the call. The ad paths and the failure path cancel it. A
     * success whose first checkAd matches neither value leaves it running, and the task then opens
     * Start_Activity at 7 seconds.
     */
    public void startSplashTimer() {
        TimerTask splashTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Set before navigating, so a response arriving later sees it and skips the splash
                // ad.
                timeoutReached = true;
                Intent startNewActivityOpen = new Intent(SplashScreen.this, Start_Activity.class);
                startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(startNewActivityOpen);
                finish();
            }
        };
        splashTimer = new Timer();
        splashTimer.schedule(splashTimerTask,7000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, including the first one after onCreate, so a fresh visit starts
        // with no timeout recorded.
        timeoutReached = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash left before the timeout must not open Start_Activity afterwards.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }


    /**
     * Returns true if any one of the three permissions is granted.
     * Example: camera granted and both storage permissions denied gives true.
     */
    private boolean hasStoragePermissions() {
        int writeStoragePermission = ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int camPermission = ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA);
        if (writeStoragePermission == PackageManager.PERMISSION_GRANTED || readStoragePermission == PackageManager.PERMISSION_GRANTED
                || camPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    private void requestStoragePermissions() {
        // Request code 1 is the value onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, 1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request made by requestStoragePermissions uses code 1.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // Needs all three grants. Example: storage granted but camera denied makes
                // grantResults[2] not granted, so the else branch runs.
                fetchAdConfig();
                startSplashTimer();
            } else {
                // Any refusal ends the splash without fetching config or opening another screen.
                finish();
            }
        }
    }


}
