/*
 * Static wrapper over the app's default SharedPreferences, opened when the class loads; setters
 * write synchronously through commit().
 */
package app.common.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sk.pritavex.App;

public class PrefsUtil {

    public static SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());

    public static SharedPreferences getPrefs() {
        // Reopens the store if the field was nulled; the other methods read the field directly and
        // skip this check.
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        }
        return prefs;
    }

    public static String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // A null value removes the key instead of storing it.
        if (value == null) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().putString(key, value).commit();
        }
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}
