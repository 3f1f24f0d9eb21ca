/*
 * Exit screen that shows a banner ad and a three-column grid of promoted apps, with buttons to
 * return to Start_Activity or close the whole app. When a network is up, onCreate picks a banner
 * provider from the first entry of App.adSettings. initViews then wires the buttons and either
 * shows the cached ad list at once or runs FetchAdsTask. That task's background fetchAds fills the
 * shared list through Start_Activity.AdItem.setAds, and onPostExecute calls setupRecycler on the
 * UI thread. Tapping a grid item reports the click on a background task and opens that package's
 * store listing.
 */
package com.jalrivo.videochatmst;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chat.guide.realguide.Start_Activity;
import com.facebook.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConstants;
import unnamed.AdRequestParams;
import unnamed.AdViewHolder;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.ItemClickSupport;

public class AdViewExit extends Activity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate before initViews runs, because the adapter, openMarket and
     * the HTTP helpers use it to read the package name and start activities.
     */
    private Context context;

    RecyclerView recyclerView;

    Button closeButton,startButton;

    ArrayList<Start_Activity.AdItem> adsList = new ArrayList<>();

    /**
     * Reset to 0 in onCreate and overwritten on the background thread by fetchAds with the
     * response's success code, where 1 means the data array was parsed.
     */
    int success;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ads_layout);
        success = 0;

        context = this;

        // Only banner loading depends on this check; initViews runs either way, so the grid and
        // its fetch go ahead even offline.
        if (isNetworkAvailable()) {
            // Only the first settings entry chooses the provider, and a checkAd value other than
            // "admob" or "fb" loads no banner. The isEmpty check guards get(0) while App's
            // asynchronous settings fetch has not yet added anything.
            if (AdConstants.adsEnabled && !App.adSettings.isEmpty()) {
                if (App.adSettings.get(0).checkAd.equals("admob")) {
                    loadAdMobBanner();
                }else if (App.adSettings.get(0).checkAd.equals("fb")){
                    loadFacebookBanner();
                }
            }
        }

        initViews();
    }

    public void loadAdMobBanner() {
        // Any failure here, such as a missing container view, is swallowed and only leaves the
        // screen without a banner.
        try {
            // App raises admobReady only after copying the first entry's ids into AdConstants, so
            // this avoids loading with an unset banner unit id.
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

    public void loadFacebookBanner(){
        try {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fbbannercontainer);
            // The placement id comes from fbBanner1 of the first settings entry. The view is
            // attached to its container before loadAd, so it appears in place once the ad fills.
            AdView adView = new AdView(this, App.adSettings.get(0).fbBanner1, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        }catch (Exception e){

        }
    }

    public boolean isNetworkAvailable() {
        try {
            boolean result = false;
            ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A connection counts only when an active network exists and is both available and
            // connected; a null active network means offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                result = true;
            }
            return result;
        }catch (Exception ne){
            Log.e("Connectivity Exception", ne.getMessage());
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored, so the user leaves only through the start or close button.
        return;
    }

    private void initViews() {

        closeButton = (Button) findViewById(R.id.close_btn);
        startButton = (Button) findViewById(R.id.start_btn);

        closeButton.setOnClickListener(AdViewExit.this);
        startButton.setOnClickListener(AdViewExit.this);

        // Reuses ads already held by Start_Activity.AdItem, so reopening this screen does not
        // refetch; only an empty list triggers the network fetch.
        adsList = Start_Activity.AdItem.getAds();

        if (adsList.size() > 0) {
            setupRecycler();
        } else {
            // setupRecycler runs later, from onPostExecute, once the fetch has finished.
            new FetchAdsTask().execute();
        }
    }

    /**
     * finishAffinity needs API 16, hence the annotation on the handler that calls it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_btn:
                Intent i = new Intent(context, Start_Activity.class);
                // With CLEAR_TOP, if Start_Activity is already in the back stack, the activities
                // above it are finished instead of a new copy being stacked.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;

            case R.id.close_btn:
                // Broadcasts ACTION_CLOSE to any receivers registered for it, then finishAffinity
                // finishes this activity and those below it in the same task.
                Intent intent = new Intent("ACTION_CLOSE");
                sendBroadcast(intent);
                AdViewExit.this.finishAffinity();
                break;
        }
    }

    private void setupRecycler() {

        boolean success = false;
        // Reads the list back from Start_Activity.AdItem rather than from the field, which is why
        // fetchAds must publish through setAds. After a failed fetch the list is empty and
        // onAdsEmpty runs instead.
        adsList = Start_Activity.AdItem.getAds();
        if (adsList.size() > 0) {
            success = true;
        }

        if (success) {
            recyclerView = (RecyclerView) findViewById(R.id.ads_recycler);
            recyclerView.setHasFixedSize(true);
            // While frozen, the grid ignores scrolling and layout updates and stays as first laid
            // out.
            recyclerView.setLayoutFrozen(true);
            // Three columns fill row by row: seven ads, for example, give two full rows and one
            // cell on a third row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            AdsAdapter adsAdapter = new AdsAdapter(context, adsList);
            recyclerView.setAdapter(adsAdapter);

            ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, final int position, View v) {

                    // position indexes adsList, the same list handed to the adapter, so the tapped
                    // cell and the item read here match.
                    String title = adsList.get(position).getAppName();
                    final String packageName = adsList.get(position).getPackageName();

                    openMarket(title, packageName);
                }
            });
        } else {
            onAdsEmpty();
        }
    }

    /**
     * Keeps the blocking HTTP in fetchAds off the UI thread, then builds the grid back on the UI
     * thread.
     */
    class FetchAdsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            fetchAds();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            setupRecycler();
        }
    }

    /**
     * Blocking POST that sends the service this app's package and the tapped package. The response
     * is only logged and every error is dropped, so it must run off the UI thread, via
     * ReportClickTask.
     */
    private void reportDownload(final String packageName){
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost("http://adservice.example/prank_adservice/updatedownloadcount.php");
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("frompackagename",context.getPackageName()));
            nameValuePairs.add(new BasicNameValuePair("clickedpackagename",packageName));
            nameValuePairs.add(new BasicNameValuePair("adtype","2"));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            String result=EntityUtils.toString(entity);
            Log.i("Response : ",""+result);

        } catch (UnsupportedEncodingException e) {

        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        }
    }

    class ReportClickTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            reportDownload(strings[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    private void openMarket(String title, String packageName) {
        // The report runs in parallel and is not awaited, so the store opens at once whether or
        // not reporting succeeds.
        new ReportClickTask().execute(packageName);
        final Intent downloadIntent;
        try {
            // The market scheme needs an installed store app; when no activity handles it, the
            // catch opens the web store page for the same package instead.
            downloadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            context.startActivity(downloadIntent);
        } catch (ActivityNotFoundException a) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/mobile/details?id=" + packageName)));
        }
    }



    /**
     * Posts this app's package name and, when success is 1, appends one AdItem per data entry
     * carrying its name, package and icon URL. Network and JSON failures are swallowed, keeping
     * any items added before the failure.
     */
    private void fetchAds() {
        String url = "http://adservice.example/prank_adservice/getalladsnew.php";
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename",context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            String result= EntityUtils.toString(entity);
            Log.i("Response : ",""+result);

            JSONObject jsonObject = new JSONObject(result);
            // getInt throws JSONException when success is missing, which also ends the fetch with
            // nothing added.
            success = jsonObject.getInt("success");

            if (success == 1){
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i=0;i<jsonArray.length();i++) {
                    JSONObject child = jsonArray.getJSONObject(i);
                    String app_name = child.getString("app_name");
                    String app_desc = child.getString("app_desc");
                    String package_name = child.getString("package_name");
                    String app_icon = child.getString("app_icon");

                    Start_Activity.AdItem ad = new Start_Activity.AdItem();
                    ad.setAppName(app_name);
                    ad.setPackageName(package_name);
                    ad.setAppIcon(app_icon);

                    adsList.add(ad);
                    // Publishing after each item means the shared list already holds every ad
                    // parsed so far if a later entry throws.
                    Start_Activity.AdItem.setAds(adsList);
                }
            }

        } catch (UnsupportedEncodingException e) {

        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        } catch (JSONException e) {

        }
    }

    private void onAdsEmpty() {

    }

    /**
     * Grid adapter over the ads list. The onCreateViewHolder and onBindViewHolder overrides
     * delegate to typed helpers that inflate vh_ads and fill each cell's icon and title.
     */
    public class AdsAdapter extends RecyclerView.Adapter {

        ArrayList<Start_Activity.AdItem> items;
        Context context;

        public AdsAdapter(Context context,ArrayList<Start_Activity.AdItem> items){
            this.items = items;
            this.context = context;
        }

        public AdViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vh_ads, parent, false);
            AdViewHolder vh = new AdViewHolder(view);

            return vh;
        }

        public void bindItemViewHolder(AdViewHolder vh, int position){
            Start_Activity.AdItem item = items.get(position);
            // Picasso loads the icon URL asynchronously into the holder's image view, so the cell
            // can show before its image arrives.
            Picasso.with(context).load(item.getAppIcon()).into(vh.iconView);
            vh.titleView.setText(item.getAppName());
            // The float overload takes scaled pixels, so titles are 12 sp.
            vh.titleView.setTextSize(12f);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder _vh, int position) {

            AdViewHolder vh = (AdViewHolder) _vh;
            bindItemViewHolder(vh, position);
        }
    }
}
