// Stand-in for Google Mobile Ads' AdListener: each callback does nothing unless overridden.
package unnamed;

public abstract class InterstitialCallback {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }
}
