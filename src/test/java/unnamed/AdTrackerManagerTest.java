/*
 * Robolectric tests for how AdTrackerManager follows one ad's visibility. setUp makes a plain View
 * the content of an activity and wraps it as the ad's AdTrackedView. Each test starts tracking
 * with a callback that appends "<name> shown" or "<name> hidden" to changes, then drives the
 * manager and the view. It compares the whole list, so both the reports and their order are
 * checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTrackerManagerTest {
    private final List<String> changes = new ArrayList<>();
    private final AdRequest request = new AdRequest();
    private final AdInstance ad = new AdInstance();
    private View view;
    private AdTrackerManager manager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new View(activity);
        activity.setContentView(view);
        // Idling runs what the main looper holds, so the view is attached and laid out before
        // tracking starts.
        shadowOf(Looper.getMainLooper()).idle();
        ad.content = new AdTrackedView(view, ad);
        manager = new AdTrackerManager(activity, new AdConfig());
    }

    private TrackingCallback record(String name) {
        return visible -> changes.add(name + (visible ? " shown" : " hidden"));
    }

    private void setVisibility(int visibility) {
        view.setVisibility(visibility);
        // Idled after each change so that anything the change posts to the main looper has run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startingTwiceKeepsOneTrackerWithTwoHandlers() {
        manager.startTracking(request, ad);
        manager.startTrackingViewWithListener(request, ad, view, record("a"));
        manager.resumeTracking(ad);
        // Only one "a shown" after one resume: the second start reused the tracker from the first
        // and added the callback to it. The first start's own report went to the log under tag
        // AdTracker.
        assertEquals(Arrays.asList("a shown"), changes);
        assertTrue(ShadowLog.getLogsForTag("AdTracker").get(0).msg.endsWith(": ad shown"));
    }

    @Test
    public void destroyedTrackerIsDroppedAndANewStartMakesAFreshOne() {
        manager.startTrackingViewWithListener(request, ad, view, record("a"));
        manager.resumeTracking(ad);
        manager.destroyTracking(ad);
        // After destroy has reported "a hidden", this resume finds no tracker and reports nothing;
        // only the new start with "b" makes a fresh one.
        manager.resumeTracking(ad);
        manager.startTrackingViewWithListener(request, ad, view, record("b"));
        manager.resumeTracking(ad);
        assertEquals(Arrays.asList("a shown", "a hidden", "b shown"), changes);
    }

    @Test
    public void visibilityChangesAndLifecycleReachTheCallback() {
        manager.startTrackingViewWithListener(request, ad, view, record("a"));
        manager.resumeTracking(ad);
        setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
        manager.pauseTracking(ad);
        manager.resumeTracking(ad);
        manager.stopTracking(ad);
        setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
        // Trace: resume gives shown, GONE hidden, VISIBLE shown, pause hidden, resume shown and
        // stop hidden. After stop, the two visibility changes add nothing.
        assertEquals(Arrays.asList("a shown", "a hidden", "a shown", "a hidden", "a shown", "a hidden"), changes);
    }
}
