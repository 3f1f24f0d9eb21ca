// Stand-in for Google Mobile Ads' InterstitialAd: a request fills when the ad unit id is non-empty;
// show() reports opened, then closed. Callbacks are posted to the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialLoader {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private InterstitialCallback listener;
    private boolean loaded;

    public InterstitialLoader(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialCallback listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and nothing is fetched.
     */
    public void loadAd(AdRequestParams request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(3); // no fill
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opens no ad screen and never calls onAdLeftApplication, unlike the SDK's interstitial.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdOpened();
                    listener.onAdClosed();
                }
            }
        });
    }
}
