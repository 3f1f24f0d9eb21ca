/*
 * Static get/put pairs over the given context's default SharedPreferences. A key must be read with
 * the type it was written with, because getString on a boolean entry throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Small values kept in the default SharedPreferences under the keys below.
 */
public class SettingsStore {

    public static final String userIdKey = "user_id";
    public static final String callingKey = "calling";
    public static final String countdownKey = "countdown";
    public static final String KEY_BOAT_ACTIVE = "boat_active";

    public static String get(String key, String defaultValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void put(String key, String value, Context context) {
        // apply() updates memory at once and writes to disk in the background, so a get right
        // afterwards sees the new value, but the disk write may not have finished if the process
        // dies.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
