/*
 * Keeps ad settings in a named MMKV store behind a lazily created singleton. onConfigReceived
 * parses a JSON list of TimedAdLoader.AdConfig entries, sets delayMs from the entries whose user
 * groups match this device, and saves the raw JSON on a background thread. getDelayMs falls back
 * first to that saved JSON and then to a 12000 ms default. A separate integer is held in memory
 * after its first read and written through to the store.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 广告配置缓存类（单例），用于存储和获取应用的广告配置信息。
 */
public class ConfigCache {
    private static final String configKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_DELAY_MS = 12000;
    private static final String configListKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final MMKV store;
    /**
     * -1 means no matching config has been applied yet; a match stores timeoutSeconds × 1000.
     */
    private int delayMs = -1;
    private Integer cachedValue;

    private ConfigCache() {
        this.store = MmkvManager.getInstance().getMmkv(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public ConfigCache(ConfigOptions configOptions) {
        this();
    }

    public static final class SingletonHolder {
        private static final ConfigCache INSTANCE = new ConfigCache(null);

        private SingletonHolder() {}

        public static ConfigCache getInstance() {
            return INSTANCE;
        }
    }

    public static ConfigCache getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The first call reads the store and defaults to -1 when nothing was saved. Later calls return
     * the copy in memory, so changes should go through setCachedValue.
     */
    public int getCachedValue() {
        if (cachedValue == null) {
            cachedValue = store.decodeInt(valueKey, -1);
        }
        return cachedValue;
    }

    public void setCachedValue(int value) {
        cachedValue = value;
        store.encode(valueKey, value);
    }

    private void saveConfigJson(String jsonString) {
        try {
            store.encode(configListKey, jsonString);
        } catch (Exception e) {
        }
    }

    /**
     * The break ends only the group loop, so each matching config overwrites delayMs and the last
     * match in the list wins. For example, matches with timeoutSeconds 8 and then 15 leave 15000.
     * A config with no matching group leaves delayMs unchanged.
     */
    private void applyConfigList(List<TimedAdLoader.AdConfig> configs) {
        for (TimedAdLoader.AdConfig config : configs) {
            String[] groups = config.splitUserGroups();
            for (String group : groups) {
                if (RuleChecker.containsDeviceSlot(group)) {
                    delayMs = config.timeoutSeconds * 1000;
                    break;
                }
            }
        }
    }

    public void onConfigReceived(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            List<TimedAdLoader.AdConfig> loaderConfigs = JSON.parseArray(json, TimedAdLoader.AdConfig.class);
            if (loaderConfigs != null) {
                applyConfigList(loaderConfigs);
            }
        } catch (Exception e) {
        }

        // The JSON is saved even when parsing failed. A later config that matches nothing does not
        // reset a delay that was set earlier.
        BackgroundExecutor.getInstance().execute(() -> {
            saveConfigJson(json);
        });
    }

    /**
     * 获取配置中的延时毫秒数（delayMs）
     * @return 若已配置返回配置值，否则返回默认值 DEFAULT_DELAY_MS
     */
    public int getDelayMs() {
        // While no match is known, every call reads and parses the saved JSON again.
        if (delayMs == -1) {
            String json = store.decodeString(configListKey, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<TimedAdLoader.AdConfig> loaderConfigs = JSON.parseArray(json, TimedAdLoader.AdConfig.class);
                    if (loaderConfigs != null) {
                        applyConfigList(loaderConfigs);
                    }
                } catch (Exception e) {
                }
            }
        }

        // A matching config with timeoutSeconds 0 yields 0, which is returned as-is rather than
        // replaced by the default.
        if (delayMs == -1) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return DEFAULT_DELAY_MS;
        }

        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + delayMs + StringDecoder2.decode(new byte[]{}, new byte[]{});
        return delayMs;
    }
}
