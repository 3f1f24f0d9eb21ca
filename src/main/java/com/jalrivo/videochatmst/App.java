/*
 * Application subclass that sets up push notifications, logs signing-certificate hashes and keeps
 * a process-wide instance along with shared ad configuration. Ad settings are fetched only when a
 * caller registers a SettingsListener through setListener. The asynchronous response fills the
 * static adSettings list, copies the first entry's ids into AdConstants, raises admobReady and
 * then notifies the listener. Readers such as AdViewExit use adSettings.get(0) and must first
 * check that the list is non-empty.
 */
package com.jalrivo.videochatmst;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.multidex.MultiDex;
import android.util.Base64;
import android.util.Log;

import com.solravan.randomvideochat.activities.BoatActivity;
import com.solravan.randomvideochat.CallActivity1;
import com.solravan.randomvideochat.activities.SearchingActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import unnamed.AdConfig;
import unnamed.AdConstants;
import unnamed.AppHelper;
import unnamed.BaseApplication;
import unnamed.PushSetup;

public class App extends BaseApplication {

    /**
     * Assigned at the end of onCreate, so getInstance returns null before then.
     */
    private static App instance;
    private AppHelper helper;
    public BoatActivity boatActivity = null;
    public CallActivity1 callActivity = null;
    /**
     * onTrimMemory resets this to false; nothing in this class sets it to true.
     */
    public boolean inForeground = false;
    public List<Object> items = new ArrayList<Object>();
    public SearchingActivity searchingActivity = null;
    AsyncHttpClient requestManager = new AsyncHttpClient();
    int successFlag = 0;
    private SettingsListener listener;
    String adType;
    boolean localAdEnabled;
    /**
     * Static and only appended to: each fetch adds one AdConfig per data entry. A second
     * setListener call therefore appends a second set, while index 0 stays the first fetch's first
     * entry.
     */
    public static ArrayList<AdConfig> adSettings = new ArrayList<>();

    /**
     * Runs the handler only for a JSON success response. A JSON error is printed and skips the
     * listener, and a failed request reaches no code here, so the listener is not called in either
     * case.
     */
    private void fetchAdSettings() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", getApplicationContext().getPackageName());
        requestManager.post("http://adservice.example/mydsXomi/get_chat.php", requestParams, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());

                AdConfig mAdSettings;
                try {
                    // Rebuilds a fresh JSONObject from the response's string form before reading
                    // success.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    successFlag = jsonObject.getInt("success");

                    if (successFlag == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject child = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + child);
                            // getBoolean and getString throw when a key is missing, ending the
                            // loop. Entries added before that stay in adSettings, and the listener
                            // is skipped.
                            localAdEnabled = child.getBoolean("check_localad");
                            adType = child.getString("check_ad");
                            String adMobInter = child.getString("admob_interid");
                            String adMobApp = child.getString("admob_appid");
                            String adMobBanner = child.getString("admob_bannerid");
                            String admobNative = child.getString("admob_nativeid");
                            String fbNative = child.getString("fb_nativead");
                            String fbBanner1 = child.getString("fb_banner1");
                            String fbBanner2 = child.getString("fb_banner2");
                            String fbBanner3 = child.getString("fb_banner3");
                            String fbBanner4 = child.getString("fb_banner4");
                            String fbSplashInter = child.getString("fb_splash_inter");
                            String fbNormalInter1 = child.getString("fb_inter1");
                            String fbNormalInter2 = child.getString("fb_inter2");
                            String fbNormalInter3 = child.getString("fb_inter3");
                            String fbNormalInter4 = child.getString("fb_inter4");

                            mAdSettings = new AdConfig();
                            mAdSettings.setCheckLocalAd(localAdEnabled);
                            mAdSettings.setCheckAd(adType);
                            mAdSettings.setAdmobInterId(adMobInter);
                            mAdSettings.setAdmobAppId(adMobApp);
                            mAdSettings.setAdmobBannerId(adMobBanner);
                            mAdSettings.setAdmobNativeId(admobNative);
                            mAdSettings.setFbNativeAd(fbNative);
                            mAdSettings.setFbBanner1(fbBanner1);
                            mAdSettings.setFbBanner2(fbBanner2);
                            mAdSettings.setFbBanner3(fbBanner3);
                            mAdSettings.setFbBanner4(fbBanner4);
                            mAdSettings.setFbSplashInter(fbSplashInter);
                            mAdSettings.setFbInter1(fbNormalInter1);
                            mAdSettings.setFbInter2(fbNormalInter2);
                            mAdSettings.setFbInter3(fbNormalInter3);
                            mAdSettings.setFbInter4(fbNormalInter4);

                            // Only the first entry fills AdConstants, and admobReady is set after
                            // the ids, so a reader checking the flag finds them already assigned.
                            if (i == 0) {
                                AdConstants.admobInterstitialId = adMobInter;
                                AdConstants.admobBannerId = adMobBanner;
                                AdConstants.admobNativeId = admobNative;
                                AdConstants.admobAppId = adMobApp;
                                AdConstants.admobReady = true;
                            }

                            adSettings.add(mAdSettings);
                        }

                        // Fires only after every entry has been added; adSettings.get(0) is valid
                        // here as long as data held at least one entry.
                        if (listener != null) {
                            listener.onSettingsLoaded();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Registering a listener is what starts the settings fetch. A null listener still triggers the
     * fetch, but nothing is notified when it completes.
     */
    public void setListener(SettingsListener listener) {
        this.listener = listener;
        fetchAdSettings();
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        try {
            // Shows pushes as system notifications even while the app is in focus, and
            // unsubscribes when the user turns notifications off.
            PushSetup.startInit(this)
                    .setInFocusDisplaying(PushSetup.DisplayOption.Notification)

                    .setUnsubscribeWhenNotificationsAreDisabled(true)
                    .init();

            // Log the key hash of each signing certificate
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A new digest per signature keeps each logged hash to a single certificate. With
                // DEFAULT flags the Base64 text ends in a newline.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("HASHKEY", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

        // Runs after the try, so the instance is set even if push setup or hashing throws.
        setInstance();
    }

    private void setInstance() {
        instance = this;
    }

    /**
     * Synchronized so that concurrent first calls create only one AppHelper.
     */
    public synchronized AppHelper getHelper() {
        if (helper == null) {
            helper = new AppHelper();
        }
        return helper;
    }

    @Override
    public void onTrimMemory(int level) {
        inForeground = false;
        super.onTrimMemory(level);
    }

    public interface SettingsListener {
        public void onSettingsLoaded();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets later code load classes from the
        // secondary dex files.
        MultiDex.install(this);
    }
}
