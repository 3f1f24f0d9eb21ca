/*
 * Tests LoginActivity with a fixed ANDROID_ID, a stored countdown of 7 and one fb AdConfig
 * carrying a banner id. During creation the activity takes the device id as the user's id and
 * login, attaches a banner to banner_container1, logs an analytics event and shows the countdown.
 * The other tests click the gender radio buttons, type into the interests field, and press call
 * and the logo. The call test checks the numbered video address that the activity stores in the
 * static videoUrl, which CallActivity1 later plays.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chat.guide.realguide.SecondAct;
import com.jalrivo.videochatmst.App;
import com.solravan.randomvideochat.CallActivity1;
import com.solravan.randomvideochat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdConfig;
import unnamed.PreferenceStore;
import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric lets the test write the secure ANDROID_ID, giving the activity a known
        // device id to copy into SettingsStore and PreferenceStore.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device42");
        SettingsStore.put(SettingsStore.countdownKey, "7", app);
        AdConfig entry = new AdConfig();
        entry.setCheckAd("fb");
        // fbBanner4 is the only banner id set. Under fb it yields the one child the first test
        // counts in banner_container1.
        entry.setFbBanner4("login_banner");
        App.adSettings.clear();
        App.adSettings.add(entry);
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @Test
    public void storesDeviceIdAsUserAndShowsBannerEventAndCountdown() {
        assertEquals("device42", SettingsStore.get(SettingsStore.userIdKey, "", activity));
        assertEquals("device42", PreferenceStore.getInstance().getUser().getLogin());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_container1)).getChildCount());
        // The analytics event is checked through log output under that tag, where the first entry
        // begins with login.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("login"));
        assertEquals("7", ((TextView) activity.findViewById(R.id.txt_movie_name)).getText().toString());
    }

    @Test
    public void opensWithoutABannerWhenNoSettingsAreLoaded() {
        // Clearing App.adSettings after setUp's activity exists only affects the second activity
        // built here, which then adds no banner.
        App.adSettings.clear();
        LoginActivity bare = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(0, ((ViewGroup) bare.findViewById(R.id.banner_container1)).getChildCount());
    }

    @Test
    public void genderButtonsSetGender() {
        RadioGroup group = activity.findViewById(R.id.rg_gender);
        // Child 1 sets gender to 0 and child 0 sets it to 1. Clicking them in this order shows
        // that each press overrides the previous one.
        group.getChildAt(1).performClick();
        assertEquals(0, activity.gender);
        group.getChildAt(0).performClick();
        assertEquals(1, activity.gender);
    }

    @Test
    public void typingClearsError() {
        EditText input = activity.findViewById(R.id.intrests_input);
        // An error set by hand is the starting state. The activity's own reaction to the text
        // change must remove it.
        input.setError("required");
        input.setText("music");
        assertNull(input.getError());
    }

    @Test
    public void callOpensCallScreenWithEvenVideo() {
        activity.findViewById(R.id.btn_call).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallActivity1.class.getName(), started.getComponent().getClassName());
        // The stored URL must end in a numbered .mp4, and the number is parsed from the first
        // group.
        Matcher matcher = Pattern.compile("http://203\\.0\\.113\\.10/vid/(\\d+)\\.mp4")
                .matcher(LoginActivity.videoUrl);
        assertTrue(matcher.matches());
        int number = Integer.parseInt(matcher.group(1));
        // Only even numbers up to 50 pass: for example 24 does, while 25 or 52 would fail.
        assertTrue(number % 2 == 0 && number <= 50);
    }

    @Test
    public void logoOpensOtherApps() {
        // Pressing the logo starts SecondAct.
        activity.findViewById(R.id.login_logo).performClick();
        assertEquals(SecondAct.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
