/*
 * Process-wide static flags read by every screen: adsEnabled starts true, and admobReady starts
 * false until assigned.
 */
package unnamed;

/**
 * Ad flags and the AdMob ids of the first ad settings entry, set when the settings arrive.
 */
public class AdConstants {

    public static boolean adsEnabled = true;
    public static boolean admobReady;
    public static String admobBannerId;
    public static String admobInterstitialId;
    public static String admobNativeId;
    public static String admobAppId;
}
