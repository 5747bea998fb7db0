/*
 * Maps an ad loader to an AdSourceType category through a fixed two-level table that the static
 * initializer builds once. The outer map is keyed by a source-name string, and each inner map by
 * that source's own integer ad-type code. The same code can therefore mean different categories
 * for different sources: 3 is FEED in the first table but INTERACTION in the fourth.
 * resolveSourceType reads the loader's source name and source ad type, looks both up, and falls
 * back to OTHER whenever a step finds nothing.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceTypeMapper {
    /**
     * 广告源名称 -> (广告源内部类型 -> AdSourceType)
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeTable = new HashMap<>();
    
    static {
        // Each block creates an inner map, registers it under its key, and only then fills it. The
        // stored reference is the same object, so the later puts are still visible through the
        // table. If two blocks used equal keys, the later put would replace the earlier inner map.
        final Map<Integer, AdSourceType> tMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), tMap);
        tMap.put(3, AdSourceType.FEED);
        tMap.put(5, AdSourceType.FEED);
        tMap.put(6, AdSourceType.REWARD_VIDEO);
        tMap.put(7, AdSourceType.FEED);
        tMap.put(8, AdSourceType.SPLASH);
        tMap.put(9, AdSourceType.INTERACTION);
        tMap.put(10, AdSourceType.BANNER);
        tMap.put(11, AdSourceType.INTERACTION);
        tMap.put(12, AdSourceType.FULL_VIDEO);
        
        // This table's codes are not contiguous, and several codes share a category, for example
        // four different codes give INTERACTION. Codes such as 3, 9 and 22 are absent and resolve
        // to OTHER.
        final Map<Integer, AdSourceType> secondMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), secondMap);
        // INTERACTION
        secondMap.put(1, AdSourceType.INTERACTION);
        secondMap.put(15, AdSourceType.INTERACTION);
        secondMap.put(6, AdSourceType.INTERACTION);
        secondMap.put(12, AdSourceType.INTERACTION);
        // REWARD_VIDEO
        secondMap.put(2, AdSourceType.REWARD_VIDEO);
        // FEED
        secondMap.put(4, AdSourceType.FEED);
        secondMap.put(16, AdSourceType.FEED);
        secondMap.put(17, AdSourceType.FEED);
        secondMap.put(8, AdSourceType.FEED);
        // FULL_VIDEO
        secondMap.put(5, AdSourceType.FULL_VIDEO);
        // SPLASH
        secondMap.put(7, AdSourceType.SPLASH);
        // BANNER
        secondMap.put(20, AdSourceType.BANNER);
        secondMap.put(21, AdSourceType.BANNER);
        secondMap.put(23, AdSourceType.BANNER);
        
        // Code 1 is absent here, while 3, 4, 5 and 9 all map to FEED.
        final Map<Integer, AdSourceType> thirdMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), thirdMap);
        thirdMap.put(2, AdSourceType.SPLASH);
        thirdMap.put(3, AdSourceType.FEED);
        thirdMap.put(9, AdSourceType.FEED);
        thirdMap.put(4, AdSourceType.FEED);
        thirdMap.put(5, AdSourceType.FEED);
        thirdMap.put(6, AdSourceType.REWARD_VIDEO);
        thirdMap.put(7, AdSourceType.BANNER);
        thirdMap.put(8, AdSourceType.INTERACTION);
        thirdMap.put(10, AdSourceType.INTERACTION);
        
        final Map<Integer, AdSourceType> fourthMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fourthMap);
        fourthMap.put(1, AdSourceType.REWARD_VIDEO);
        fourthMap.put(2, AdSourceType.FEED);
        fourthMap.put(3, AdSourceType.INTERACTION);
        fourthMap.put(4, AdSourceType.BANNER);
        fourthMap.put(5, AdSourceType.FULL_VIDEO);
        fourthMap.put(6, AdSourceType.SPLASH);
        fourthMap.put(7, AdSourceType.INTERACTION);
        
        // A single-entry table: only code 1 gives FEED, and every other code for this source ends
        // as OTHER.
        final Map<Integer, AdSourceType> fifthMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fifthMap);
        fifthMap.put(1, AdSourceType.FEED);
        
        final Map<Integer, AdSourceType> sixthMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sixthMap);
        sixthMap.put(1, AdSourceType.FEED);
        sixthMap.put(2, AdSourceType.INTERACTION);
        sixthMap.put(3, AdSourceType.FEED);
        sixthMap.put(4, AdSourceType.SPLASH);
        sixthMap.put(5, AdSourceType.REWARD_VIDEO);
        sixthMap.put(6, AdSourceType.FULL_VIDEO);
        
        // Code 6 maps explicitly to OTHER, which gives the same result as an unlisted code.
        final Map<Integer, AdSourceType> seventhMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), seventhMap);
        seventhMap.put(1, AdSourceType.REWARD_VIDEO);
        seventhMap.put(2, AdSourceType.FULL_VIDEO);
        seventhMap.put(3, AdSourceType.FEED);
        seventhMap.put(4, AdSourceType.FEED);
        seventhMap.put(5, AdSourceType.FEED);
        seventhMap.put(6, AdSourceType.OTHER);
        seventhMap.put(7, AdSourceType.SPLASH);
        
        final Map<Integer, AdSourceType> eighthMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eighthMap);
        eighthMap.put(1, AdSourceType.REWARD_VIDEO);
        eighthMap.put(2, AdSourceType.INTERACTION);
        eighthMap.put(3, AdSourceType.FEED);
        eighthMap.put(4, AdSourceType.INTERACTION);
        
        // Code 4 is skipped in this table and resolves to OTHER.
        final Map<Integer, AdSourceType> ninthMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ninthMap);
        ninthMap.put(1, AdSourceType.SPLASH);
        ninthMap.put(2, AdSourceType.REWARD_VIDEO);
        ninthMap.put(3, AdSourceType.FULL_VIDEO);
        ninthMap.put(5, AdSourceType.INTERACTION);
        
        final Map<Integer, AdSourceType> tenthMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), tenthMap);
        tenthMap.put(1, AdSourceType.SPLASH);
        tenthMap.put(2, AdSourceType.REWARD_VIDEO);
        tenthMap.put(3, AdSourceType.FULL_VIDEO);
        tenthMap.put(4, AdSourceType.INTERACTION);
        tenthMap.put(5, AdSourceType.BANNER);
        tenthMap.put(6, AdSourceType.FEED);
        tenthMap.put(7, AdSourceType.INTERACTION);
        
        final Map<Integer, AdSourceType> eleventhMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eleventhMap);
        eleventhMap.put(1, AdSourceType.SPLASH);
        eleventhMap.put(2, AdSourceType.REWARD_VIDEO);
        eleventhMap.put(4, AdSourceType.INTERACTION);
        eleventhMap.put(5, AdSourceType.BANNER);
        eleventhMap.put(8, AdSourceType.FEED);
        
        // This source is registered with an empty map. tMap is therefore non-null for it, but
        // every code still resolves to OTHER, just as for an unregistered source.
        final HashMap<Integer, AdSourceType> twelfthMap = new HashMap<>();
        sourceTypeTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), twelfthMap);
    }
    
    /**
     * Requires a non-null adLoader, because getSource() is called on it without a check. The
     * result is never null. Example: if the source name matches the fourth table and
     * getSourceAdType() returns 5, the result is FULL_VIDEO. If it returns 9, the inner lookup
     * gives null and the result becomes OTHER.
     */
    public static AdSourceType resolveSourceType(final AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        AdSourceType type = null;
        final AbstractLoader source = adLoader.getSource();
        // A missing source, or one that is a DefaultSessionPolicy, skips the table entirely and
        // ends as OTHER.
        if (source != null && !(source instanceof DefaultSessionPolicy)) {
            final Map<Integer, AdSourceType> tMap = AdSourceTypeMapper.sourceTypeTable.get(adLoader.getSource().getMessage());
            // An unknown source name yields a null inner map, which leaves type null.
            if (tMap != null) {
                type = tMap.get(adLoader.getSourceAdType());
            }
        }
        // Null here covers three cases: no usable source, an unknown source name, and an unlisted
        // code. All three become OTHER.
        if (type == null) {
            type = AdSourceType.OTHER;
        }
        final long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1712557303180L) {
            System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
