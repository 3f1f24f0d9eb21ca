/*
 * Receives only the new visibility: true when shown, false when hidden.
 */
package unnamed;

public interface TrackingCallback {
    void onVisibilityChanged(boolean visible);
}
