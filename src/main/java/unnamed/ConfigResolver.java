/*
 * Resolves a strategy rule for a zone out of the globally cached catalog. A zone is found by rank
 * when type is 5, otherwise by title. Its summaries are then scanned for one whose labels hold the
 * requested label and whose count range holds the session value, with a second pass over summaries
 * labelled with the default key. A zone that is found but has no summaries makes a lazily fetched
 * store refresh that zone's strategy. The result records the zone title, tag, matched summary and
 * the session as offset, which findMatchingRange later adds to each measurement's bounds.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 基于Store的策略解析器
 */
public class ConfigResolver {

    /**
     * Decoded label that marks default summaries; a specific decoded incoming label is also mapped
     * to it before strict matching.
     */
    private static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Sentinel that validateType returns for unaccepted codes, so findZone then compares zone
     * ranks against -1.
     */
    private static final int INVALID_TYPE = -1;
    /**
     * Filled on the first getStore call and reused afterwards.
     */
    private static AdStrategyManager store;

    /**
     * 验证并转换类型
     */
    private static int validateType(int type) {

        // Accepts only 1 to 6 and 8; for example 7 or 0 gives INVALID_TYPE.
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 6 || type == 8) return type;
        return INVALID_TYPE;

    }

    /**
     * Synchronized so that callers racing on first use assign the field once.
     */
    private static synchronized AdStrategyManager getStore() {

        if (store == null) {
            store = AdStrategyManager.getInstance();
        }
        return store;
    }

    /**
     * 解析策略项
     */
    public static ResolveResult resolveItem(int type, @Nullable String name, int code, double session, String label) {

        // 加载全局配置
        Catalog globalConfig = PositionConfigCache.loadGlobalConfig();
        // 获取目标策略
        Catalog.Record zone = findZone(type, globalConfig, name, code);
        // items为空时请求刷新策略
        cacheZone(zone);

        // 特定标签映射为默认标签
        String labelTemp = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label) ? defaultKey : label;

        // 判断zone是否空
        if (!hasItems(zone)) return null;

        //  严格匹配
        ResolveResult result = null;
        // Set when any summary carries the label, even if its range rejects the session, so it
        // governs whether the default pass runs, not whether a result exists.
        boolean matched = false;

        // Strict pass: takes the first summary whose labels contain labelTemp and whose range
        // holds session; labelled summaries out of range are skipped but still mark matched.
        for (Catalog.Summary i : zone.getSummaries()) {

            // 标签判定
            if (i.getLabels() != null && i.getLabels().size() > 0) {

                if (i.getLabels().contains(labelTemp)) {

                    // Range is half-open [min, max) whatever the order of max and min counts.
                    if (!isInRange(session, i.getMaxCount(), i.getMinCount())) {

                        matched = true;
                        continue;
                    }

                    // The original label, not labelTemp, goes to createResult, which derives the
                    // tag from it.
                    result = createResult(zone.getTitle(), label, i, session);
                    matched = true;
                    break;

                }

            }

        }

        // Default pass runs only when no summary carried the label; it takes the first
        // default-labelled summary whose range holds session.
        if (!matched) {

            // 查找默认策略
            for (Catalog.Summary i : zone.getSummaries()) {

                if (i.getLabels() != null && i.getLabels().size() > 0) {

                    if (i.getLabels().contains(defaultKey)) {

                        if (!isInRange(session, i.getMaxCount(), i.getMinCount())) {

                            continue;
                        }

                        result = createResult(zone.getTitle(), label, i, session);
                        break;

                    }
                }

            }

        }

        // Null when neither pass finds a summary whose range holds session.
        return result;

    }

    /**
     * 获取结果（可能为兜底值）
     */
    @NonNull
    public static ResolveResult resolveWithFallback(int type, @Nullable String itemName, int secondType, double session, String label) {

        // The fallback keys on itemName rather than the zone title and has a null rule, with
        // session still stored as offset.
        ResolveResult result = resolveItem(type, itemName, secondType, session, label);
        if (result == null) result = createResult(itemName, label, null, session);
        return result;

    }

    /**
     * zone无items时请求刷新策略
     */
    private static void cacheZone(Catalog.Record zone) {

        // Only a zone that exists but has null or empty summaries triggers a refresh; a zone that
        // is not found does not.
        if (zone != null && (zone.getSummaries() == null || zone.getSummaries().size() == 0)) {

            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + zone.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 刷新策略
            getStore().refreshStrategy(zone.getTitle(), zone.getNote());

        }

    }

    /**
     * 是否有有效items
     */
    private static boolean hasItems(Catalog.Record zone) {

        return zone != null && zone.getSummaries() != null && zone.getSummaries().size() > 0;

    }

    /**
     * 检查浮点数是否在范围内
     */
    private static boolean isInRange(double value, double upper, double lower) {

        // Bounds are sorted first, so upper 10 and lower 2 give [2, 10): 2 is inside and 10 is
        // not.
        double min = Math.min(upper, lower);
        double max = Math.max(upper, lower);
        return value >= min && value < max;

    }

    /**
     * 找到session匹配的item
     */
    @Nullable
    public static Catalog.Measurement findMatchingRange(double session, ResolveResult itemResult) {

        // Needs a resolved rule that has measurements; negative sessions never match.
        if (itemResult == null || itemResult.rule == null || itemResult.rule.getMeasurements() == null) return null;
        if (session < 0) return null;

        // The session captured at resolution time becomes the base for every measurement's bounds.
        double offset = itemResult.offset;

        for (Catalog.Measurement range : itemResult.rule.getMeasurements()) {

            // Bounds are offset + count and offset + size; with offset 5, count 3 and size 0 the
            // range is [5, 8), so session 6 matches.
            if (isInRange(session, offset + range.getCount(), offset + range.getSize())) return range;

        }

        return null;

    }

    /**
     * 找到指向的zone
     */
    @Nullable
    private static Catalog.Record findZone(int type, Catalog config, @Nullable String name, int code) {

        // The validated code is used only by the rank branch.
        int validType = validateType(code);

        if (type == 5) {

            // The rank branch needs a non-empty record list; the title branch below needs a
            // non-empty name.
            if (config == null || config.getPrimaryRecords() == null || config.getPrimaryRecords().size() <= 0) return null;
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (Catalog.Record zone : config.getPrimaryRecords()) {

                if (validType == zone.getRank()) return zone;

            }

            return null;

        } else {

            if (TextUtils.isEmpty(name) || config == null || config.getPrimaryRecords() == null) return null;

            for (Catalog.Record zone : config.getPrimaryRecords()) {

                // Returns the first record whose title equals name; later duplicates are never
                // reached.
                if (name.equals(zone.getTitle())) return zone;

            }

            return null;

        }

    }

    /**
     * 创建结果
     */
    private static ResolveResult createResult(String itemName, String label, Catalog.Summary rule, double session) {

        ResolveResult result = new ResolveResult();
        result.key = itemName;
        // The tag is the label, except that one decoded label is replaced by another decoded
        // value.
        result.tag = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : label;
        result.rule = rule;
        result.offset = session;
        return result;

    }

    /**
     * 判断配置是否已就绪
     */
    public static boolean isAvailable(int type, String name, int code) {

        Catalog config = PositionConfigCache.loadGlobalConfig();
        Catalog.Record zone = findZone(type, config, name, code);

        // items为空时请求刷新策略
        cacheZone(zone);
        // A missing zone or a zone without summaries counts as not ready, though the empty case
        // has already asked for a refresh.
        return hasItems(zone);

    }

    /**
     * 策略结果
     */
    public static final class ResolveResult {
        public String key;
        public double density;
        public double scale;
        public String name;
        public String label;
        public String tag;
        public double offset;
        public Catalog.Summary rule;

        /**
         * Label and tag both take name, offset takes density, and rule stays null.
         */
        public static ResolveResult create(String key, double density, double scale, String name) {
            ResolveResult result = new ResolveResult();
            result.key = key;
            result.density = density;
            result.scale = scale;
            result.name = name;
            result.label = name;
            result.tag = name;
            result.offset = density;
            return result;

        }

        /**
         * Reads the rule's counts, so it needs a result produced by the strict or default pass.
         */
        public String describe() {

            return StringDecoder.decode(new byte[]{}, new byte[]{}) + offset
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rule.getMaxCount()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rule.getMinCount()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rule;

        }

    }
}
