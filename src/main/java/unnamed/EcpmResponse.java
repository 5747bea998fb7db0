/*
 * Fastjson-mapped response holding two lists of ecpm readings, one keyed by ad type and one keyed
 * by platform and ad slot. Both nested entry types implement raw Comparable, so lists of them can
 * be sorted directly. compareTo casts its argument and delegates to a typed compareWith, which
 * holds the ordering rules.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;

    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpmList;

    /**
     * Entries sort by adType ascending, then newest execTime first. The ecpm value is never
     * consulted, so two entries with equal type and time compare as 0 even if their ecpm differs.
     */
    public static class SeriesEcpm implements Comparable {
        /** 广告类型 */
        @JSONField(name = "adType")
        public int adType;
        /** ecpm 读取时间 */
        @JSONField(name = "execTime")
        public long execTime;
        /** ecpm 值 */
        @JSONField(name = "ecpm")
        public String ecpm;


        /**
         * 1.广告类型不同，则按广告类型升序排列
         * 2.广告类型相同，时间较新的排在前面
         *
         * @param other 需要与之对比的目标对象
         */
        @Override
        public int compareTo(Object other) {
            long tC = System.currentTimeMillis();
            // The cast means comparing against anything other than a SeriesEcpm throws
            // ClassCastException, and a null argument is passed through to compareWith.
            int ret = compareWith((SeriesEcpm) other);
            tC = System.currentTimeMillis() - tC;
            if (tC > 1712557303060L) System.out.println(tC + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }

        public int compareWith(SeriesEcpm other) {
            long tC = System.currentTimeMillis();
            // An identity shortcut: an entry always equals itself without reading any fields.
            if (this == other) {
                tC = System.currentTimeMillis() - tC;
                if (tC > 1712557303060L) System.out.println(tC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 0;
            }

            if (adType != other.adType) {
                tC = System.currentTimeMillis() - tC;
                if (tC > 1712557303060L) System.out.println(tC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Integer.compare returns only the sign, with no subtraction that could overflow.
                // For example, adType 1 against 2 gives -1, so type 1 sorts first.
                return Integer.compare(adType, other.adType);
            }

            // The arguments are swapped to get descending time. With this.execTime=100 and
            // other.execTime=200, Long.compare(200, 100) gives 1, so the older entry sorts after
            // the newer one.
            int ret = Long.compare(other.execTime, execTime);
            tC = System.currentTimeMillis() - tC;
            if (tC > 1712557303060L) System.out.println(tC + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }
    }

    /**
     * Entries sort by adPlatform, then codeId, both in String natural order, then newest execTime
     * first.
     */
    public static class AdIdEcpm implements Comparable {
        /** 广告位 */
        @JSONField(name = "codeId")
        public String codeId;
        /** 聚合平台 */
        @JSONField(name = "adPlatform")
        public String adPlatform;
        /** ecpm 读取时间 */
        @JSONField(name = "execTime")
        public long execTime;
        /** ecpm 值 */
        @JSONField(name = "ecpm")
        public String ecpm;


        /**
         * 1.聚合平台或广告位不同，则按聚合平台、广告位排列
         * 2.平台和广告位都相同，时间较新的排在前面
         *
         * @param other 需要与之对比的目标对象
         */
        @Override
        public int compareTo(Object other) {
            long tC = System.currentTimeMillis();
            int ret = compareWith((AdIdEcpm) other);
            tC = System.currentTimeMillis() - tC;
            if (tC > 1712557303060L) System.out.println(tC + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }

        public int compareWith(AdIdEcpm other) {
            long tC = System.currentTimeMillis();
            if (this == other) {
                tC = System.currentTimeMillis() - tC;
                if (tC > 1712557303060L) System.out.println(tC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 0;
            }

            // adPlatform is dereferenced on this entry, so a null platform here throws
            // NullPointerException. A null on the other entry makes equals false and then
            // compareTo throws. For example, "a" against "b" returns a negative value.
            if (!adPlatform.equals(other.adPlatform)) {
                tC = System.currentTimeMillis() - tC;
                if (tC > 1712557303060L) System.out.println(tC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adPlatform.compareTo(other.adPlatform);
            }

            // codeId is reached only when the platforms are equal. It has the same null behaviour
            // as the platform check above.
            if (!codeId.equals(other.codeId)) {
                tC = System.currentTimeMillis() - tC;
                if (tC > 1712557303060L) System.out.println(tC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return codeId.compareTo(other.codeId);
            }

            // Swapped arguments again put the later execTime first when platform and slot match.
            int ret = Long.compare(other.execTime, execTime);
            tC = System.currentTimeMillis() - tC;
            if (tC > 1712557303060L) System.out.println(tC + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }
    }
}
