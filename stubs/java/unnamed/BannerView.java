// Stand-in for Google Mobile Ads' banner AdView: an empty view that shows nothing.
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerView extends View {

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
    }

    public void loadAd(AdRequestParams request) {
    }
}
