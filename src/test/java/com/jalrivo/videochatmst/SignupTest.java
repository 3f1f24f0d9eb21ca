/*
 * Checks that Signup's next button opens Username, after a Facebook interstitial when one is
 * configured and at once when the network is unknown or no settings exist, reusing
 * Frist_screenTest's helpers.
 */
package com.jalrivo.videochatmst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    @Test
    public void nextOpensUsernameAfterTheInterstitial() {
        // Only fbInter3 is filled in on the entry, and the test still expects an interstitial
        // before Username opens.
        AdConfig entry = new AdConfig();
        entry.setFbInter3("fb_inter3");
        Frist_screenTest.configure("fb", "", entry);
        Signup activity = Robolectric.setupActivity(Signup.class);
        Frist_screenTest.assertOpens(activity, R.id.button_next, Username.class, true);
    }

    @Test
    public void nextOpensUsernameWithAnUnknownNetworkOrNoSettings() {
        Frist_screenTest.assertOpensWithoutANetwork(Signup.class, R.id.button_next, Username.class);
    }
}
