// Stand-in for the QuickBlox chat session (chat and video SDK, not served): any login signs in.
package unnamed;

public class SessionManager {

    private static SessionManager instance;
    private String login;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public boolean isLoggedIn() {
        return login != null;
    }

    public void login(String login) {
        this.login = login;
    }
}
