/*
 * Process-wide holder: getInstance creates one manager on first use and does not use the context.
 * startSession replaces any earlier session, and getSession returns null until startSession has
 * been called.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the current call session.
 */
public class ConferenceManager {

    private static ConferenceManager instance;
    private ConferenceSession session;

    public static synchronized ConferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConferenceManager();
        }
        return instance;
    }

    public ConferenceSession getSession() {
        return session;
    }

    public void startSession(ConferenceSession session) {
        this.session = session;
    }
}
