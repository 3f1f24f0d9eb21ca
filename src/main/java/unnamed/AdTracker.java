/*
 * Watches one TrackedView through its ViewTreeObserver and tells handlers when its on-screen state
 * flips. resume registers for layout and scroll events and checks at once, and each event rechecks
 * that the view is shown and has a visible rectangle. pause and stop unregister and report hidden.
 * destroy does this only once, then marks the tracker inactive and notifies the finished listener,
 * which must have been set beforehand.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Follows whether one ad's view shows on screen and reports each change to its handlers.
 */
public final class AdTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    private final TrackedView trackedView;
    private final ArrayList<TrackerListener> handlers = new ArrayList<>();
    private TrackerFinishedListener listener;
    private boolean active = true;
    /**
     * Starts false, so a pause before any visible report notifies no one.
     */
    private boolean visible;

    AdTracker(Context context, AdRequest request, AdInstance ad, AdConfig config, TrackedView trackedView) {
        this.trackedView = trackedView;
    }

    void setListener(TrackerFinishedListener listener) {
        this.listener = listener;
    }

    void addHandler(TrackerListener handler) {
        handlers.add(handler);
    }

    boolean isActive() {
        return active;
    }

    void resume() {
        // Unregistering first keeps repeated resume calls from adding the listeners twice.
        stopObserving();
        ViewTreeObserver observer = trackedView.getView().getViewTreeObserver();
        observer.addOnGlobalLayoutListener(this);
        observer.addOnScrollChangedListener(this);
        check();
    }

    void pause() {
        stopObserving();
        report(false);
    }

    void stop() {
        pause();
    }

    void destroy() {
        if (active) {
            stop();
            active = false;
            listener.onTrackerFinished(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        check();
    }

    @Override
    public void onScrollChanged() {
        check();
    }

    private void stopObserving() {
        ViewTreeObserver observer = trackedView.getView().getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
        observer.removeOnScrollChangedListener(this);
    }

    private void check() {
        View view = trackedView.getView();
        report(view.isShown() && view.getGlobalVisibleRect(new Rect()));
    }

    private void report(boolean visible) {
        // Handlers hear only changes: two checks that both find the view visible give one true
        // call, not two.
        if (visible != this.visible) {
            this.visible = visible;
            for (TrackerListener handler : handlers) {
                handler.onStateChanged(this, visible);
            }
        }
    }
}
