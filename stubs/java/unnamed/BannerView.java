// Stand-in for Google Mobile Ads' banner AdView: an empty view that shows nothing.
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerView extends View {

    public BannerView(Context context) {
        super(context);
    }

    /** As high as a 320x50 banner, so that it leaves the rest of its screen to the other views. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
    }

    /**
     * Nothing is kept or requested, unlike the SDK's AdView, which loads a banner for the set unit
     * id and size.
     */
    public void loadAd(AdRequestParams request) {
    }
}
