// Stand-in for a QuickBlox video session (chat and video SDK, not served): only its opponents.
package unnamed;

import java.util.List;

public class ConferenceSession {

    private final List<Integer> opponents;

    ConferenceSession(List<Integer> opponents) {
        this.opponents = opponents;
    }

    public List<Integer> getOpponents() {
        return opponents;
    }
}
