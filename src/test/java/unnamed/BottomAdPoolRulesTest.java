package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bottom pool: a pool may fill the cache of an ad type unless the server's base-pool config for that
 * type names the pool among the positions that are left out; no base-pool config lets every pool load.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomAdPoolRulesTest {

    private static PositionConfigBean item(int adPositionType) {
        PositionConfigBean item = new PositionConfigBean();
        item.setAdPositionType(adPositionType);
        return item;
    }

    private static AdConfig4.PoolConfig basePool(int adType, String... positionIds) {
        AdConfig4.PoolConfig pool = new AdConfig4.PoolConfig();
        pool.adType = adType;
        pool.positionIds = new ArrayList<>(Arrays.asList(positionIds));
        return pool;
    }

    /** Puts the server's config where the config cache keeps it (its store name and key are hidden texts). */
    private static void saveConfig(AdConfig4.PoolConfig... basePools) {
        AdConfig4 config = new AdConfig4();
        config.basePoolConfigList = new ArrayList<>(Arrays.asList(basePools));
        MmkvProvider.openStore(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(config));
    }

    @Test
    public void poolNamedInTheBasePoolOfItsTypeIsLeftOut() {
        BottomAdPoolManager pools = BottomAdPoolManager.getInstance();
        saveConfig(basePool(3, "pool-a", "pool-b"), basePool(5));

        assertFalse(pools.isAdAllowed("pool-a", item(3)));
        assertTrue(pools.isAdAllowed("pool-c", item(3)));
        // a base pool without positions, or none for the type, leaves every pool in
        assertTrue(pools.isAdAllowed("pool-a", item(5)));
        assertTrue(pools.isAdAllowed("pool-a", item(7)));
    }
}
