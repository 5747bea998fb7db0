/*
 * Sends and checks verification codes through JSON POST requests, and keeps two values in one MMKV
 * store: the time of the last successful send and a stored credential. A successful sendCode
 * records the send time, which getRemainingCooldown later reads to count down a 60-second wait. A
 * successful verifyCode runs handleSuccess, which writes the credential that getStoredToken and
 * hasToken read. Failures of either request reach the caller's LoadCallback through
 * dispatchFailure. One shared instance is reached through getSharedInstance.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class VerifyCodeRepository {
    private static final String tokenKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private VerifyCodeRepository() {

    }

    /**
     * The timestamp is written only in the success handler, so a failed request starts no cooldown
     * and the user can retry at once.
     */
    public void sendCode(String body, final ApiCallbacks.LoadCallback callback) {
        JsonRequestHelper helper = new JsonRequestHelper(AppSdk.getAppContext());
        helper.postJsonParam(body, response -> {
            // 记住本次请求成功的时间，避免用户在短时间内重复点击发送验证码
            // 把“当前开机以来经过了多少毫秒”记下来，之后就能算出倒计时
            MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{})).encode(timestampKey, SystemClock.elapsedRealtime());
            // 把“发送成功”这件事回调给界面，让界面继续后续动作
            if (callback != null) {
                callback.onLoad(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), response);
            }
        }, error -> {
            // 把“发送失败”这件事告诉界面，让界面弹出提示或解禁按钮
            handleFailure(callback, error);
        });
    }

    public void verifyCode(String phoneNumber, String code, final ApiCallbacks.LoadCallback callback) {
        JsonRequestHelper helper = new JsonRequestHelper(AppSdk.getAppContext());
        helper.postJsonParams(phoneNumber, code, response -> {
            // The credential is saved and the callback fires only after the server accepts the
            // code; a rejected code goes to handleError instead.
            handleSuccess(phoneNumber, callback, response);
        }, error -> {
            // 验证码验证失败，直接把错误告诉界面，让界面提醒用户再输入或重发
            handleError(callback, error);
        });
    }

    /**
     * Returns an empty string when nothing has been stored, so callers need no null check.
     */
    public String getStoredToken() {
        // 打开本地口袋，翻出登录凭证便签，如果还没有就返回空字符串
        return MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{})).decodeString(tokenKey, "");
    }

    public boolean hasToken() {
        // 只要口袋里不是空白便签，就说明已经拿到过访问凭证
        return !TextUtils.isEmpty(getStoredToken());
    }

    public long getRemainingCooldown() {
        // 询问发送记录倒计时还剩几秒，返回给前端按钮禁用
        return remainingCooldown(60);
    }

    /**
     * The value is clamped to 0 or more and rounded up. With a 60-second window and 59,500 ms
     * elapsed, (60000 - 59500) / 1000 = 0.5, which rounds up to 1 second. With 61,000 ms elapsed
     * the result is -1, which is returned as 0.
     */
    private long remainingCooldown(long seconds) {
        if (seconds <= 0) {
            seconds = 60;
        }
        // 读出上次发送验证码的时间戳，如果从来没发过就是 0
        long lastSent = MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{})).decodeLong(timestampKey, 0L);
        // 从未发送，自然不用等待
        if (lastSent == 0) {
            return 0;
        }
        // 算一下从那以后又过去了多少毫秒
        long elapsed = SystemClock.elapsedRealtime() - lastSent;
        // 差值不为正时，统一按“可以发送”处理
        if (elapsed <= 0) {
            return 0;
        }
        // 把剩余毫秒换算成“向上取整的秒数”
        long remainderSeconds = (long) Math.ceil((seconds * 1000.0 - elapsed) / 1000.0);
        // 万一算出负数就当作已经结束
        return remainderSeconds < 0 ? 0 : remainderSeconds;
    }

    /**
     * A YGServerError supplies its numeric code and message. Any other VolleyError keeps the
     * default strings. The callback always receives an empty JSONObject rather than null.
     */
    private void dispatchFailure(VolleyError error, ApiCallbacks.LoadCallback callback) {
        // 准备要告诉界面的错误码和说明，默认是空白
        String code = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // 如果错误里带了业务信息，就取出来覆盖默认值
        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            code = String.valueOf(serverError.getErrorCode());
            message = serverError.getMessage();
        }
        // 把错误说明交给界面，让界面提醒用户
        if (callback != null) {
            callback.onLoad(false, code, message, new JSONObject());
        }
    }

    private void handleSuccess(String phoneNumber, ApiCallbacks.LoadCallback callback, JSONObject response) {
        AppSdk.getInnerBuy().verifyCode(phoneNumber, new ResultCallback3<String>() {
            public void handleResult(String data) {
                // 成功后没有额外操作
            }

            @Override
            public void onSuccess(String data) {
                handleResult(data);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(ErrorResult result) {
                // 失败时不处理
            }
        });
        // 把传入的值存到凭证位置
        MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{})).encode(tokenKey, phoneNumber);
        // 把本次“验证码是否验证成功”的结果通知给界面，让界面继续后续逻辑
        if (callback != null) {
            // The credential is written right after the inner verifyCode call is started, whatever
            // that call's outcome, because its callbacks do nothing.
            callback.onLoad(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), response);
        }
    }

    private void handleFailure(ApiCallbacks.LoadCallback callback, VolleyError error) {
        // 把“发送失败”这件事告诉界面，让界面弹出提示或解禁按钮
        dispatchFailure(error, callback);
    }

    private void handleError(ApiCallbacks.LoadCallback callback, VolleyError error) {
        // 验证码验证失败，直接把错误告诉界面，让界面提醒用户再输入或重发
        dispatchFailure(error, callback);
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM does once
     * and thread-safely on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final VerifyCodeRepository instance = new VerifyCodeRepository();

        private InstanceHolder() {
        }

        public static VerifyCodeRepository getInstance() {
            return instance;
        }
    }

    public static VerifyCodeRepository getSharedInstance() {
        return InstanceHolder.getInstance();
    }
}
