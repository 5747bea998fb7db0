/*
 * Runs an Alipay authorization from a server-supplied config. AccountApiClient.fetchConfig
 * delivers a response, and a nested JSON object in it holds an encoded auth string. That string is
 * Base64-decoded, passed through ByteCompressor.transform and read as UTF-8 text for the SDK's
 * AuthTask.authV2. The returned map is wrapped in a UrlParamParser, whose status and suffix fields
 * decide which listener callback fires. Every outcome goes through a notify helper that drops it
 * when the listener is null.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝授权辅助工具类
 */
public class AlipayAuthHelper {

    /**
     * Values compared against the parsed SDK result below; each is decoded once, when the class is
     * initialized.
     */
    private static final String KEY_RESULT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String STATUS_SUCCESS = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String STATUS_CANCELLED = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String STATUS_FAILED = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MEMO = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String CODE_SUCCESS = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String CODE_REJECTED = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ERROR = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 执行支付宝授权流程
     *
     * @param activity 上下文Activity
     * @param listener 授权结果回调
     */
    public static void authenticate(Activity activity, AlipayAuthListener listener) {
        try {
            // Everything from reading the config to calling the SDK runs inside this success
            // lambda, on whichever thread fetchConfig invokes it.
            AccountApiClient.getInstance().fetchConfig(
                response -> {
                    JSONObject data = response.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Without the nested object there is nothing to authorize, so the flow ends
                    // with an error and the SDK is never called.
                    if (data == null) {
                        notifyError(listener, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                    }

                    String encodedAuthInfo = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    // optString returns an empty string for a missing key, so an absent field and
                    // an empty one both end here before any decoding.
                    if (TextUtils.isEmpty(encodedAuthInfo)) {
                        notifyError(listener, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                    }

                    // 解码处理Base64编码的授权信息
                    byte[] authInfoBytes = Base64.decode(encodedAuthInfo, Base64.DEFAULT);
                    // The transform has to run between Base64 decoding and UTF-8 conversion,
                    // because the text is built from the transformed bytes.
                    authInfoBytes = ByteCompressor.transform(authInfoBytes);
                    String authInfo = new String(authInfoBytes, StandardCharsets.UTF_8);

                    // 调用支付宝SDK执行授权
                    AuthTask authTask = new AuthTask(activity);
                    Map<String, String> result = authTask.authV2(authInfo, true);
                    UrlParamParser result1 = new UrlParamParser(result, true);
                    String resultStatus = result1.getPrimaryId();

                    // Success needs both the primary status and the fourth suffix to match; both
                    // checks are required before the first and second suffixes are read.
                    if (TextUtils.equals(resultStatus, STATUS_SUCCESS) && TextUtils.equals(result1.getFourthSuffix(), CODE_SUCCESS)) {
                        // Even with a matching status, an empty first or second suffix gives an
                        // error instead of a bean.
                        if (!TextUtils.isEmpty(result1.getFirstSuffix()) && !TextUtils.isEmpty(result1.getSecondSuffix())) {
                            AlipayAuthBean authBean = new AlipayAuthBean(result1.getFirstSuffix(), result1.getSecondSuffix());
                            notifySuccess(listener, authBean);
                        } else {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            notifyError(listener, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    } else if (TextUtils.equals(resultStatus, STATUS_CANCELLED)) {
                        notifyCancel(listener);
                    } else if (TextUtils.equals(resultStatus, STATUS_FAILED)) {
                        notifyError(listener, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (TextUtils.equals(result1.getFourthSuffix(), CODE_REJECTED)) {
                        notifyError(listener, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else {
                        notifyError(listener, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> notifyError(listener, error.getMessage())
            );
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(listener, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each notify helper forwards to the listener only when it is non-null.
     */
    private static void notifySuccess(AlipayAuthListener listener, AlipayAuthBean result) {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    private static void notifyError(AlipayAuthListener listener, String message) {
        if (listener != null) {
            listener.onError(message);
        }
    }

    private static void notifyCancel(AlipayAuthListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
