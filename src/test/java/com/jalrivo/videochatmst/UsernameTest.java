/*
 * Checks that Username's email button opens LoginActivity, after an AdMob interstitial when its id
 * is set and directly when the network is unknown or the settings list is empty.
 */
package com.jalrivo.videochatmst;

import com.solravan.randomvideochat.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class UsernameTest {

    @Test
    public void buttonOpensLoginAfterTheInterstitial() {
        // The AdConfig carries no ids of its own; the interstitial id reaches the screen through
        // AdConstants via configure.
        Frist_screenTest.configure("admob", "admob_inter", new AdConfig());
        Username activity = Robolectric.setupActivity(Username.class);
        Frist_screenTest.assertOpens(activity, R.id.email_button, LoginActivity.class, true);
    }

    @Test
    public void buttonOpensLoginWithAnUnknownNetworkOrNoSettings() {
        Frist_screenTest.assertOpensWithoutANetwork(Username.class, R.id.email_button, LoginActivity.class);
    }
}
