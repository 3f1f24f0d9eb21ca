/*
 * Walks the app from the manifest's launcher activity to Start_Activity, after checking that the
 * running Application is the App singleton. It grants whatever the launcher asks for. It then
 * keeps idling the main looper and builds each activity the app starts, printing its visible
 * texts, until Start_Activity comes up or twenty seconds pass. print and collectTexts only produce
 * the console trace; the single assertion is on the final screen's class.
 */
package com.jalrivo.videochatmst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.guide.realguide.Start_Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testsupport.StubServer;

/**
 * The app's start, as the README's start command runs it: the manifest's launcher under App,
 * permissions granted at the prompt, each screen printed until the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherLeadsToTheStartScreen() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, App.getInstance());

        // The launch intent comes from the package manager, so the test follows whichever activity
        // the manifest marks as launcher rather than naming one.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print(screen);
        // The launcher is expected to have asked for permissions during setup. That request's
        // names are granted in the shadow application, and every entry of the result array is
        // filled with PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        for (int i = 0; i < granted.length; i++) {
            granted[i] = PackageManager.PERMISSION_GRANTED;
        }
        // Robolectric does not deliver a permission result on its own, so the callback is invoked
        // directly with the request's own code.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        long end = System.currentTimeMillis() + 20000;
        // Each round sleeps, runs the main looper's pending messages and, if the app started an
        // activity, builds it through setup so its own onCreate and timers run in turn.
        while (!(screen instanceof Start_Activity) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component are skipped rather than built.
            if (next != null && next.getComponent() != null) {
                screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                print(screen);
            }
        }
        assertEquals(Start_Activity.class, screen.getClass());
    }

    /**
     * Prints the activity's class name followed by the texts found in its window, in view-tree
     * order.
     */
    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("[screen] " + screen.getClass().getName() + " " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so only what a user
        // would see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView contributes its text when non-empty. Otherwise any view with a content
        // description, such as an image button, contributes that instead.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            texts.add(view.getContentDescription().toString());
        }
        // Children are visited depth-first in index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
