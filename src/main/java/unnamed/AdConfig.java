/*
 * Holds one settings entry as public fields with matching setters, so readers use the fields
 * directly and the setters only assign. The shown screens compare checkAd with "admob" or "fb" to
 * choose the ad network and read checkLocalAd in their close callbacks. Start_Activity reads the
 * fbBanner1 and fbInter1 slots, and Username reads fbBanner4 and fbInter4.
 */
package unnamed;

/**
 * One ad settings entry, as the config server sends it. App.adSettings holds these.
 */
public class AdConfig {

    public boolean checkLocalAd;
    /**
     * Compared with equals against "admob" and "fb", so a null value would make those calls throw.
     */
    public String checkAd;
    public String admobInterId;
    public String admobAppId;
    public String admobBannerId;
    public String admobNativeId;
    public String fbNativeAd;
    public String fbBanner1;
    public String fbBanner2;
    public String fbBanner3;
    public String fbBanner4;
    public String fbSplashInter;
    public String fbInter1;
    public String fbInter2;
    public String fbInter3;
    public String fbInter4;

    public void setCheckLocalAd(boolean checkLocalAd) {
        this.checkLocalAd = checkLocalAd;
    }

    public void setCheckAd(String checkAd) {
        this.checkAd = checkAd;
    }

    public void setAdmobInterId(String admobInterId) {
        this.admobInterId = admobInterId;
    }

    public void setAdmobAppId(String admobAppId) {
        this.admobAppId = admobAppId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public void setAdmobNativeId(String admobNativeId) {
        this.admobNativeId = admobNativeId;
    }

    public void setFbNativeAd(String fbNativeAd) {
        this.fbNativeAd = fbNativeAd;
    }

    public void setFbBanner1(String fbBanner1) {
        this.fbBanner1 = fbBanner1;
    }

    public void setFbBanner2(String fbBanner2) {
        this.fbBanner2 = fbBanner2;
    }

    public void setFbBanner3(String fbBanner3) {
        this.fbBanner3 = fbBanner3;
    }

    public void setFbBanner4(String fbBanner4) {
        this.fbBanner4 = fbBanner4;
    }

    public void setFbSplashInter(String fbSplashInter) {
        this.fbSplashInter = fbSplashInter;
    }

    public void setFbInter1(String fbInter1) {
        this.fbInter1 = fbInter1;
    }

    public void setFbInter2(String fbInter2) {
        this.fbInter2 = fbInter2;
    }

    public void setFbInter3(String fbInter3) {
        this.fbInter3 = fbInter3;
    }

    public void setFbInter4(String fbInter4) {
        this.fbInter4 = fbInter4;
    }
}
