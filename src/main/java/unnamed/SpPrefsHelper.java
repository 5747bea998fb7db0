/*
 * Wraps one SharedPreferences file, named by the constructor argument and opened in private mode.
 * Each save opens an editor, writes one key and commits before returning; only remove passes the
 * commit result back. Each read returns the stored value or a fixed default: false, "", 0, 0L or
 * 0f, except where the caller supplies one. Every method runs inside the same timing block used
 * elsewhere, which prints elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存储工具类。
 * 提供读写和键存在性检查。
 *
 */
public class SpPrefsHelper {

    /**
     * Assigned once in the constructor; every method uses this same instance.
     */
    private SharedPreferences prefs;

    public SpPrefsHelper(Context context, String s) {
        // Within one process, getSharedPreferences returns a shared instance per name, so two
        // helpers built with the same name see each other's writes.
        prefs = context.getSharedPreferences(s, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        final long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = prefs.edit();
        // A null value makes putString behave like remove, so a later getString returns "" and
        // contains returns false.
        editor.putString(key, value);
        // The boolean from commit is discarded, so a failed write is not reported to the caller.
        editor.commit(); // 同步提交到磁盘

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getBooleanWithDefault(final String key, final boolean def) {
        final long startTime = System.currentTimeMillis();

        // Returns def when the key is absent. If the key holds a value of a different type,
        // getBoolean throws ClassCastException.
        boolean out = prefs.getBoolean(key, def);

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    public boolean remove(String key) {
        final long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // commit blocks until the write finishes; its true or false result is returned to the
        // caller unchanged.
        final boolean result = editor.commit();

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getBoolean(String key) {
        final long startTime = System.currentTimeMillis();

        // An absent key and a stored false both read as false; use contains to tell them apart.
        boolean out = prefs.getBoolean(key, false);

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    public String getString(String key) {
        final long startTime = System.currentTimeMillis();

        // The default is "", so an absent key and a stored empty string look the same to callers.
        String out = prefs.getString(key, "");

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    /**
     * 保存 long 类型数据。
     */
    public void saveLong(String key, long value) {
        final long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        // Synchronous like every save here, so many calls on the main thread each block it until
        // the disk write completes.
        editor.commit();

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查指定键是否存在于 SharedPreferences 中。
     */
    public boolean contains(String key) {
        final long startTime = System.currentTimeMillis();

        // True for any stored type, so a key saved with saveInt also passes this check.
        boolean out = prefs.contains(key);

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    public int getInt(String key) {
        final long startTime = System.currentTimeMillis();

        // Absent keys read as 0, which cannot be told apart from a stored 0.
        int out = prefs.getInt(key, 0);

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    public long getLong(String key) {
        final long startTime = System.currentTimeMillis();

        // The int literal 0 is widened to 0L as the default.
        long out = prefs.getLong(key, 0);

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    public void saveFloat(String key, float value) {
        final long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = prefs.edit();
        // A float written here must be read back with getFloat; reading it with getInt or getLong
        // throws ClassCastException.
        editor.putFloat(key, value);
        editor.commit();

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveBoolean(String key, boolean value) {
        final long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = prefs.edit();
        // Replaces any existing value under this key, whatever its type.
        editor.putBoolean(key, value);
        editor.commit();

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveInt(String key, int value) {
        final long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = prefs.edit();
        // Pair with getInt, which returns 0 when the key is missing.
        editor.putInt(key, value);
        editor.commit();

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public float getFloat(String key) {
        final long startTime = System.currentTimeMillis();

        // Defaults to 0f; NaN can be stored and read back as NaN.
        float out = prefs.getFloat(key, 0f);

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557302967L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }
}
