/*
 * Drives one ad loader through a bidding round and settles its price. setupBid stores the bid
 * values and starts loading, and loadAd runs three bid steps in a fixed order. The outcome arrives
 * through onBidWon or onBidLost. When isBidValid holds, each of these sets a state pair, keeps the
 * rival loader, derives a price in cents and calls the subclass hook onWinReport or onLoseReport.
 * Subclasses also supply onLoadStart, which reportLoading calls after prepareLoad.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AdBidLoader extends AdLoader {
    /**
     * Bid id passed to setupBid as bidId.
     */
    public String slotId;
    /**
     * 出价
     */
    public Double ecpm;
    /**
     * When non-empty, onBidWon also sends a win event through EventReporter5 with finalPriceCents.
     */
    public String trackUrl;

    /**
     * When non-empty, onBidLost sends a loss event through EventReporter5 with priceCents.
     */
    public String extraInfo;

    /**
     * 胜利加载器
     */
    public AdLoader winnerLoader;
    /**
     * 是否是胜利者
     */
    @Deprecated
    public boolean isDirect;
    /**
     * 竞败价格
     */
    public int priceCents;

    /**
     * 最终价格
     */
    public int finalPriceCents;

    /**
     * Rival loader passed to onBidWon; if it is null when computeFinalPrice runs, the loader's own
     * price is used in its place.
     */
    public AdLoader competitorLoader;

    public AdLoader pairedLoader;


    public AdBidLoader(Context mContext, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 configItem, AdSlotState adReporter, String loaderName) {
        super(mContext, abstractLoader, positionConfigItem, configItem, adReporter, loaderName);
    }

    /**
     * Stores the four bid values as given, a null ecpm included, before anything else runs.
     */
    public void setupBid(String bidId, Double ecpm, String trackUrl, String extraInfo) {
        long startTime = System.currentTimeMillis();
        // 记录一些信息
        this.slotId = bidId;
        this.ecpm = ecpm;
        this.trackUrl = trackUrl;
        this.extraInfo = extraInfo;

        // applyEcpm receives the value just stored, and initBid, the start-time record, the log
        // line and startLoading follow in that order, so loading starts only once the bid is set
        // up.
        applyEcpm(ecpm);

        // 初始化
        initBid();

        // 记录一次开始时间
        AdReporter2.recordStartTime(SystemClock.uptimeMillis());

        // 日志记录
        AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLoaderInfo().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm);

        // 开始加载
        startLoading();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303154L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bid loaders never refuse here: canLoad and canShowAd both return a fixed true, and the
     * timing lines do not change the result.
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        boolean canLoad = true;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303154L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return canLoad;
    }

    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        boolean canShowAd = true;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303154L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return canShowAd;
    }

    /**
     * Logs first, then prepareLoad, then the subclass's onLoadStart, so each subclass's start
     * logic runs after the shared preparation.
     */
    public void reportLoading() {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLoaderInfo().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        prepareLoad();
        onLoadStart();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303154L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void onLoadStart();

    /** The chain's load(): each bid-loader family starts under its own name (a server bid first, else onLoadStart). */
    @Override
    public void loadAd() {
        requestBid();
        requestBiddingPrice();
        startBidding();
    }

    /**
     * Subclass hook for a won bid; onBidWon calls it after finalPriceCents is set, so the subclass
     * can read that price.
     */
    public abstract void onWinReport();

    /**
     * The base class handles the win first. Only if isBidValid returns true does state 4 with
     * sub-state 8 mark the win and isDirect become true; otherwise nothing beyond the super call
     * happens.
     */
    @Override
    public void onBidWon(AdLoader competitor) {
        long startTime = System.currentTimeMillis();
        super.onBidWon(competitor);
        if (isBidValid()) {
            isDirect = true;
            setState(4);
            setSubState(8);
            // Must be assigned before computeFinalPrice, which reads it.
            this.competitorLoader = competitor;
            finalPriceCents = computeFinalPrice();

            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLoaderInfo().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + finalPriceCents + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            onWinReport();
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLoaderInfo().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + finalPriceCents);
            // onWinReport runs in every valid win, but the win event goes out only when setupBid
            // received a non-empty track URL.
            if (!TextUtils.isEmpty(trackUrl)) {
                EventReporter5.sendReport(AdReporter2, true, finalPriceCents);
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303154L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Settles the win price in cents: the own price less 1 to 5 cents, capped at the competitor's
     * price plus the configured minimum. Example: own 2.00, factor 3, competitor 1.50, minimum
     * 0.10 gives min(1.97, 1.60) = 1.60, so 160. intValue drops any fraction, and Math.max turns a
     * negative result into 0.
     */
    public int computeFinalPrice() {
        long startTime = System.currentTimeMillis();
        BigDecimal minPrice = AdConfigManager2.getInstance().getMinPrice();
        // Math.random lies in [0, 1), so random*5+1 lies in [1, 6) and its floor is 1, 2, 3, 4 or
        // 5.
        double factor = Math.floor(Math.random() * 5 + 1);

        double competitorPrice = (competitorLoader != null) ? competitorLoader.getPrice() : getPrice();

        BigDecimal offer = BigDecimal.valueOf(Math.min(getPrice() - factor * 0.01, competitorPrice + minPrice.doubleValue()));
        int result = Math.max(0, offer.multiply(BigDecimal.valueOf(100)).intValue());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303154L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Subclass hook for a lost bid; onBidLost calls it once priceCents holds the winner's price in
     * cents.
     */
    public abstract void onLoseReport();

    /**
     * Mirrors onBidWon: after the base class call, and only for a valid bid, state 8 with
     * sub-state 4 marks the loss and isDirect becomes false. winner must then be non-null, since
     * its price is read.
     */
    @Override
    public void onBidLost(AdLoader winner) {
        long startTime = System.currentTimeMillis();
        super.onBidLost(winner);
        if (isBidValid()) {
            isDirect = false;
            setState(8);
            setSubState(4);
            this.winnerLoader = winner;
            priceCents = toCents(winner.getPrice());

            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + winnerLoader.getPrice() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priceCents + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLoaderInfo().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priceCents + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            onLoseReport();
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLoaderInfo().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priceCents);
            // reportError runs unless the config manager reports that loading should be skipped.
            if (!AdConfigManager2.getInstance().shouldSkipLoad()) {
                reportError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Unlike the win path, which checks trackUrl, this event depends on extraInfo being
            // non-empty.
            if (!TextUtils.isEmpty(extraInfo)) {
                EventReporter5.sendReport(AdReporter2, false, priceCents);
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303154L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the configured maximum price (held in a local named minPrice) to the value, converts to
     * cents and rounds down. Example: 1.50 plus 0.25 is 1.75, giving 175; 1.234 plus 0 gives
     * 123.4, cut to 123.
     */
    public int toCents(double value) {
        long startTime = System.currentTimeMillis();
        BigDecimal minPrice = AdConfigManager2.getInstance().getMaxPrice();
        BigDecimal offer = BigDecimal.valueOf(value).add(minPrice);
        int result = offer.multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN).intValue();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303154L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
