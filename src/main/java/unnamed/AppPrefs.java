/*
 * Central access point for the app's persisted settings, spread over three backends:
 * PreferenceStore for most flags and strings, a named MMKV instance for a few strings, a flag and
 * a launch counter, and MediaStoreSettings for one integer kept as text. Every key is produced at
 * run time by StringDecoder2, so the methods share no key constant apart from the launch counter.
 * Callers reach it through the lazily built singleton, which also holds an in-memory map that is
 * lost when the process ends. A feature check combines a component-provider override with stored
 * flags, and one setter posts a sticky EventBus event after writing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Nearly every method fetches its store again on each call instead of holding a reference, so it
 * always works on whatever PreferenceStore.getInstance or MmkvManager returns at that moment.
 */
public class AppPrefs {

    /**
     * Name of the MMKV instance that every MMKV-backed method here opens, including the static
     * launch-count methods.
     */
    private static final String mmkvName = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String cachedIntKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final String cachedFlagKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final String cachedBoolKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String launchCountKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * reference to an object that is not fully built.
     */
    private static volatile AppPrefs instance;
    // In-memory values, not persisted
    private HashMap<String, Object> cache = new HashMap<>();

    // True when the character code of the last device id character is even
    public static boolean isEvenDeviceId(Context context) {
        String deviceId = DeviceInfoBuilder.getDeviceIdentifier(context);
        if (!TextUtils.isEmpty(deviceId)) {
            // The char is widened to its character code, not parsed as a digit. For digits the
            // parity still matches the digit ('4' is 52, even; '7' is 55, odd), but a letter such
            // as 'a' (97) counts as odd.
            int lastNumber = Integer.valueOf(deviceId.charAt(deviceId.length() - 1));
            if (lastNumber % 2 == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first check skips locking once the instance exists, and the second check inside the lock
     * stops two racing threads from each creating one.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * Each boolean setter writes under its own decoded key and calls apply to persist the change.
     */
    public void setBooleanSynced(boolean flag) {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putBoolean(StringDecoder2.decode(new byte[]{},
                new byte[]{}), flag);
        store.apply();
    }

    public void saveBooleanFlag(boolean flag) {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), flag);
        store.apply();
    }

    public void saveBooleanOption(boolean flag) {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), flag);
        store.apply();
    }

    public void saveBooleanSetting(boolean flag) {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putBoolean(StringDecoder2.decode(new byte[]{},
                new byte[]{}), flag);
        store.apply();
    }

    /**
     * Returns false when the key has never been written.
     */
    public boolean isFlagOff() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getBoolean(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), false);
    }

    public void markFlagTrue() {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putBoolean(StringDecoder2.decode(new byte[]{},
                new byte[]{}), true);
        store.apply();
    }

    public boolean isSettingOff() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Also acts as a gate inside isFeatureEnabled and setFlagAndNotify; false when the key is
     * absent.
     */
    public boolean getStoredFlag() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getBoolean(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), false);
    }

    /**
     * A value from the component provider takes precedence over the stored one.
     */
    public boolean isFeatureEnabled() {
        Boolean enable = ComponentManager.Companion.getInstance()
                .getAppProvider()
                .getEnabledOverride();
        // A non-null override from the component provider decides the result on its own, and no
        // stored value is read.
        if (enable != null) {
            return enable;
        }

        // Without the stored gate flag the answer is false. With it, the result is the second
        // stored boolean, which counts as true when it was never written.
        if (getStoredFlag()) {
            boolean flag = PreferenceStore.getInstance(AppHelper.getContext())
                    .getBoolean(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), true);
            String tag = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            String result = StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + flag;
            return flag;
        } else {
            String tag = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
    }

    /**
     * Defaults to true, unlike most boolean getters here, so an unset key reads as enabled.
     */
    public boolean isOptionEnabled() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getBoolean(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), true);
    }

    /**
     * True only when the key tested by containsKey exists and isFeatureEnabled returns false, so
     * an override of true from the component provider always makes this false.
     */
    public boolean canUseFeature() {
        return getInstance().containsKey() && !getInstance().isFeatureEnabled();
    }

    public void setString(String value) {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        store.apply();
    }

    /**
     * Returns null rather than an empty string when the key was never written, unlike
     * getStoredText and getStoredString.
     */
    @Nullable
    public String getStringOrNull() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), null);
    }

    public boolean isSupported() {
        // Constant result; no stored value is consulted.
        return false;
    }

    /**
     * Fills an empty stored string with a decoded default and replaces one specific decoded value
     * with another. Any other existing value is left unchanged.
     */
    public void initDefaultValues() {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        String originVideoId = store.getString(StringDecoder2.decode(new byte[]{},
                new byte[]{}), "");
        if (TextUtils.isEmpty(originVideoId)) {
            store.putString(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            store.apply();
            String tag = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{},
                new byte[]{}).equals(originVideoId)) {
            // Only the one matched value is rewritten, so calling this again after the rewrite
            // changes nothing unless the replacement equals the matched value.
            store.putString(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            store.apply();
            String tag = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
        }
    }

    public boolean isDateStale() {
        String str = PreferenceStore.getInstance(AppHelper.getContext())
                .getString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), "");
        String curDate = DateUtils2.formatDate(new Date());
        // Stale when no date is stored, when formatting today fails to give text, or when
        // DateUtils2.daysBetween, given today first and the stored date second, reports more than
        // 55.
        return TextUtils.isEmpty(str)
                || TextUtils.isEmpty(curDate)
                || DateUtils2.daysBetween(curDate, str) > 55;
    }

    /**
     * MMKV encode writes at once, so unlike the PreferenceStore setters no apply or commit step
     * follows.
     */
    public void saveMmkvString(String value) {
        MmkvManager.getInstance().getMmkv(mmkvName)
                .encode(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), value);
    }

    /**
     * MMKV decodeString without a default returns null when the key is missing.
     */
    public String readMmkvValue() {
        return MmkvManager.getInstance().getMmkv(mmkvName)
                .decodeString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
    }

    public void setMmkvString(String value) {
        MmkvManager.getInstance().getMmkv(mmkvName)
                .encode(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), value);
    }

    public boolean isSettingOn() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getBoolean(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), false);
    }

    /**
     * The value is written before the gate is checked, so it is stored even when no event is
     * posted.
     */
    public void setFlagAndNotify(boolean flag) {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), flag);
        store.apply();

        if (getStoredFlag()) {
            // Posting sticky keeps the event on the bus, so a subscriber that registers later
            // still receives the latest SplashEvent.
            EventBus.getDefault().postSticky(new SplashEvent(flag));
        }
    }

    /**
     * Memory only; the value is gone after the process restarts.
     */
    public void setCachedBool(boolean flag) {
        cache.put(cachedBoolKey, flag);
    }

    public boolean getCachedBoolean() {
        if (cache.containsKey(cachedBoolKey)) {
            return (boolean) cache.get(cachedBoolKey);
        }
        // An absent key reads as true, while getCachedFlag treats an absent key as false.
        return true;
    }

    public void setCachedInt(int num) {
        cache.put(cachedIntKey, num);
    }

    /**
     * Returns -1 when the key is absent, mapped to null, or holds something that is not an
     * Integer.
     */
    public int getCachedInt() {
        if (cache.containsKey(cachedIntKey)) {
            Object object = cache.get(cachedIntKey);
            if (object != null) {
                try {
                    // Unboxing a non-Integer throws ClassCastException, which the catch turns into
                    // -1 instead of letting it reach the caller.
                    return (int) object;
                } catch (Exception e) {
                    return -1;
                }
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public boolean getCachedFlag() {
        if (cache.containsKey(cachedFlagKey)) {
            return (boolean) cache.get(cachedFlagKey);
        }
        return false;
    }

    public String readStoredString() {
        return MmkvManager.getInstance().getMmkv(mmkvName)
                .decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void writeMmkvString(String value) {
        MmkvManager.getInstance().getMmkv(mmkvName)
                .encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getStoredText() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
    }

    public String getStoredString() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), "");
    }

    /**
     * The number is stored as decimal text because MediaStoreSettings stores string properties.
     */
    public void setIntSetting(int num) {
        MediaStoreSettings.getInstance()
                .putProperty(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), String.valueOf(num));
    }

    public int getParsedIntSetting() {
        // Integer.parseInt throws NumberFormatException if the stored text or the decoded default
        // is not a valid integer.
        int num =
                Integer.parseInt(MediaStoreSettings.getInstance()
                        .getProperty(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{})));
        // A parsed zero is replaced by Constants5.intConstant01, so this never returns 0.
        if (num == 0) {
            return Constants5.intConstant01;
        } else {
            return num;
        }
    }

    public String readMmkvText() {
        return MmkvManager.getInstance().getMmkv(mmkvName)
                .decodeString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * Only puts the value; unlike the other setters it calls neither apply nor commit.
     */
    public void putString(String value) {
        PreferenceStore.getInstance(AppHelper.getContext())
                .putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
    }

    public void setLongValue(long num) {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putLong(StringDecoder2.decode(new byte[]{},
                new byte[]{}), num);
        store.apply();
    }

    public void setStringAndSync(String value) {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        // Uses commit where the other PreferenceStore setters use apply.
        store.commit();
    }

    /**
     * Returns 0 when the key was never written.
     */
    public long getLongValue() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getLong(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), 0L);
    }

    /**
     * An unset key reads as true.
     */
    public boolean isEnabledByDefault() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getBoolean(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), true);
    }

    public void setIntValue(int num) {
        PreferenceStore store = PreferenceStore.getInstance(AppHelper.getContext());
        store.putInt(StringDecoder2.decode(new byte[]{},
                new byte[]{}), num);
        store.apply();
    }

    /**
     * Returns 0 when the key was never written.
     */
    public int getIntValue() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * MMKV implements the SharedPreferences getter, so an absent key yields false.
     */
    public boolean getMmkvFlag() {
        return MmkvManager.getInstance().getMmkv(mmkvName)
                .getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setMmkvFlag(boolean flag) {
        MmkvManager.getInstance().getMmkv(mmkvName)
                .encode(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), flag);
    }

    /**
     * Returns false only when the stored string equals one decoded value; anything else, including
     * an empty or missing value, gives true.
     */
    public boolean hasStoredCode() {
        String videoId = PreferenceStore.getInstance(AppHelper.getContext())
                .getString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), "");
        if (StringDecoder2.decode(new byte[]{},
                new byte[]{}).equals(videoId)) {
            String tag = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            return false;
        } else {
            String tag = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            return true;
        }
    }

    /**
     * Checks only that the key exists, whatever value it holds, so a stored false still counts.
     */
    public boolean containsKey() {
        return PreferenceStore.getInstance(AppHelper.getContext())
                .contains(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * Reads the current total through getLaunchCount, adds one, and writes it back. If the MMKV
     * instance is null, nothing is stored.
     */
    public static void incrementLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvName);
        if (mmkv != null) {
            long total = getLaunchCount();
            total++;
            mmkv.encode(launchCountKey, total);
        }
    }

    /**
     * Returns 0 both when the counter was never written and when the MMKV instance is unavailable.
     */
    public static long getLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvName);
        if (mmkv != null) {
            return mmkv.decodeLong(launchCountKey, 0L);
        } else {
            return 0L;
        }
    }
}
