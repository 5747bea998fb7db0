/*
 * Sends JSON requests through one shared OkHttp client and hands each result to a success or error
 * listener. postJson builds a signed device-info header, wraps and encodes any request body, and
 * enqueues the call. When the reply arrives it is decoded and parsed, and its code field decides
 * success or error. Each listener call, with its logging, is handed to
 * ThreadUtils2.postToMainThread. The log helpers write only when AppLogger.isEnabled() is true.
 * Most methods also time themselves and print the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the client and log tag are shared by all callers in the process.
 */
public class OkHttpUtil
{
    /**
     * Tag passed to every AppLogger.verbose call in the two detail loggers.
     */
    public final static String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Built on the first getClient call and reused after that, so each request shares one
     * connection pool and one event listener.
     */
    private static OkHttpClient httpClient;
    /**
     * Returns the shared client, building it first if none exists yet.
     */
    public static OkHttpClient getClient()
    {
        long beginTime = System.currentTimeMillis();
        // Only the first call, or any call that finds the field still null, runs the builder;
        // later calls skip straight to the return.
        if (httpClient == null)
        {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS);
            builder.eventListenerFactory(CallTimingListener.get());
            // Lets OkHttp retry on its own when a connection attempt fails, before the failure
            // reaches onFailure.
            builder.retryOnConnectionFailure(true);
            httpClient = builder.build();
        }
        // Read into a local so the timing check below does not touch the shared field again.
        OkHttpClient ret = httpClient;
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - beginTime;
        // Prints only when the elapsed milliseconds exceed this fixed threshold; otherwise the
        // method has no output.
        if (timeCost > 1712557302944L)
        {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Public entry for logging a parsed reply; postJson calls it from the main-thread task just
     * before it calls either listener.
     */
    public static void logResponse(Call call, String deviceInfo, JSONObject requestBody, JSONObject response)
    {
        long beginTime = System.currentTimeMillis();
        logExchange(call, deviceInfo, requestBody, response);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - beginTime;
        if (timeCost > 1712557302944L)
        {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Public entry for logging a failed exchange; used for transport errors, a missing body and
     * parse exceptions.
     */
    public static void logFailure(Call call, String deviceInfo, JSONObject requestBody, Exception exp)
    {
        long beginTime = System.currentTimeMillis();
        logFailureDetails(call, deviceInfo, requestBody, exp);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - beginTime;
        if (timeCost > 1712557302944L)
        {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Writes a block of verbose lines for a reply. The request line comes from call.request(), so
     * the method and URL are the ones OkHttp actually sent.
     */
    private static void logExchange(@NonNull Call call, String deviceInfo, JSONObject reqObj, JSONObject resp)
    {
        long beginTime = System.currentTimeMillis();
        // When logging is off, nothing is read or formatted; only the timing check still runs.
        if (AppLogger.isEnabled())
        {
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{}));

            Request request = call.request();
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{})+request.method());
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{})+request.url());
            // A null request object is logged as an empty string rather than as "null".
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{})+(reqObj==null?"":reqObj.toString()));
            AppLogger.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})+deviceInfo);
            // The reply is joined by string concatenation, so a null reply prints as "null"
            // instead of throwing.
            AppLogger.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})+resp);
            AppLogger.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - beginTime;
        if (timeCost > 1712557302944L)
        {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Sends a request and returns at once; the result reaches a listener later. With a non-null
     * requestBody it is a POST. With null, no body is set, so the builder's default GET is used.
     * Either listener may be null, and then that outcome is silently dropped, logging included.
     */
    public static void postJson(Context context, String url, JSONObject requestBody, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener)
    {
        long beginTime = System.currentTimeMillis();
        // A new device-info object for each request, so the timestamp and signature added below
        // never leak between calls.
        JSONObject deviceInfo = DeviceInfo3.buildDeviceInfo(context);
        try
        {
            // The current time is added before signing, so the signature below covers it.
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String devInfoSign = Convert.sign(deviceInfo);
            // The signature is stored in the same object it was computed from. A JSONException
            // from either put is caught and ignored, and the header then carries whatever fields
            // were added.
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), devInfoSign);
        }
        catch (JSONException exp)
        {
        }
        // Captured once as a string, so the header and every later log entry show the same value.
        String devInfo = deviceInfo.toString();
        Headers.Builder headersBuilder = new Headers.Builder();
        // addUnsafeNonAscii is used because the device-info JSON may hold non-ASCII characters
        // that a plain add would reject.
        headersBuilder.addUnsafeNonAscii(StringDecoder2.decode(new byte[]{}, new byte[]{}), devInfo);
        Request.Builder builder = new Request.Builder().url(url).headers(headersBuilder.build());
        if (requestBody != null)
        {
            JSONObject postReqBody = new JSONObject();
            try
            {
                // The caller's object is nested under one key of a new wrapper object, not sent as
                // it is.
                postReqBody.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), requestBody);
            }
            catch (Exception exp1)
            {
                exp1.printStackTrace();
            }
            // The wrapper's JSON text goes through Convert.encode, and that result is the body
            // actually sent, with the media type given here.
            RequestBody postBody = RequestBody.create(MediaType.parse(StringDecoder2.decode(new byte[]{}, new byte[]{})), Convert.encode(postReqBody.toString()));
            builder.post(postBody);
        }
        Request request = builder.build();
        // enqueue runs the call on OkHttp's own threads, so both callbacks below run off the
        // caller's thread.
        getClient().newCall(request).enqueue(new Callback()
        {
            // A transport failure such as a timeout or a refused connection. The IOException's
            // message is wrapped in a VolleyError so callers see one error type.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e)
            {
                long beginTime = System.currentTimeMillis();
                if (errorListener != null)
                {
                    ThreadUtils2.postToMainThread(() ->
                    {
                        long beginTime1 = System.currentTimeMillis();

                        logFailure(call, devInfo, requestBody, e);
                        VolleyError volleyError = new VolleyError(e.getMessage());
                        errorListener.onError(volleyError);

                        long endTime1 = System.currentTimeMillis();
                        long timeCost1 = endTime1 - beginTime1;
                        if (timeCost1 > 1712557302944L)
                        {
                            System.out.println(timeCost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                long endTime = System.currentTimeMillis();
                long timeCost = endTime - beginTime;
                if (timeCost > 1712557302943L)
                {
                    System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The HTTP status is not checked. Any reply with a body is decoded and judged only by
            // its code field.
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response)
            {
                long beginTime = System.currentTimeMillis();
                try
                {
                    // A null body is sent to the NullPointerException branch below instead of
                    // being dereferenced.
                    ResponseBody respBody = response.body();
                    if (respBody != null)
                    {
                        // string() reads the whole body and closes it. Convert.decode then
                        // reverses the encoding before the JSON is parsed. Any exception from
                        // these steps goes to the catch block.
                        String respBdyStr = Convert.decode(respBody.string());
                        JSONObject responseJson = new JSONObject(respBdyStr);
                        // optInt returns 0 when the field is missing or not numeric. A reply like
                        // {"x":1} therefore has errorCode 0 and is treated as a success.
                        int errorCode = responseJson.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (errorCode == 0)
                        {
                            if (successListener != null)
                            {
                                ThreadUtils2.postToMainThread(() ->
                                {
                                    long beginTime1 = System.currentTimeMillis();
                                    logResponse(call, devInfo, requestBody, responseJson);
                                    // The listener gets only the nested object from the reply, or
                                    // null if that field is absent or not an object.
                                    successListener.onSuccess(responseJson.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                                    long endTime1 = System.currentTimeMillis();
                                    long timeCost1 = endTime1 - beginTime1;
                                    if (timeCost1 > 1712557302944L)
                                    {
                                        System.out.println(timeCost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        }
                        else
                        {
                            // optString returns an empty string when the field is missing, so the
                            // error always has a non-null message.
                            String errorMsg = responseJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            YGServerError error = new YGServerError();
                            error.setErrorCode(errorCode);
                            error.setMessage(errorMsg);
                            // The non-zero code and its message are passed on as a YGServerError
                            // instead of a Volley error type.
                            if (errorListener != null)
                            {
                                ThreadUtils2.postToMainThread(() ->
                                {
                                    long beginTime1 = System.currentTimeMillis();
                                    logResponse(call, devInfo, requestBody, responseJson);
                                    errorListener.onError(error);
                                    long endTime1 = System.currentTimeMillis();
                                    long timeCost1 = endTime1 - beginTime1;
                                    if (timeCost1 > 1712557302944L)
                                    {
                                        System.out.println(timeCost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        }
                    }
                    else
                    {
                        NullPointerException parseError = new NullPointerException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        ParseError volleyError = new ParseError(parseError);
                        // The NullPointerException's stack trace is copied onto the ParseError, so
                        // the error a listener receives points at this method.
                        volleyError.setStackTrace(parseError.getStackTrace());
                        if (errorListener != null)
                        {
                            ThreadUtils2.postToMainThread(() ->
                            {
                                long beginTime1 = System.currentTimeMillis();
                                logFailure(call, devInfo, requestBody, parseError);
                                errorListener.onError(volleyError);
                                long endTime1 = System.currentTimeMillis();
                                long timeCost1 = endTime1 - beginTime1;
                                if (timeCost1 > 1712557302944L)
                                {
                                    System.out.println(timeCost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        }
                    }
                }
                catch (Exception exp)
                {
                    // Catches IOException from reading the body, JSONException from parsing, and
                    // anything thrown by Convert.decode. The stack trace is printed only when
                    // logging is on.
                    if (AppLogger.isEnabled())
                    {
                        exp.printStackTrace();
                    }
                    // Every exception here reaches the listener as a ParseError that carries the
                    // original exception and its stack trace.
                    ParseError volleyError = new ParseError(exp);
                    volleyError.setStackTrace(exp.getStackTrace());
                    if (errorListener != null)
                    {
                        ThreadUtils2.postToMainThread(() ->
                        {
                            long beginTime1 = System.currentTimeMillis();
                            logFailure(call, devInfo, requestBody, exp);
                            errorListener.onError(volleyError);
                            long endTime1 = System.currentTimeMillis();
                            long timeCost1 = endTime1 - beginTime1;
                            if (timeCost1 > 1712557302943L)
                            {
                                System.out.println(timeCost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                }
                // Times the whole response handling on the OkHttp thread, but not the main-thread
                // tasks it handed off.
                long endTime = System.currentTimeMillis();
                long timeCost = endTime - beginTime;
                if (timeCost > 1712557302943L)
                {
                    System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Measures only the request building and enqueueing, because the network work happens
        // after this method returns.
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - beginTime;
        if (timeCost > 1712557302944L)
        {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }
    /**
     * Mirrors logExchange for failures, printing the exception's message where the reply would go.
     */
    private static void logFailureDetails(@NonNull Call call, String deviceInfo, JSONObject reqObj, Exception exception)
    {
        long beginTime = System.currentTimeMillis();
        if (AppLogger.isEnabled())
        {
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{}));

            Request request = call.request();
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{})+request.method());
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{})+request.url());
            AppLogger.verbose(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{})+(reqObj==null?"":reqObj.toString()));
            AppLogger.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})+deviceInfo);
            // Only the message is logged, so a null message prints as "null" and no stack trace is
            // written here.
            AppLogger.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})+exception.getMessage());

            AppLogger.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - beginTime;
        if (timeCost > 1712557302944L)
        {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
