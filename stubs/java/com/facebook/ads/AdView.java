// Stand-in for Facebook Audience Network's banner AdView: an empty view that shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** As high as a 320x50 banner, so that it leaves the rest of its screen to the other views. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                (int) (50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Requests nothing here, unlike the SDK's loadAd, which fetches a banner.
     */
    public void loadAd() {
    }
}
