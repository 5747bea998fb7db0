/*
 * Implements ClientSettings with two PreferenceStore files, user and config, plus an in-memory
 * flag map. Tag sets are written to user prefs, and a string set in config prefs gets token
 * additions and membership checks. getToken reads a config string, and clearState writes the
 * formatted server time. setEnabled and isLoggedIn only touch the map, so those flags are not
 * persisted.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 配置信息存储工具类。负责开关配置、标签集合等的持久化存储与查询。
 */
public class LocalStore implements ClientSettings {

    /**
     * Held only in memory on the singleton, so values are lost when the process ends.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    // ========== 内部辅助方法 ==========

    /**
     * 安全获取 Boolean 标志，未设置时返回默认值
     */
    private boolean getFlagOrDefault(String key, boolean defaultValue) {
        // A missing key and a key mapped to null both give defaultValue.
        if (!flags.containsKey(key)) {
            return defaultValue;
        }
        Boolean value = flags.get(key);
        if (value == null) {
            return defaultValue;
        }
        return value.booleanValue();
    }

    public static LocalStore getInstance() {
        return LocalStore.SingletonHolder.getInstance();
    }

    private LocalStore() {
    }

    public static class SingletonHolder {
        private static final LocalStore INSTANCE = new LocalStore();

        private SingletonHolder() {
        }

        public static LocalStore getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void setTags(Set<String> tags) {
        // A null set is ignored, so the stored tags keep their previous value.
        if (tags == null) return;
        PreferenceStore preferences = PreferenceStore.getUserPrefs(AppHelper.getApplication());
        preferences.putStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), tags);
        preferences.apply();
    }

    @Override
    public int countMatching(Set<String> tags) {
        Set<String> activeTags = PreferenceStore.getUserPrefs(AppHelper.getApplication()).getStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        if (tags != null) {
            // Mutates the caller's set. For example, with tags {a, b, c} and stored {b}, tags
            // becomes {a, c} and the method returns 2, the number of passed tags that are not
            // stored. A null argument returns 0.
            tags.removeAll(activeTags);
            return tags.size();
        }
        return 0;
    }

    @Override
    public void setEnabled(boolean enabled) {
        flags.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), enabled);
    }

    @Override
    public boolean containsKey(String key) {
        return PreferenceStore.getConfigPrefs(AppHelper.getApplication()).getStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashSet<>()).contains(key);
    }

    @Override
    public boolean isLoggedIn() {
        // Returns true whenever the map has no non-null value for this key.
        return getFlagOrDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public String getToken() {
        return PreferenceStore.getConfigPrefs(AppHelper.getApplication()).getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void clearState() {
        PreferenceStore preferences = PreferenceStore.getConfigPrefs(AppHelper.getApplication());
        // Stores ServerClock's current time, formatted as YYYY_MM_DD_HH_MM_SS, under a config key
        // and does not remove other entries.
        preferences.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateUtils2.formatDate(new Date(ServerClock.getInstance().currentTimeMillis()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        preferences.apply();
    }

    @Override
    public void setToken(String token) {
        PreferenceStore preferences = PreferenceStore.getConfigPrefs(AppHelper.getApplication());
        // Reads the stored set, with an empty HashSet default, adds the token and writes the whole
        // set back. A token already present leaves the set unchanged.
        Set<String> activeTags = preferences.getStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        activeTags.add(token);
        preferences.putStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), activeTags);
        preferences.apply();
    }
}
