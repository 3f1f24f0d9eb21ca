// Stand-in for the QuickBlox video client (chat and video SDK, not served): creates sessions, connects nothing.
package unnamed;

import android.content.Context;

import java.util.List;

public class ConferenceClient {

    private static ConferenceClient instance;

    public static synchronized ConferenceClient getInstance(Context context) {
        if (instance == null) {
            instance = new ConferenceClient();
        }
        return instance;
    }

    /**
     * The kind is dropped; the session keeps only the caller's opponents list.
     */
    public ConferenceSession createSession(List<Integer> opponents, ConferenceType.Kind kind) {
        return new ConferenceSession(opponents);
    }
}
