// Stand-in for the QuickBlox video SDK's conference types (chat and video SDK, not served).
package unnamed;

public class ConferenceType {

    public enum Kind {
        QB_CONFERENCE_TYPE_VIDEO, QB_CONFERENCE_TYPE_AUDIO
    }
}
