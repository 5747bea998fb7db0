/*
 * Decides whether a log tag string mentions any enabled log category, using one shared instance.
 * The static block fills the full category set, and each new instance starts with every category
 * enabled. resetTags restores that full set and then removes the categories passed to it.
 * containsEnabledTag scans the enabled set for a category whose value appears inside the tag, so
 * its result depends on the most recent resetTags call. Both getInstance methods return the same
 * object, which InstanceHolder holds.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class LogTagFilter {
    /**
     * Holds the full category list, filled once in the static block. The constructor and resetTags
     * copy from it, and class initialization guarantees it is filled before any instance exists.
     */
    private static final Set<LogConfigE> allTags;
    /**
     * Holds the categories that currently count as matches. As a HashSet it scans in no set order,
     * but only whether some category matches affects the result.
     */
    private final Set<LogConfigE> enabledTags;

    private LogTagFilter(){
        this.enabledTags = new HashSet();
        this.enabledTags.addAll(allTags);
    }

    public LogTagFilter(LogFilterToken logFilterToken) {
        // The token argument is ignored, and construction is the same as the private constructor.
        // InstanceHolder passes null.
        this();
    }

    static {
        HashSet hashSet = new HashSet();
        allTags = hashSet;
        hashSet.add(LogConfigE.USER_TAG);
        hashSet.add(LogConfigE.AD_LOAD);
        hashSet.add(LogConfigE.AUTO_AD_LOAD);
        hashSet.add(LogConfigE.HIGH_ECPM);
        hashSet.add(LogConfigE.AD_SOURCE);
        hashSet.add(LogConfigE.AD_STATIST_LOG);
        hashSet.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        hashSet.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        hashSet.add(LogConfigE.NET_REQUEST);
        hashSet.add(LogConfigE.INNER_SENSORS_DATA);
        hashSet.add(LogConfigE.WIND_CONTROL);
        hashSet.add(LogConfigE.BEHAVIOR);
        hashSet.add(LogConfigE.PUSH);
        hashSet.add(LogConfigE.AD_LOADER_INTERCEPT);
        hashSet.add(LogConfigE.AD_CACHE_NOTIFY);
        hashSet.add(LogConfigE.AD_CACHE_POOL);
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once, so every
         * caller gets this one object.
         */
        private static final LogTagFilter instance = new LogTagFilter(null);

        private InstanceHolder() {
        }

        public static LogTagFilter getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            LogTagFilter logTagFilter = instance;
            // Elapsed-time check; the threshold is never reached in practice
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557302929L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return logTagFilter;
        }
    }

    public static LogTagFilter getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        LogTagFilter instance2 = InstanceHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302930L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance2;
    }

    public boolean containsEnabledTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean found = false;
        // A null tag counts as not matching instead of throwing.
        if (tag == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557302930L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        Iterator<LogConfigE> it = this.enabledTags.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (tag.contains(it.next().getValue())) {
                found = true;
                break;
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557302930L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return found;
    }

    public void resetTags(LogConfigE[] disabledTags) {
        long currentTimeMillis = System.currentTimeMillis();
        // Starting from the full set means each call replaces earlier disablings rather than
        // adding to them. Passing null or an empty array enables every category again. Duplicate
        // or already-absent entries do no harm, because remove simply returns false for them.
        this.enabledTags.clear();
        this.enabledTags.addAll(allTags);
        if (disabledTags != null) {
            for (LogConfigE logConfigE : disabledTags) {
                this.enabledTags.remove(logConfigE);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302930L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
