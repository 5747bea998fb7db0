/*
 * Wraps one SharedPreferences file per instance and batches writes in a lazily created editor.
 * Each factory call builds a new wrapper, so pending puts live only on the object they were made
 * on; putting on one and applying on another writes nothing. Reads go straight to the file and do
 * not see puts that are still pending. apply writes in the background, while commit and commit2
 * write on the calling thread, and each drops the editor so the next put starts a new batch.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * SharedPreferences files of the app (default, config, user, ad) with one pending editor per file:
 * put… collects, apply/commit write.
 */
public class PreferenceStore {
    static final String CONFIG = "app_config";
    static final String USER = "app_user";
    static final String AD = "app_ad";

    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static PreferenceStore of(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return new PreferenceStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * A package named a.b gets the file a.b_preferences.
     */
    private static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static PreferenceStore getInstance(Context context) {
        return of(context, defaultName(context));
    }

    public static PreferenceStore getConfigPrefs(Application application) {
        return of(application, CONFIG);
    }

    public static PreferenceStore getUserPrefs(Application application) {
        return of(application, USER);
    }

    public static PreferenceStore getAdPrefs(Context context) {
        return of(context, AD);
    }

    /** Empties the default preferences file. */
    @SuppressLint("ApplySharedPref")
    public static void clearDefaults() {
        // Uses its own editor and commits on the calling thread; edits pending on other instances
        // are untouched.
        getInstance(AppSdk.getAppContext()).prefs.edit().clear().commit();
    }

    /**
     * Every put goes into this one editor until apply or commit hands it off.
     */
    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs.getStringSet(key, defValues);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public PreferenceStore putString(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    public PreferenceStore putStringSet(String key, Set<String> values) {
        editor().putStringSet(key, values);
        return this;
    }

    public PreferenceStore putBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
        return this;
    }

    public PreferenceStore putInt(String key, int value) {
        editor().putInt(key, value);
        return this;
    }

    public PreferenceStore putLong(String key, long value) {
        editor().putLong(key, value);
        return this;
    }

    public void apply() {
        // With nothing put since the last write, this does nothing.
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public void commit() {
        commit2();
    }

    /** Writes at once; true when it was stored. */
    @SuppressLint("ApplySharedPref")
    public boolean commit2() {
        // Nothing pending counts as stored.
        if (editor == null) {
            return true;
        }
        boolean ok = editor.commit();
        // The editor is dropped even when the commit fails, so a failed batch is not retried by
        // the next commit.
        editor = null;
        return ok;
    }
}
