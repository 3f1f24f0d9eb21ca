package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push notification service's set-up: no push service is reachable here, so
 * init() only records the chosen options in the log.
 */
public final class PushSetup {

    public enum DisplayOption { Notification }

    private PushSetup() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private DisplayOption displayOption;
        private boolean unsubscribeWhenDisabled;

        public Builder setInFocusDisplaying(DisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder setUnsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public void init() {
            Log.i("PushSetup", "push set up: " + displayOption + ", unsubscribe when disabled: " + unsubscribeWhenDisabled);
        }
    }
}
