/*
 * Abstract base for SDK-backed ad loaders that adds price parsing, reflective reporting and
 * request building on top of AdLoader. parsePrice stores its result in the price field, and
 * getPriceState later reads that field together with isLoaded, so the state reflects the latest
 * parse. reportAdInfo asks the overridable createAdObject for the SDK ad object, reads its fields
 * by reflection and passes them to the static AdReporter2 setters. buildRequestParameters takes
 * display info from the BidRecordCache singleton, keyed on adType and load state. It copies chosen
 * entries into the request builder's custom extensions and reports the whole map. Most methods
 * time themselves and print only when the elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class SdkAdLoader extends AdLoader {

    /**
     * 表示价格为空
     */
    private static final double PRICE_NONE = -1D;
    private static final String LOG_TAG = SdkAdLoader.class.getSimpleName();
    /**
     * 默认价格！！！
     */
    private static final double PRICE_DEFAULT = Double.MIN_VALUE;
    /**
     * 表示发生异常。
     */
    private static final double PRICE_PARSE_ERROR = -2D;
    /**
     * Starts at Double.MIN_VALUE, the smallest positive double, which keeps "never parsed"
     * distinct from PRICE_NONE (-1) and PRICE_PARSE_ERROR (-2). Each parsePrice call overwrites
     * it.
     */
    private double price = PRICE_DEFAULT;

    public SdkAdLoader(Context ctx, AbstractLoader adLoadListener, PositionConfigBean.PositionConfigItem positionKey, AdListener3 outListener, AdSlotState stateListener, String slotType) {
        super(ctx, adLoadListener, positionKey, outListener, stateListener, slotType);
    }

    @Override
    public void reportAdInfo() {
        long st = System.currentTimeMillis();
        @Nullable Object inner;
        try {
            // Any Throwable from the subclass hook is logged and treated as no object, so
            // reporting still runs with every value null.
            inner = createAdObject();
        } catch (Throwable t) {
            AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            inner = null;
        }
        String ad0 = null;
        String ad1 = null;
        String ad2 = null;
        String ad3 = null;
        String ad4 = null;
        if (inner != null) {
            // Six fields are read by decoded names. The first five keep a value only when it is a
            // String, and anything else becomes null. The sixth is only logged, as a plain object.
            ReflectUtils report = ReflectUtils.reflect(inner);
            Object ad0Obj = report.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object ad1Obj = report.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object ad2Obj = report.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object ad3Obj = report.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object ad4Obj = report.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object ad5Obj = report.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

            ad0 = ad0Obj instanceof String ? (String) ad0Obj : null;
            ad1 = ad1Obj instanceof String ? (String) ad1Obj : null;
            ad2 = ad2Obj instanceof String ? (String) ad2Obj : null;
            ad3 = ad3Obj instanceof String ? (String) ad3Obj : null;
            ad4 = ad4Obj instanceof String ? (String) ad4Obj : null;

            AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ad0
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad1
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad3
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad4
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad5Obj
            );
        }

        // The setters run even when inner is null, passing null. Field order differs from setter
        // order: ad2 goes to setVal3, ad3 to setVal4 and ad4 to setExtra.
        AdReporter2.setVal3(ad2);
        AdReporter2.setExtra(ad4);
        AdReporter2.setVal4(ad3);
        AdReporter2.setVal2(ad1);
        AdReporter2.setVal1(ad0);

        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据当前解析出的价格返回对应的状态描述
     */
    public final String getPriceState() {
        long st = System.currentTimeMillis();
        double current = price;
        // Checks PRICE_NONE first, then the unparsed default, which splits on isLoaded. Every
        // other value falls to the last string, including PRICE_PARSE_ERROR and real prices. For
        // example, after parsePrice("") the price is -1, so the first string is returned.
        String state = current == PRICE_NONE ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : current == PRICE_DEFAULT
                ? isLoaded() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    @Nullable
    public Object createAdObject() throws Throwable {
        long st = System.currentTimeMillis();
        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 解析广告平台返回的价格字符串，结果为数值除以100
     *
     * @param priceStr 价格字符串
     * @return 为空时返回 {@link SdkAdLoader#PRICE_NONE}，解析失败返回 {@link SdkAdLoader#PRICE_PARSE_ERROR}
     */
    public final double parsePrice(@Nullable String priceStr) {
        long st = System.currentTimeMillis();
        // Null or empty input sets price to PRICE_NONE and returns early. A blank " " is not
        // empty, fails to parse, and ends as PRICE_PARSE_ERROR.
        if (priceStr == null || priceStr.isEmpty()) {
            price = PRICE_NONE;
            long use = System.currentTimeMillis() - st;
            if (use > 1712557303593L) {
                System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return PRICE_NONE;
        }
        try {
            // The field is written before the division, so "1250" becomes 12.5. A parse failure
            // leaves PRICE_PARSE_ERROR in place of any earlier price.
            this.price = Double.parseDouble(priceStr);
            price /= 100D;
        } catch (Exception e) {
            price = PRICE_PARSE_ERROR;
        }
        // Returns the value just stored, so the return value and getPriceState always agree.
        double result = price;
        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public RequestParameters.Builder buildRequestParameters() {
        long st = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The map depends on adType and the current load state, so calls before and after loading
        // can differ. A null map adds no extensions and reports nothing.
        ArrayMap<String, String> displayMap = BidRecordCache.getInstance().buildDisplayInfo(adType, isLoaded());
        AdLog.verbose(LOG_TAG, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adType)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isLoaded())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(posId)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(displayMap != null ? displayMap.toString() : "").toString());
        if (displayMap != null) {
            // Four entries are copied under decoded keys. Each addCustExt returns the builder,
            // which allows the chain.
            builder
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), displayMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), displayMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), displayMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), displayMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})));

            AdReporter2.reportMap(displayMap.toString());
        }
        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public final boolean isLoaded() {
        long st = System.currentTimeMillis();
        // The code treats only adStatus 5 as loaded, so every other status counts as not loaded.
        // getPriceState and buildRequestParameters both rely on this.
        boolean flag = this.adStatus == 5;
        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }


    public HashMap<String, Object> buildReportMap(AdLoader child) {
        long st = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        if (child != null) {
            // The child's price is scaled by 100 and truncated by the int cast, so 12.345 becomes
            // 1234. A null child yields an empty map.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (child.getPrice() * 100));
            // The source message is matched against six decoded names, giving codes 1 to 5 or 9.
            // Anything else, including null, gets 10.
            String adType = child.getAdSource().getMessage();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
            } else {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            }
        }
        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    public String dumpObject(Object target) {
        long st = System.currentTimeMillis();
        // The target must be non-null. Only fields declared on its own class are listed, not
        // inherited ones.
        Class<?> aClass = target.getClass();
        StringBuilder sb = new StringBuilder();
        // The separator is read from a system property with a decoded name. If that property is
        // unset, the literal text null is appended.
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(aClass.getName());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(lineSeparator);

        Field[] fields = aClass.getDeclaredFields();
        Object valueObj;
        for (Field field : fields) {
            // setAccessible lets private fields be read. A value that still cannot be read, or is
            // genuinely null, prints as null.
            field.setAccessible(true);
            sb.append("  ");
            sb.append(field.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            valueObj = null;
            try {
                valueObj = field.get(target);
            } catch (IllegalAccessException e) {
                // 无法读取时输出 null
            }
            sb.append(valueObj);
            sb.append(lineSeparator);
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dump = sb.toString();
        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dump;
    }

    public void notifyError(int errorCode, String errMsg) {
        long st = System.currentTimeMillis();
        // With no listener nothing happens. An AdEventListener receives the code and message
        // wrapped in CodeMessage, while any other listener gets only a bare onAdEvent with no
        // error details.
        if (this.adListener != null) {
            if (adListener instanceof AdEventListener) {
                ((AdEventListener) adListener).onError(new CodeMessage(errorCode, errMsg));
            } else {
                adListener.onAdEvent();
            }
        }
        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long st = System.currentTimeMillis();
        long use = System.currentTimeMillis() - st;
        if (use > 1712557303593L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
