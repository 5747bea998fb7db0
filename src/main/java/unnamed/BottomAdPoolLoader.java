/*
 * Parses one fixed JSON text into a BottomAdPoolConfig on the caller's thread, hands the result to
 * an optional callback, then times the whole call.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolLoader {

    /**
     * Decoded once, when the loader is built.
     */
    private final String configText = StringDecoder2.decode(new byte[]{}, new byte[]{});


    public void loadConfig(ResultCallback<BottomAdPoolConfig> callback) {
        long start = System.currentTimeMillis();
        BottomAdPoolConfig config = JSON.parseObject(configText, BottomAdPoolConfig.class);
        // A null callback still pays for the parse, and the result is dropped.
        if (callback != null) {
            callback.onSuccess(config);
        }
        // The callback runs inside the timed span, so its own work counts toward the elapsed time.
        long time = System.currentTimeMillis() - start;
        if (time > 1712557303187L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
