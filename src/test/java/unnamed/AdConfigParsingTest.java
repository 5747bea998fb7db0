/*
 * Checks, under Robolectric, how the converters turn the config server's protobuf answers into the
 * ad layer's config objects. Each test builds a response with the generated builders and passes it
 * to one static converter or parser. It then asserts field by field on the result, including
 * defaults for unset fields and the dropping of bad entries. The last two tests cover the
 * fallbacks: the preset strategy loaded from the app context, and the strategy cache's callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * How the config server's answers (global config, position strategies) become the ad layer's config (prices, eCPM,
 * defaults).
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigParsingTest {

    @Test
    public void positionStrategyKeepsItsSourcesInOrderWithTheirEcpmAndAtLeastOneAdToFill() {
        // Two sources: a1 carries an eCPM of 12.5 and out-sort 1, a2 has no eCPM and out-sort 2;
        // the fill target is deliberately 0.
        AdConfigProto.AdConfigResp resp = AdConfigProto.AdConfigResp.newBuilder()
                .setAdPositionType(5)
                .setStgId("stg-1")
                .setBidShowTargetEcpm(1.5)
                .setFillAdTargetNum(0)
                .setAlgStrategy(true)
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("a1").setAdPlatform("GDT").setAdType(8).setEcpm(12.5).setOutSort(1))
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("a2").setAdPlatform("CSJ").setAdType(8).setOutSort(2))
                .build();

        PositionConfigBean bean = AdConfigConverter.convertPositionConfig(resp);

        assertEquals(5, bean.getAdPositionType());
        assertEquals("stg-1", bean.getStgId());
        // The bid-show target eCPM becomes the bean's bid eCPM limit.
        assertEquals(1.5, bean.getBidEcpmLimit(), 0);
        // The requested fill target of 0 comes out as 1.
        assertEquals(1, bean.getFillAdTargetNum());
        assertTrue(bean.isAlgStrategy());
        // Fields the response never sets come out as null or false.
        assertNull(bean.getModuleId());
        assertFalse(bean.isBidStrategy());
        assertEquals(2, bean.getAdConfig().size());
        assertEquals("a1", bean.getAdConfig().get(0).getAdId());
        assertEquals(12.5, bean.getAdConfig().get(0).getEcpmPrice(), 0);
        // a2's out-sort of 2 becomes its priority.
        assertEquals(2, bean.getAdConfig().get(1).getPriorityS());
        // An unset eCPM reads as the proto default, 0.
        assertEquals(0, bean.getAdConfig().get(1).getEcpmPrice(), 0);
    }

    @Test
    public void globalConfigKeepsPricesAndFillsExpiryDefaultsAndSkipsABadAdType() {
        GlobalConfigBeanPb.Resp resp = GlobalConfigBeanPb.Resp.newBuilder()
                .setWiPrice(0.25)
                .setFaPrice(2)
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("8").setExpireTime(45))
                .build();

        AdConfig4 config = AdConfigConverter.convert(resp);

        // Prices arrive as doubles and are kept as strings, so 2 becomes "2.0", the way Java
        // renders a double.
        assertEquals("0.25", config.wiPrice);
        assertEquals("2.0", config.faPrice);
        // The string ad type "8" is parsed to the int 8.
        assertEquals(8, config.positionAdTypeConfigs.get(0).adType);
        assertEquals(45, config.positionAdTypeConfigs.get(0).expireTime);
        // overTime was never set, so the converter fills in 5000.
        assertEquals(5000, config.positionAdTypeConfigs.get(0).overTime);

        // an ad type left unset (empty) or no number drops that entry alone; the rest of the config stays
        GlobalConfigBeanPb.Resp bad = resp.toBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("splash"))
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setExpireTime(60))
                .build();
        // bad adds two entries to the good one: one whose type "splash" is no number, and one with
        // no type. Both are dropped.
        AdConfig4 kept = AdConfigConverter.convert(bad);
        assertEquals("0.25", kept.wiPrice);
        assertEquals(1, kept.positionAdTypeConfigs.size());
        assertEquals(8, kept.positionAdTypeConfigs.get(0).adType);
    }

    @Test
    public void autoStrategyFileAnswerGivesWholeStrategiesAndOnesToFetch() {
        // s1 arrives whole with one table, while s2 arrives only as a file to download.
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse resp = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addAutoStrategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("s1").setAdPositionType(5)
                        .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder().setAbscissa(3)))
                .addAutoStrategyFiles(AdAutoStrategyFileProto.AdAutoStrategyFile.newBuilder()
                        .setAutoStrategyId("s2").setAdPositionType(6).setFileUrl("http://127.0.0.1/s2"))
                .build();

        Catalog catalog = AutoStrategyParser.parseResponse(resp);

        // Whole strategies become primary records, with the strategy id as title and each table as
        // a summary whose counter is its abscissa.
        assertEquals("s1", catalog.getPrimaryRecords().get(0).getTitle());
        assertEquals(3, catalog.getPrimaryRecords().get(0).getSummaries().get(0).getCounter());
        Catalog.Record toFetch = catalog.getSecondaryRecords().get(0);
        assertEquals("s2", toFetch.getTitle());
        // A file entry becomes a secondary record, with the position type as rank and the file URL
        // as note.
        assertEquals(6, toFetch.getRank());
        assertEquals("http://127.0.0.1/s2", toFetch.getNote());
    }

    /** A position's strategy, last fallback: the preset strategy that ships with the app serves the preset position type. */
    @Test
    public void presetStrategyShippedWithTheAppServesItsPositionType() {
        // The preset comes from the app context, with no server involved.
        AdStrategyConfig config = new PresetStrategyCache().load(RuntimeEnvironment.getApplication());

        assertTrue(config.enabled);
        AdStrategyConfig.AdPositionConfig preset = config.positions.get(0);
        assertEquals(5, preset.adPositionType);
        // Passing true marks the holder as cache-enabled and the bean as built from the preset
        // cache.
        PositionConfigHolder holder = preset.buildPayload(true);
        assertTrue(holder.cacheEnabled);
        PositionConfigBean bean = holder.getPositionConfig();
        assertTrue(bean.isUsePresetCache());
        assertEquals(5, bean.getAdPositionType());
        assertEquals("preset-ad-1", bean.getAdConfig().get(0).getAdId());
    }

    // a strategy to fetch that already carries its tables is handed back once, in the very list the caller was given
    @Test
    public void strategiesToFetchAreHandedBackOnceAndNoneAsAnEmptyList() {
        Catalog.Record record = new Catalog.Record();
        record.setTitle("carried");
        // One summary is enough for the record to count as carrying its tables.
        record.setSummaries(new ArrayList<>(Collections.singletonList(new Catalog.Summary())));
        List<List<Catalog.Record>> given = new ArrayList<>();
        // given::add collects each list handed to the callback, in call order.
        AdStrategyCache.getInstance().resolveStrategies(new ArrayList<>(Collections.singletonList(record)), given::add);
        assertEquals(Collections.singletonList(record), given.get(0));
        // an answer with no strategies to fetch hands back an empty list, which the caller adds to its own
        AdStrategyCache.getInstance().resolveFromJson(new JSONArray(), given::add);
        // Index 1, because the first call already added one list.
        assertEquals(Collections.emptyList(), given.get(1));
    }
}
