/*
 * Keeps at most one active tracker per ad instance and sends lifecycle calls to it, with every
 * access to the two collections guarded by one lock. The start methods wrap a view in a tracked
 * view. If the ad has no active tracker, they create one, register the manager as its finish
 * listener and record it in both collections. Each start call then attaches one handler. Pause,
 * resume, stop and destroy only forward to a tracker that is already mapped and do nothing for
 * unknown ads. When a tracker reports that it has finished and is no longer active, it is removed
 * from both collections.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@AdsComponent
public final class AdTrackerManager implements TrackerFinishedListener {

    private final Context context;
    private final AdConfig config;
    private final TrackerLogger logger;

    private final Object lock = new Object();

    /**
     * Keys are held weakly, so an entry disappears once its ad instance is otherwise unreachable.
     * activeTrackers keeps its own strong references to trackers until onTrackerFinished removes
     * them.
     */
    private final WeakHashMap<AdInstance, AdTracker> trackers = new WeakHashMap<>();
    private final ArrayList<AdTracker> activeTrackers = new ArrayList<>();

    public AdTrackerManager(Context context, AdConfig config) {
        // The application context is stored instead of the caller's context, and it is also what
        // the logger receives.
        this.context = context.getApplicationContext();
        this.config = config;

        // The cast throws ClassCastException if the flag's value is not a String.
        String configValue = (String) ClientSingletons.flags().getValue(FlagDefinitions.loggerSetting);

        this.logger = new TrackerLogger(context.getApplicationContext(), config, configValue);
    }

    private final boolean isTracking(AdInstance ad) {
        synchronized (lock) {
            AdTracker tracker = trackers.get(ad);
            // A tracker that is mapped but inactive counts as not tracking, so a later start
            // replaces it with a new tracker.
            return tracker != null && tracker.isActive();
        }
    }

    public final void pauseTracking(AdInstance ad) {
        synchronized (lock) {
            AdTracker tracker = trackers.get(ad);
            if (tracker != null) {
                tracker.pause();
            }
        }
    }

    public final void startTracking(AdRequest request, AdInstance ad) {
        startTrackingView(request, ad, ad.content.getView());
    }

    public final void startTrackingView(AdRequest request, AdInstance ad, View adView) {
        startTrackingWithListener(request, ad, new AdTrackedView(adView, ad), null);
    }

    public final void startTrackingViewWithListener(AdRequest request, AdInstance ad, View adView, TrackingCallback listener) {
        startTrackingWithListener(request, ad, new AdTrackedView(adView, ad), listener);
    }

    public final void startTrackingWithListener(AdRequest request, AdInstance ad, TrackedView adView, @Nullable TrackingCallback listener) {
        synchronized (lock) {
            AdTracker tracker;
            // isTracking takes the same lock again, which Java monitors allow because they are
            // reentrant.
            if (isTracking(ad)) {
                tracker = trackers.get(ad);
            } else {
                tracker = new AdTracker(context, request, ad, config, adView);
                // Without this registration, onTrackerFinished would never run for this tracker
                // and it would stay in activeTrackers.
                tracker.setListener(this);
                trackers.put(ad, tracker);
                activeTrackers.add(tracker);
            }
            // Every call adds a handler, even when the tracker already exists, so repeated starts
            // for one ad stack handlers. A given listener gets a callback handler, and a null
            // listener gets a logger handler.
            tracker.addHandler(listener != null ? new CallbackTrackerHandler(tracker, listener) : new LoggerTrackerHandler(tracker, logger, context));
        }
    }

    public final void resumeTracking(AdInstance ad) {
        synchronized (lock) {
            AdTracker tracker = trackers.get(ad);
            if (tracker != null) {
                tracker.resume();
            }
        }
    }

    public final void stopTracking(AdInstance ad) {
        synchronized (lock) {
            AdTracker tracker = trackers.get(ad);
            if (tracker != null) {
                tracker.stop();
            }
        }
    }

    public final void destroyTracking(AdInstance ad) {
        synchronized (lock) {
            AdTracker tracker = trackers.get(ad);
            if (tracker != null) {
                tracker.destroy();
            }
        }
    }

    // drops a tracker that is no longer active from both collections
    @Override
    public final void onTrackerFinished(AdTracker tracker) {
        synchronized (lock) {
            // A finish callback from a tracker that still reports itself active leaves both
            // collections unchanged.
            if (!tracker.isActive()) {
                activeTrackers.remove(tracker);
                // The map is keyed by ad rather than tracker, so every entry is scanned for an
                // identity match. Removing through the iterator avoids
                // ConcurrentModificationException.
                Iterator<Map.Entry<AdInstance, AdTracker>> iterator = trackers.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getValue() == tracker) {
                        iterator.remove();
                    }
                }
            }
        }
    }
}
