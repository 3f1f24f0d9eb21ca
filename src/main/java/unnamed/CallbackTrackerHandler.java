/*
 * Adapts TrackerListener to TrackingCallback. The tracker given to the constructor and to
 * onStateChanged is not kept; only the visibility flag is passed on.
 */
package unnamed;

/**
 * Passes each visibility change of its tracker to a callback.
 */
final class CallbackTrackerHandler implements TrackerListener {
    private final TrackingCallback callback;

    CallbackTrackerHandler(AdTracker tracker, TrackingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStateChanged(AdTracker tracker, boolean visible) {
        callback.onVisibilityChanged(visible);
    }
}
