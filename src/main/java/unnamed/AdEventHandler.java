/*
 * Holds one ad event's text fields, numeric ratings and timestamps on top of AdDataHolder, and
 * derives a few values from them. Every public method except getWeight2 wraps its body in the same
 * timing pattern: it reads System.currentTimeMillis first, and a finally block reads it again and
 * prints the elapsed time only when it exceeds a fixed constant. The derived values are
 * getRatioOrDefault, which prefers score and falls back to fallbackRatio; composeKey, which builds
 * composedKey from two ints; and three millisecond differences that all use baseTime2 as one end.
 * Accessor names and the fields they touch often differ (setMode2 writes height, getRegion2 reads
 * country), so go by the field each method reads or writes.
 */
package unnamed;

import android.os.SystemClock;

public class AdEventHandler extends AdDataHolder {

    /**
     * These state codes are plain ints whose values do not follow a lifecycle order: RUNNING is 3,
     * PAUSED is 2, STOPPED is 4 and INVALID is -1, so compare them by equality rather than by
     * range.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_RUNNING = 3;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_INVALID = -1;
    public static final int STATE_STOPPED = 4;
    /**
     * TYPE_DEFAULT and MODE_DEFAULT both equal 0, the same value every int field here holds before
     * a setter runs.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int MODE_DEFAULT = 0;

    private String id;
    private String key;
    private String title;

    private String owner;
    private String comment;

    private long startTime;
    private long duration2;

    private int mode;
    /**
     * Starts at 0 and is replaced wholesale by setRetryLimit; no method in this class increments
     * it.
     */
    private int attempts = 0;
    private String category4;
    private String prefix;
    private String author;
    private String alias2;
    private String country;
    private String region;
    private String caption;
    private String endpoint3;
    private String description2;
    private long baseTime2;
    private String hint;
    private String displayLabel;
    private String displayName;
    private String localeTag;
    private double ratio4;
    private int level2;
    private int priority3;
    private String detail;
    private Double predictEcpm;
    /**
     * getRatio2 returns this value, and getRatioOrDefault uses it first; its default of 0 sends
     * that method to fallbackRatio.
     */
    private double score;
    private int autoStrategyType;
    /**
     * The -1.0 start value is what getRatioOrDefault returns when score is still 0 and
     * setFallbackRatio has never been called.
     */
    private double fallbackRatio = -1.0D;
    private boolean active;
    private boolean enabled;
    private boolean active2;
    /**
     * Written only by composeKey, from two ints and a decoded separator.
     */
    private String composedKey;
    private int height;
    @Deprecated
    private String cate;
    private int index;
    /**
     * Boxed so null can mark an absent value; remainingMillis$ treats null, zero and negative
     * values alike as unset and returns 0.
     */
    private Long lastSeen;
    private boolean debug;
    private long baseTime;
    private String hint2;
    private String detail2;
    /**
     * These Boolean wrappers have a third state, null, besides true and false; setEnabledFlag
     * stores null as given.
     */
    private Boolean enabledFlag;
    private Boolean activeFlag;

