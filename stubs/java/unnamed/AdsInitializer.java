// Stand-in for Google Mobile Ads' MobileAds.initialize: there is no SDK to set up here.
package unnamed;

import android.content.Context;

public class AdsInitializer {

    public static void initialize(Context context, String appId) {
    }
}
