/*
 * The setting is parsed once in the constructor with Boolean.parseBoolean. Only "true", in any
 * letter case, enables logging; null or any other text turns it off.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Writes tracker changes to the log when the logger setting is "true".
 */
final class TrackerLogger {
    private final boolean enabled;

    TrackerLogger(Context context, AdConfig config, String setting) {
        this.enabled = Boolean.parseBoolean(setting);
    }

    void log(String message) {
        if (enabled) {
            Log.i("AdTracker", message);
        }
    }
}