    /**
     * Returns how far baseTime2 lies after lastSeen, in milliseconds, never below 0. For example,
     * lastSeen 3000 and baseTime2 5000 give 2000, while lastSeen 6000 gives max(0, -1000) = 0.
     */
    public long remainingMillis$() {
        // Timing pattern shared by the methods below: the start time is read before the body, and
        // the finally block runs on every exit, including early returns and thrown exceptions.
        long startTs = System.currentTimeMillis();
        try {
            // The null test must come first: || short-circuits, so lastSeen is unboxed for the <=
            // 0 comparison only once it is known to be non-null; reversing the order would throw
            // NullPointerException.
            if (lastSeen == null || lastSeen <= 0 || baseTime2 <= 0) {
                return 0;
            }
            long startMs = Math.max(0, baseTime2 - lastSeen);
            // Logs lastSeen, baseTime2 and the result between decoded text pieces; this happens
            // only when the inputs pass the check, not on the early return of 0.
            AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSeen
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseTime2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + startMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return startMs;
        } finally {
            long endTs = System.currentTimeMillis();
            // The difference uses wall-clock time, so a change to the system clock during the call
            // also changes the measured duration.
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
    }

    public void setTitle(String title) {
        long startTs = System.currentTimeMillis();
        try {
            this.title = title;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setPrefix(String prefix) {
        long startTs = System.currentTimeMillis();
        try {
            this.prefix = prefix;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setDetail(String detail) {
        long startTs = System.currentTimeMillis();
        try {
            this.detail = detail;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setHint2(String hint2) {
        long startTs = System.currentTimeMillis();
        try {
            this.hint2 = hint2;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Accepts null, which leaves enabledFlag in its third state rather than false.
     */
    public void setEnabledFlag(Boolean flag) {
        long startTs = System.currentTimeMillis();
        try {
            this.enabledFlag = flag;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns priority3, which has no setter in this class.
     */
    public int getPriority3() {
        long startTs = System.currentTimeMillis();
        try {
            return priority3;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setCategory4(String category4) {
        long startTs = System.currentTimeMillis();
        try {
            this.category4 = category4;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getId() {
        long startTs = System.currentTimeMillis();
        try {
            return id;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the hint field.
     */
    public String getName2() {
        long startTs = System.currentTimeMillis();
        try {
            return hint;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
    }

    /**
     * Returns the localeTag field.
     */
    public String getToken2() {
        long startTs = System.currentTimeMillis();
        try {
            return localeTag;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
    }

    /**
     * Returns the displayLabel field.
     */
    public String getLabel3() {
        long startTs = System.currentTimeMillis();
        try {
            return displayLabel;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
    }

    /**
     * Returns score through getRatio2 unless it is exactly 0, and otherwise fallbackRatio through
     * getWeight2. For example, score 0 with no fallback set gives -1.0, and score 0.8 gives 0.8.
     * Because the test uses ==, -0.0 also counts as zero and falls back, while NaN is returned
     * unchanged.
     */
    public double getRatioOrDefault() {
        long startTs = System.currentTimeMillis();
        try {
            double ratio = getRatio2();
            if (ratio == 0) {
                return getWeight2();
            } else {
                return ratio;
            }
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
    }

    /**
     * The only public method here without the timing wrapper; it returns fallbackRatio directly.
     */
    public double getWeight2() {
        return fallbackRatio;
    }

    public double getRatio2() {
        long startTs = System.currentTimeMillis();
        try {
            return score;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
    }

    /**
     * Returns the detail field, the one that setDetail writes.
     */
    public String getTitle5() {
        long startTs = System.currentTimeMillis();
        try {
            return detail;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
    }

    /**
     * Overwrites composedKey on each call. The ints become text through string concatenation, so
     * id2 3 and currentMantleId 7 give "3", then the decoded separator, then "7"; a negative value
     * keeps its minus sign.
     */
    public void composeKey(int id2, int currentMantleId) {
        long startTs = System.currentTimeMillis();
        try {
            this.composedKey = id2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentMantleId;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
    }

    /**
     * Writes attempts with no bounds check, so zero or a negative count is stored as given.
     */
    public void setRetryLimit(int retryCount) {
        long startTs = System.currentTimeMillis();
        try {
            this.attempts = retryCount;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads level2, not attempts, so a value passed to setRetryLimit does not come back from this
     * getter.
     */
    public int getRetryCount2() {
        long startTs = System.currentTimeMillis();
        try {
            return level2;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The parameter is named enabled, but it sets active2; setEnabled2 writes the separate enabled
     * field.
     */
    public void setActive2(boolean enabled) {
        long startTs = System.currentTimeMillis();
        try {
            this.active2 = enabled;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores the value in autoStrategyType.
     */
    public void setLevel3(int autoStrategyType) {
        long startTs = System.currentTimeMillis();
        try {
            this.autoStrategyType = autoStrategyType;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Replaces the -1.0 default that getRatioOrDefault falls back to when score is 0; passing 0
     * here makes that method return 0 in that case.
     */
    public void setFallbackRatio(double fallbackRatio) {
        long startTs = System.currentTimeMillis();
        try {
            this.fallbackRatio = fallbackRatio;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores the value in description2.
     */
    public void setSerial(String description2) {
        long startTs = System.currentTimeMillis();
        try {
            this.description2 = description2;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 基准时间与起始时间之差（毫秒），不小于 0；未设置起始时间时为 0
     */
    public long getPauseRemaining() {
        long startTs = System.currentTimeMillis();
        try {
            // When startTime is not positive, this returns 0 before baseTime2 is read. Otherwise
            // baseTime2 1000 and startTime 400 give 600, and baseTime2 0 with startTime 400 gives
            // max(0, -400) = 0.
            if (startTime <= 0) return 0;
            return Math.max(0, baseTime2 - startTime);
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setEnabled2(boolean enabled) {
        long startTs = System.currentTimeMillis();
        try {
            this.enabled = enabled;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 使用 uptimeMillis 时钟计算距基准时间已过的毫秒数
     */
    public long getElapsedMillis2() {
        long startTs = System.currentTimeMillis();
        try {

            // SystemClock.uptimeMillis counts from boot and pauses in deep sleep, so baseTime2 has
            // to be an uptime reading for this difference to hold. remainingMillis$ and
            // getPauseRemaining subtract lastSeen and startTime from the same baseTime2, so those
            // values need the same time base too. For example, uptime 9000 and baseTime2 7000 give
            // 2000, and a baseTime2 in the future gives 0.
            if (baseTime2 <= 0) return 0;
            return Math.max(0, SystemClock.uptimeMillis() - baseTime2);
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the endpoint3 field.
     */
    public String getKeyId() {
        long startTs = System.currentTimeMillis();
        try {
            return endpoint3;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the debug flag.
     */
    public boolean isReady2() {
        long startTs = System.currentTimeMillis();
        try {
            return debug;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the comment field.
     */
    public String getSourceId() {
        long startTs = System.currentTimeMillis();
        try {
            return comment;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns category4, the field that setCategory4 writes.
     */
    public String getCode2() {
        long startTs = System.currentTimeMillis();
        try {
            return category4;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Writes height, and mode stays unchanged.
     */
    public void setMode2(int mode) {
        long startTs = System.currentTimeMillis();
        try {
            this.height = mode;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getKey() {
        long startTs = System.currentTimeMillis();
        try {
            return key;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns baseTime, which is a separate field from the baseTime2 used by the time-difference
     * methods.
     */
    public long getOffset2() {
        long startTs = System.currentTimeMillis();
        try {
            return baseTime;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getAuthor() {
        long startTs = System.currentTimeMillis();
        try {
            return author;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getDisplayName() {
        long startTs = System.currentTimeMillis();
        try {
            return displayName;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303219L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns country, but setUrl3 writes region, so a value set there does not come back here.
     */
    public String getRegion2() {
        long startTs = System.currentTimeMillis();
        try {
            return country;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores the value in region, a field that getRegion2 does not read.
     */
    public void setUrl3(String url) {
        long startTs = System.currentTimeMillis();
        try {
            this.region = url;
        } finally {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712557303220L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
