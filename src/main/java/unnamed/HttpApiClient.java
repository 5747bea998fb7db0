/*
 * Sends JSON requests asynchronously through one shared OkHttpClient and turns each outcome into
 * exactly one call on either the success or the error listener, when that listener is non-null.
 * enqueueRequest builds the request, optionally encoding the body with GZEncodeUtils.aEn3, then
 * enqueues it. When the reply arrives, it parses the text into a JSONObject, reads a nested result
 * object from it and takes two integer fields from that. Only a status equal to RESULT_OK together
 * with a zero second field counts as success. Transport failures, missing bodies, parse failures
 * and other statuses all become a CommonServerError.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpApiClient {
    public static final String TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Success needs status equal to this value and the second result field equal to 0; for example
     * status 1 with that field 2 still goes to the error listener.
     */
    public static final int RESULT_OK = 1;

    /**
     * Shared by every request so connections can be reused; created on the first getHttpClient
     * call and kept for later calls.
     */
    private static OkHttpClient httpClient;

    /**
     * 生成解析服务端错误信息的 ServerError 对象
     *
     * @param jsonResult 服务端返回的数据
     * @param response   服务端的 HTTP 返回
     * @param status     服务端返回的状态
     */
    public static CommonServerError createServerError(JSONObject jsonResult, String response, int status) {
        // jsonResult must be non-null, because buildErrorFromJson calls optInt on it directly.
        return buildErrorFromJson(jsonResult, response, status);
    }

    /**
     * 调试模式下拼装请求成功时的调试信息（不输出）
     *
     * @param call           网络请求对象
     * @param jsonBody       请求发送的 JSON 数据体参数
     * @param jsonResultData 服务端返回的 JSON 数据
     */
    public static void logSuccess(Call call, JSONObject jsonBody, JSONObject jsonResultData) {
        logSuccessDetails(call, jsonBody, jsonResultData);
    }

    /**
     * 获取 {@link OkHttpClient} 共用对象
     */
    private static OkHttpClient getHttpClient() {
        // Connect timeout is 10 seconds and failed connections are retried; read and write
        // timeouts keep the builder defaults.
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return httpClient;
    }

    private static void logSuccessDetails(@NonNull Call call,
                                          JSONObject jsonBody,
                                          JSONObject jsonResultData) {
        // Details are assembled into local strings only while DebugConfig is enabled, and the
        // method does not pass them on.
        if (DebugConfig.isEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            Request req = call.request();

            String request = StringDecoder2.decode(new byte[]{}, new byte[]{}) + req.method();

            String url = StringDecoder2.decode(new byte[]{}, new byte[]{}) + req.url();

            // A null body contributes an empty suffix, so bodiless requests are still described.
            String json = StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + (jsonBody == null ? "" : jsonBody.toString());

            // String concatenation turns a null jsonResultData into the text "null", not an
            // exception.
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + jsonResultData;

            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 调试模式下拼装请求失败时的调试信息（不输出）
     *
     * @param call      网络请求对象
     * @param jsonBody  请求发送的 JSON 数据体参数
     * @param exception 请求失败的异常
     */
    public static void logFailure(Call call,
                                  JSONObject jsonBody, Exception exception) {
        logFailureDetails(call, jsonBody, exception);
    }

    private static void logFailureDetails(@NonNull Call call,
                                          JSONObject jsonBody,
                                          Exception exception) {
        // Same assembly as the success path, but the last piece is the exception message instead
        // of the result JSON.
        if (DebugConfig.isEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            Request req = call.request();

            String request = StringDecoder2.decode(new byte[]{}, new byte[]{}) + req.method();

            String url = StringDecoder2.decode(new byte[]{}, new byte[]{}) + req.url();

            String json = StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + (jsonBody == null ? "" : jsonBody.toString());

            String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + exception.getMessage();

            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 发起请求体经 GZEncodeUtils 编码的请求
     *
     * @param url             请求地址
     * @param jsonBody        请求发送的 JSON 数据体参数(经过编码)
     * @param successListener 请求成功回调
     * @param errorListener   请求失败回调
     * @return 网络请求对象
     */
    public static Call postCompressed(String url, JSONObject jsonBody,
                                      final Callbacks.SuccessListener<JSONObject> successListener,
                                      final Callbacks.ErrorListener errorListener) {
        // Same as enqueueRequest with compress fixed to true, so the body is encoded and the reply
        // may be decoded.
        return enqueueRequest(true, url, jsonBody, successListener, errorListener);
    }

    /**
     * 发起请求
     *
     * @param compress        是否启用编码
     * @param url             请求地址
     * @param jsonBody        请求发送的 JSON 数据体参数(启用编码时会用 GZEncodeUtils 编码)
     * @param successListener 请求成功回调
     * @param errorListener   请求失败回调
     * @return 网络请求对象
     */
    public static Call enqueueRequest(final boolean compress, final String url,
                                      final JSONObject jsonBody,
                                      final Callbacks.SuccessListener<JSONObject> successListener,
                                      final Callbacks.ErrorListener errorListener) {
        final Request.Builder builder = new Request.Builder().url(url);
        // With no body, the builder sets no POST, so OkHttp sends a GET request.
        if (jsonBody != null) {
            MediaType mediaType = MediaType.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            RequestBody requestBody = compress ?
                    RequestBody.create(GZEncodeUtils.aEn3(jsonBody.toString()), mediaType) :
                    RequestBody.create(jsonBody.toString(), mediaType);
            builder.post(requestBody);
        }
        Request request = builder.build();
        Call call = getHttpClient().newCall(request);
        // enqueue returns at once; both callbacks below run later on OkHttp's dispatcher threads,
        // not on the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A transport failure reaches the error listener with only its response set, to
                // the exception's toString, and no status or code.
                HttpApiClient.logFailure(call, jsonBody, e);
                if (errorListener != null) {
                    CommonServerError error = new CommonServerError();
                    error.setResponse(e.toString());
                    errorListener.onError(error);
                }
            }

            @Override
            public void onResponse(@NonNull Call call,
                                   @NonNull Response response) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    CommonServerError error = null;
                    JSONObject jsonObject = null;
                    JSONObject jsonResultData = null;
                    // status and reqResult stay 0 unless parsing reaches them, but error is set on
                    // every path where parsing stops early.
                    int status = 0;
                    int reqResult = 0;
                    try {
                        // string() reads the whole body in one go, and it can be read only once.
                        String stringResponse = responseBody.string();
                        if (compress) {
                            // When compressed, a reply that already has the expected start and end
                            // is parsed directly. Otherwise it is decoded with aDe3. If the
                            // decoded text is not valid JSON, the raw text is tried instead, and a
                            // failure there falls to the outer catch.
                            if (stringResponse.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    && stringResponse.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                                jsonObject = new JSONObject(stringResponse);
                            } else {
                                try {
                                    String decodedString = GZEncodeUtils.aDe3(stringResponse);
                                    jsonObject = new JSONObject(decodedString);
                                } catch (JSONException e) {
                                    jsonObject = new JSONObject(stringResponse);
                                }
                            }
                        } else {
                            jsonObject = new JSONObject(stringResponse);
                        }
                        // getJSONObject throws when the key is missing or not an object, so such a
                        // reply becomes an error whose message is the whole top-level JSON.
                        jsonResultData = jsonObject.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        status = jsonResultData.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // optInt with default 0 means a missing second field does not block
                        // success.
                        reqResult = jsonResultData.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (Exception e) {
                        error = new CommonServerError();
                        // The parsed JSON text is preferred as the message, and the exception
                        // message is used only when parsing never produced an object.
                        if (jsonObject != null) {
                            error.setMessage(jsonObject.toString());
                        } else {
                            error.setMessage(e.getMessage());
                        }
                    }
                    if (error != null) {
                        HttpApiClient.logFailure(call, jsonBody, error);
                        if (errorListener != null) {
                            errorListener.onError(error);
                        }
                    } else if (status == RESULT_OK && reqResult == 0) {
                        HttpApiClient.logSuccess(call, jsonBody, jsonObject);
                        if (successListener != null) {
                            successListener.onSuccess(jsonObject);
                        }
                    } else {
                        HttpApiClient.logSuccess(call, jsonBody, jsonObject);
                        if (errorListener != null) {
                            // The error carries the result object's fields plus the full top-level
                            // JSON text as its response.
                            CommonServerError serverError = HttpApiClient.createServerError(jsonResultData, jsonObject.toString(), status);
                            errorListener.onError(serverError);
                        }
                    }
                } else {
                    // Without a response body, the error gets a fixed message and no status or
                    // code.
                    CommonServerError error = new CommonServerError();
                    error.setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    logFailure(call, jsonBody, error);
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                }
            }
        });
        // The Call is returned before either callback runs, so the caller can cancel it.
        return call;
    }

    /**
     * 根据服务端返回的数据生成 ServerError
     */
    private static CommonServerError buildErrorFromJson(JSONObject jsonResult,
                                                        String response,
                                                        int status) {
        // optInt and optString fall back to 0 and an empty string when these keys are absent, so a
        // sparse result object still yields an error.
        int errorCode = jsonResult.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String errorMessage = jsonResult.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + jsonResult);
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(errorMessage);
        error.setResponse(response);
        return error;
    }
}
