/*
 * Tests BoatActivity against values kept in SettingsStore: the countdown under countdownKey and
 * the boat flag under KEY_BOAT_ACTIVE. One test shows the activity finishing itself during setup
 * and clearing the flag when torn down. The other shows that pressing back with the countdown at
 * zero restarts the app at SplashScreen in a new, cleared task.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.jalrivo.videochatmst.SplashScreen;
import com.solravan.randomvideochat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class BoatActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tenClosesItAndLeavingClearsTheBoatFlag() {
        // The flag is stored true and later read with a true default, so only an explicit false
        // written during teardown lets the final assertion pass.
        SettingsStore.put(SettingsStore.KEY_BOAT_ACTIVE, true, app);
        ActivityController<BoatActivity> controller = Robolectric.buildActivity(BoatActivity.class).setup();
        // Setup alone is enough for the activity to start finishing.
        assertTrue(controller.get().isFinishing());
        // The remaining lifecycle steps are run by hand so the teardown code that clears the flag
        // executes.
        controller.pause().stop().destroy();
        assertFalse(SettingsStore.get(SettingsStore.KEY_BOAT_ACTIVE, true, app));
    }

    @Test
    public void backAtZeroRestartsAtSplashInANewTask() {
        // The countdown is stored as the string "0" and shown unchanged in counterText.
        SettingsStore.put(SettingsStore.countdownKey, "0", app);
        BoatActivity activity = Robolectric.setupActivity(BoatActivity.class);
        assertEquals("0", ((TextView) activity.findViewById(R.id.counterText)).getText().toString());
        activity.onBackPressed();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        // The restart carries NEW_TASK and CLEAR_TASK, so SplashScreen begins a fresh task with
        // the earlier screens removed, and the boat screen finishes as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }
}
