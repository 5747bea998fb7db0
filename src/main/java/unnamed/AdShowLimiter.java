/*
 * Decides whether an ad placement may be shown, using a JSON list of per-placement rules kept in
 * MMKV storage. The single instance parses the stored JSON on the first query. It keeps only rules
 * with a user-group entry that passes RuleChecker.containsDeviceSlot, keyed by placement.
 * updateLimits replaces the in-memory rules from fresh JSON at once and writes that JSON back to
 * storage on a background executor. canShow looks up a placement's rule and checks two things from
 * its dayAndTimes pair: the days since the user registered, and the app launch count.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdShowLimiter {
    private static final String prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String storageKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdShowLimiter.class.getSimpleName();
    private final MMKV storage;
    /**
     * Null means not yet parsed. It also stays null when parseLimits bails out early, so
     * loadLimits re-reads storage on each query until a parse succeeds.
     */
    private Map<String, AdLimitConfig> limits = null;

    private AdShowLimiter() {
        storage = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Lazily fills limits from the stored JSON, falling back to an empty string when nothing is
     * stored, and returns whatever parseLimits left behind.
     */
    private Map<String, AdLimitConfig> loadLimits() {
        if (this.limits == null) {
            parseLimits(this.storage.decodeString(storageKey, ""));
        }
        return this.limits;
    }
    public static AdShowLimiter getInstance() {
        return Holder.getInstance();
    }
    /**
     * Holder idiom: JVM class initialisation creates the instance once, on the first getInstance
     * call, without explicit locking.
     */
    private static final class Holder {
        private static final AdShowLimiter instance = new AdShowLimiter();
        public static AdShowLimiter getInstance() {
            return instance;
        }
    }
    /**
     * Returns early, without touching the current map, when there is no device identifier or the
     * JSON is null. Otherwise a successful array parse replaces the map wholesale. An exception is
     * swallowed, which can leave a partly filled new map.
     */
    private void parseLimits(String json) {
        if (TextUtils.isEmpty(DeviceInfoBuilder.getDeviceIdentifier(AppHelper.getApplication())))
        {
            return;
        }
        if (json == null) {
            return;
        }

        try {
            List<AdLimitConfig> list = JSON.parseArray(json, AdLimitConfig.class);
            if (list != null) {
                limits = new HashMap<>();
                for (AdLimitConfig config : list) {
                    // A config whose userGroup is null gets null back here, so the for loop throws
                    // and the catch stops parsing at that entry.
                    String[] groups = config.splitUserGroups();
                    for (String group : groups) {
                        // One matching group is enough to keep the config. If two matching configs
                        // share a placement, the later one in the array overwrites the earlier.
                        if (RuleChecker.containsDeviceSlot(group)) {
                            limits.put(config.adPlacement, config);
                        }
                    }
                }
            }
        } catch (Exception ignored) {}
    }

    private void saveLimits(String json) {
        try {
            storage.encode(storageKey, json);
        } catch (Exception ignored) {}
    }

    /**
     * Null or empty JSON is ignored, so both the current rules and the stored copy survive.
     * Parsing runs on the caller's thread so the next canShow sees the new rules. Only the write
     * to storage is moved off-thread, and it runs even if parsing bailed out.
     */
    public void updateLimits(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        parseLimits(json);
        BackgroundExecutor.getInstance().execute(() -> {
            saveLimits(json);
        });
    }

    /**
     * Returns false when rules are missing or empty, when the placement is unknown or maps to
     * null, and when its rule can't be read. It returns true only inside the registration-day
     * window and within the count cap.
     */
    public boolean canShow(String placement) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String startLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});

        Map<String, AdLimitConfig> configs = loadLimits();

        if (configs == null) {
            String reasonLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String resultLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }

        if (configs.isEmpty()) {
            String reasonLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String resultLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }

        if (!configs.containsKey(placement)) {
            String reasonLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String resultLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }

        AdLimitConfig config = configs.get(placement);
        if (config == null) {
            String reasonLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String resultLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }

        String foundLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
        String dayAndTimes = config.dayAndTimes;

        try {
            // first part: day limit since registration, second part: count limit (-1 for none)
            String[] parts = dayAndTimes.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int maxDays = Integer.parseInt(parts[0]);
            int maxDailyCount = Integer.parseInt(parts[1]);
            String maxDaysLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDays;
            String maxCountLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDailyCount;

            UserInfo userInfo = ServiceLocator.getInstance(UserService.class).getUserInfo();
            long currentTimeMillis = System.currentTimeMillis();
            // Without user info the current time stands in for the registration time, so the user
            // counts as just registered.
            long daysSinceReg = DateUtils3.daysBetweenMillis(userInfo != null ? userInfo.registerTime : currentTimeMillis,
                    System.currentTimeMillis());

            String daysLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + daysSinceReg + StringDecoder2.decode(new byte[]{}, new byte[]{});

            // Example with maxDays 3 and maxDailyCount 2. A user one day after registration with
            // launchCount 2 passes (2 <= 2), but launchCount 3 is refused. At daysSinceReg 3 the
            // user is outside the window whatever the count.
            if (daysSinceReg < maxDays) {
                String withinDaysLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + daysSinceReg;
                // -1 lifts the count cap entirely while the user is still inside the day window.
                if (maxDailyCount == -1) {
                    String unlimitedLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDailyCount;
                    String resultLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    return true;
                }

                // The cap is compared with the launch count read from AppPrefs, not with a tally
                // of ads shown.
                long launchCount = AppPrefs.getLaunchCount();
                String countLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + launchCount
                        + StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (launchCount <= maxDailyCount) {
                    String allowedLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDailyCount;
                    String resultLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    return true;
                } else {
                    String exceededLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + daysSinceReg;
                    String resultLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            } else {
                String expiredLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + daysSinceReg;
                String resultLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Exception e) {
            String errorLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.toString();
            String resultLog = placement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }
    /**
     * fastjson fills these public fields from the JSON keys named in each annotation.
     */
    public static class AdLimitConfig {
        @JSONField(name = "adPlacement")
        public String adPlacement;

        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * Returns null rather than an empty array when userGroup is absent. parseLimits iterates
         * the result without a null check.
         */
        public String[] splitUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
