/*
 * Gets the default SharedPreferences of the application instance on every call instead of caching
 * them, so no Context has to be passed. It reads the same default preferences that SettingsStore
 * writes for this app.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalrivo.videochatmst.App;
import com.quickblox.users.model.QBUser;

/**
 * The app's default SharedPreferences, and the user that LoginActivity stored under
 * SettingsStore.userIdKey.
 */
public class PreferenceStore {

    private static PreferenceStore instance;

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public boolean hasUser() {
        return preferences().contains(SettingsStore.userIdKey);
    }

    /**
     * The stored user id is both the login and the full name; null when none is stored.
     */
    public QBUser getUser() {
        if (!hasUser()) {
            return null;
        }
        // The "" default is never returned here, because hasUser has just confirmed the key
        // exists.
        String userId = getString(SettingsStore.userIdKey, "");
        QBUser user = new QBUser();
        user.setLogin(userId);
        // The same stored id fills both login and full name; nothing else is set on the QBUser.
        user.setFullName(userId);
        return user;
    }
}
