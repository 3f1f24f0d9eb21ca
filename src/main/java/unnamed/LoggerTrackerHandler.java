/*
 * Writes the package name followed by ": ad shown" or ": ad hidden". The tracker argument is not
 * used, and whether anything is written depends on the logger's setting.
 */
package unnamed;

import android.content.Context;

/**
 * Writes each visibility change of its tracker through the logger.
 */
final class LoggerTrackerHandler implements TrackerListener {
    private final TrackerLogger logger;
    private final Context context;

    LoggerTrackerHandler(AdTracker tracker, TrackerLogger logger, Context context) {
        this.logger = logger;
        this.context = context;
    }

    @Override
    public void onStateChanged(AdTracker tracker, boolean visible) {
        logger.log(context.getPackageName() + ": ad " + (visible ? "shown" : "hidden"));
    }
}
