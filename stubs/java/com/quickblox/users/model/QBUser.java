// Stand-in for QuickBlox's QBUser (chat and video SDK, not served): a user's login and full name.
package com.quickblox.users.model;

/**
 * Keeps only a login and full name, unlike QuickBlox's QBUser.
 */
public class QBUser {

    private String login;
    private String fullName;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
