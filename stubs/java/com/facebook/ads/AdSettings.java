// Stand-in for Facebook Audience Network's AdSettings: test devices have no effect here.
package com.facebook.ads;

public class AdSettings {

    /**
     * Ignores the id here; the SDK's addTestDevice marks that device to receive test ads.
     */
    public static void addTestDevice(String deviceId) {
    }
}
