/*
 * Callback receiving a tracker and a boolean whenever its state changes.
 */
package unnamed;

public interface TrackerListener {
    public void onStateChanged(AdTracker tracker, boolean visible);
}
