// Stand-in for the QuickBlox SDK's start-up (chat and video SDK, not served): nothing to set up here.
package unnamed;

import android.content.Context;

public class Bootstrap {

    public static void init(Context context, QbConfig config) {
    }
}
