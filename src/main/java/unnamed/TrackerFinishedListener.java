/*
 * Receives the destroyed tracker, so one listener can serve several trackers.
 */
package unnamed;

public interface TrackerFinishedListener {
    /**
     * Called once when a tracker is destroyed.
     */
    void onTrackerFinished(AdTracker tracker);
}
