/*
 * Sends one HTTP request through a session from the given BaseApi and hands the JSON reply to the
 * caller as a typed BaseModel wrapped in a ResultWrapper. requestModel builds the URL by passing
 * the path through the API's session-key encryption. It fills the parameters with buildParams and
 * attaches listeners before setting the method, building and sending. A reply parsed by Gson
 * becomes a success. A YGServerError becomes a new model that carries the server's code and is
 * flagged unsuccessful. Other errors become a failure wrapper.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class ApiRequests {
    public static <T extends BaseModel> void requestModel(final BaseApi api, final Object tag, final int method, final String path, final Class<T> clazz, final @Nullable Callback2<JSONObject> paramsCallback, final @NonNull Callback2<ResultWrapper<T>> callback) {
        long lastTime = System.currentTimeMillis();
        // The arguments in this chain are evaluated before sendPlain, so paramsCallback always
        // runs, synchronously, before the request goes out.
        api.createSession()
                .setUrl(api.encryptWithSessionKey(path))
                .setParams(buildParams(paramsCallback))
                .setSuccessListener(new HttpCallbacks.SuccessListener() {
                    @Override
                    public void onResponse(Object response) {
                        long lastTime = System.currentTimeMillis();
                        // The cast sits outside parseResponse's try, so a response that is not a
                        // JSONObject throws here and the callback is not called.
                        parseResponse((JSONObject) response);
                        lastTime = System.currentTimeMillis() - lastTime;
                        if (lastTime > 1712557302937L) {
                            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void parseResponse(JSONObject response) {
                        long lastTime = System.currentTimeMillis();
                        try {
                            final Gson gson = new GsonBuilder().create();
                            // Gson maps the reply through its string form onto clazz. An exception
                            // from parsing, or from callback.accept itself, lands in the catch and
                            // is reported as a failure.
                            T result = gson.fromJson(response.toString(), clazz);
                            // The success flag is set for every reply that parses, whatever the
                            // JSON holds.
                            result.setSuccess(true);
                            callback.accept(ResultWrapper.success(clazz.cast(result)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.accept(ResultWrapper.<T>failure());
                        }
                        lastTime = System.currentTimeMillis() - lastTime;
                        if (lastTime > 1712557302937L) {
                            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new HttpCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long lastTime = System.currentTimeMillis();
                        // A server-reported error still arrives through ResultWrapper.success,
                        // with the error code and a false success flag. Callers must check the
                        // model's flag to tell it from a real success.
                        if (error instanceof YGServerError) {
                            YGServerError ygError = ((YGServerError) error);
                            try {
                                // This needs an accessible no-argument constructor on clazz. If
                                // instantiation fails, the code falls through to the failure
                                // wrapper below.
                                T result = clazz.newInstance();
                                result.setCode(ygError.getErrorCode());
                                result.setSuccess(false);
                                callback.accept(ResultWrapper.success(clazz.cast(result)));
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached for any error that is not a YGServerError, or when building the
                        // error model failed.
                        callback.accept(ResultWrapper.<T>failure());
                        lastTime = System.currentTimeMillis() - lastTime;
                        if (lastTime > 1712557302937L) {
                            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setMethod(method)
                .build()
                .sendPlain();
        lastTime = System.currentTimeMillis() - lastTime;
        if (lastTime > 1712557302937L) {
            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static <T> void requestStub(final Object tag, final String path, final Class<T> clazz, final Callback2<JSONObject> paramsCallback, final Callback2<ResultWrapper<T>> callback) {
        long lastTime = System.currentTimeMillis();
        lastTime = System.currentTimeMillis() - lastTime;
        if (lastTime > 1712557302937L) {
            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns a non-null JSONObject, which is empty when no callback is given.
     */
    private static JSONObject buildParams(final @Nullable Callback2<JSONObject> paramsCallback) {
        long lastTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        if (paramsCallback == null) {
            lastTime = System.currentTimeMillis() - lastTime;
            if (lastTime > 1712557302937L) {
                System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        }
        try {
            // An exception from the callback is printed and swallowed. Entries added before it was
            // thrown stay in the parameters that are sent.
            paramsCallback.accept(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastTime = System.currentTimeMillis() - lastTime;
        if (lastTime > 1712557302937L) {
            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }
}
