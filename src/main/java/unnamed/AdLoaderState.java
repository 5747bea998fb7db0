/*
 * Captures price, platform, ad ID, index and a status code from either an ad loader or an ad
 * config, and answers status questions about that snapshot. The AdLoader constructor derives the
 * code from the loader's own checks, while the AdConfig constructor takes it from the caller; the
 * predicates and describeState read only the state field. Every method times itself and prints
 * only past a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderState {
    /**
     * Status codes held in state; only these four are tested, and any other value falls through to
     * the last branch of describeState.
     */
    public static final int STATE_READY = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_EXPIRED = 3;
    public static final int STATE_EMPTY = 0;

    /**
     * Not final, so the status can change after construction while ecpm, platform, adId and index
     * stay fixed.
     */
    public int state;
    public final double ecpm;
    public final String platform;
    public final String adId;
    public final int index;

    public AdLoaderState(AdLoader adLoader) {
        this.ecpm = adLoader.getEcpm();
        this.platform = adLoader.getPlatform();
        this.adId = adLoader.getAdId();
        // Checks run in this order, so a loader reporting both ready and expired is recorded as
        // READY; only a loader passing none of the three checks becomes EMPTY.
        if (adLoader.isReady()) {
            this.state = STATE_READY;
        } else if (adLoader.isFailed()) {
            this.state = STATE_FAILED;
        } else if (adLoader.isExpired()) {
            this.state = STATE_EXPIRED;
        } else {
            this.state = STATE_EMPTY;
        }
        this.index = adLoader.getIndex();
    }

    public AdLoaderState(AdConfig adConfig, int state, int index) {
        this.ecpm = adConfig.getPrice();
        // platform is filled from the config's slot ID here.
        this.platform = adConfig.getSlotId();
        this.adId = adConfig.getAdId();
        // The caller's state is stored without range checking, e.g. 5 makes every predicate return
        // false.
        this.state = state;
        this.index = index;
    }

    /**
     * 判断广告位加载状态是否是失败状态
     * @return 是-true，不是-false
     */
    public boolean isFailed() {

        long startTime = System.currentTimeMillis();
        boolean failed = state == STATE_FAILED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303041L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return failed;
    }

    /**
     * 判断加载状态是否是失效状态。
     * @return 是-true，不是-false
     */
    public boolean isExpired() {

        long startTime = System.currentTimeMillis();
        boolean expired = state == STATE_EXPIRED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303041L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * 描述给定广告位的加载状态。
     * @return 状态描述。
     */
    public String describeState() {

        long startTime = System.currentTimeMillis();
        // Branches follow the same precedence as the AdLoader constructor; a state outside 0 to 3,
        // such as 5, reaches the final else and returns its decoded text.
        if (isReady()) {
            String description = StringDecoder4.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303041L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return description;
        } else if (isFailed()) {
            String description = StringDecoder4.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303041L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return description;
        } else if (isExpired()) {
            String description = StringDecoder4.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303041L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return description;
        } else if (isEmpty()) {
            String description = StringDecoder4.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303041L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return description;
        } else {
            String description = StringDecoder4.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303041L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return description;
        }
    }

    /**
     * 判断加载状态是否是就绪状态。
     * @return 是-true，不是-false
     */
    public boolean isReady() {

        long startTime = System.currentTimeMillis();
        boolean ready = state == STATE_READY;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303041L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * 判断加载状态是否是空状态。
     * @return 是-true，不是-false
     */
    public boolean isEmpty() {

        long startTime = System.currentTimeMillis();
        boolean empty = state == STATE_EMPTY;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303041L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

}
