/*
 * Stands in for a real ad loader: instead of requesting an ad, load() logs the position, reports a
 * load failure and ends the load, show() displays nothing, and getAdSourceType() always returns
 * ERROR. The constructor keeps the ad id and platform so the failure report can name them. Each
 * method times its body in milliseconds and prints a message only if that time exceeds a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 广告加载器
 */
public class ConfiguredAdLoader extends AdLoader {

    // 广告ID
    public String adId;
    // 广告平台来源渠道
    public String adPlatform;
    // 广告源配置
    public AbstractLoader sourceConfig;

    /**
     * positionConfigItem must be non-null, since getAdPlatform() is called on it without a check;
     * a null sourceConfig is allowed and gives adId the value "".
     */
    public ConfiguredAdLoader(Context context, AbstractLoader sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdListener3 listener, AdSlotState adSlotState, String adTag) {
        // The superclass receives sourceConfig as passed, possibly null, while the field set below
        // holds the DefaultSessionPolicy fallback.
        super(context, sourceConfig, positionConfigItem, listener, adSlotState, adTag);
        // 广告ID
        this.adId = sourceConfig != null ? sourceConfig.getMessage() : "";
        // 广告平台来源渠道
        this.adPlatform = positionConfigItem.getAdPlatform();
        // 为空时使用默认实现
        this.sourceConfig = sourceConfig == null ? new DefaultSessionPolicy() : sourceConfig;
    }

    /**
     * The constructor replaces null with a DefaultSessionPolicy, so this never returns null.
     */
    @Override
    public AbstractLoader getSourceConfig() {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 返回广告源配置
        AbstractLoader result = sourceConfig;
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557303188L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 加载广告数据，请求广告
     */
    @Override
    public void load() {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 输出日志
        String errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.positionId;
        // The logger is given null as its first argument.
        AppLogger.info(null, errorMsg);
        // 上报加载失败
        String reportKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adPlatform + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The report key joins positionId, adId and adPlatform between decoded separators, so a
        // null platform appears as the text "null". The failure is reported before finishLoad() is
        // called.
        reportLoadFailure(reportKey);
        // 结束本次加载
        finishLoad();
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557303188L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No view is created or attached, so calling this with any activity has no effect beyond the
     * timing check.
     */
    @Override
    public void show(Activity activity) {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 空实现
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557303188L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告源平台类型
     *
     * @return 广告源平台类型，此处固定为 ERROR
     */
    @Override
    public AdSourceType getAdSourceType() {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 返回值
        AdSourceType result;
        // 返回错误类型
        result = AdSourceType.ERROR;
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557303188L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
