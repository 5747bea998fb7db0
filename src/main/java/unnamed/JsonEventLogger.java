/*
 * A final subclass of AbstractJsonReporter that passes postJson and flush straight to the parent.
 * It supplies the request URL by giving its static cacheKey to buildRequestUrl. Each override is
 * wrapped in the same millisecond timing check, which prints only when the elapsed time exceeds a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

// JSON 事件日志
public final class JsonEventLogger extends AbstractJsonReporter {
    // 构造函数
    public JsonEventLogger(Context context) {
        super(context);
    }

    @Override
    public void postJson(JSONObject json) {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 交由父类处理
        super.postJson(json);
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557303623L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 交由父类刷新
        super.flush();
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557303623L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getRequestUrl() {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 返回值
        String result;
        // 根据 cacheKey 生成请求地址
        result = buildRequestUrl(cacheKey);
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557303623L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回结果，获取请求地址
        return result;
    }

    /**
     * Being static final, this is set during class initialization, so it is already assigned by
     * the time any instance calls getRequestUrl().
     */
    private static final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
