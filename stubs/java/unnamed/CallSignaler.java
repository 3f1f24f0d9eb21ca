// Stand-in for the QuickBlox call signalling (chat and video SDK, not served): logs the call it would send.
package unnamed;

import android.util.Log;

import java.util.List;

public class CallSignaler {

    public static void sendCall(List<Integer> opponents, String callerName) {
        Log.d("CallSignaler", "call from " + callerName + " to " + opponents);
    }
}
