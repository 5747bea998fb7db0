/*
 * Runs the app's in-app purchase functions: reading a cached code and time, checking a code,
 * listing products and orders, starting payments and asking for order status. The constructor
 * loads the cached time, expire time, last code and a stored device key from MMKV, and
 * queryCodeInfo checks that key against a freshly built one before it trusts any cached value.
 * Each network call goes through ApiRequestClient, whose success and error listeners turn the
 * response into a ResultCallback3 or ErrorCallback call. The static helpers that take an owner let
 * PayCallback, its result listeners and the anonymous listeners read and write the private state.
 * Pay results come back through PayCallback to PayListener or PayResultListener, which report them
 * through reportEventTimed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyImpl implements FunctionInnerBuy {

    /**
     * MMKV store used by clearStore and persistCachedTime; the constructor and the response
     * handler in queryCodeInfo decode their store id inline instead.
     */
    private static final String STORE_ID = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CACHED_TIME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_LAST_CODE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_EXPIRE_TIME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DEVICE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private ApiRequestClient client;
    private Application app;
    /**
     * Time value from the server; a value above zero makes queryCodeInfo answer from memory
     * without a request.
     */
    private long cachedTime;
    /**
     * Last code accepted or returned by the server; when it is empty, verifyCode asks the server,
     * and otherwise it compares locally.
     */
    private String lastCode;
    /**
     * Wall-clock milliseconds of the last successful code fetch; queryCodeInfo uses it to skip a
     * refetch within the same hour bucket.
     */
    private long expireTime;
    /**
     * Device key read at construction and compared with buildDeviceKey in queryCodeInfo; if it is
     * null or empty, that check is skipped.
     */
    private String storedUserKey;
    /**
     * Set only through setUserId and passed as is, null included, to the order-list and pay
     * requests.
     */
    private String userId;

    public InnerBuyImpl(Application app) {
        this.app = app;
        // Missing entries fall back to 0 for the cached time and to "" for the last code; the
        // expire time and the stored key use the overloads without a default.
        client = new ApiRequestClient(app);
        MMKV mmkv = MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cachedTime = mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        expireTime = mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        lastCode = mmkv.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        storedUserKey = mmkv.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static entry point that lets PayListener and PayResultListener reach the private
     * reportEvent.
     */
    public static void reportEventTimed(InnerBuyImpl owner, String orderId, int payType, int code, String message) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        owner.reportEvent(orderId, payType, code, message);
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Puts the order id, pay type, result code and message into one JSON object and sends it as an
     * event through ApiWhiteList. A JSONException is only printed, so the event is still sent with
     * whatever fields were put before the failure.
     */
    private void reportEvent(String orderId, int payType, int code, String message) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), orderId);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), payType);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        ClassRegistry.getInstance(ApiWhiteList.class).sendEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Application getApp(InnerBuyImpl owner) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        Application result = owner.app;
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Updates only the field and returns the value; unlike saveCachedTime, nothing is persisted
     * here.
     */
    public static long setExpireTime(InnerBuyImpl owner, long value) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        owner.expireTime = value;
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Unlike setCachedTime, this also writes the value and the current device key to MMKV, through
     * persistCachedTime.
     */
    public static void saveCachedTime(InnerBuyImpl owner, long value) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        owner.persistCachedTime(value);
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setLastCode(InnerBuyImpl owner, String code) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        owner.lastCode = code;
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public static long getExpireTime(InnerBuyImpl owner) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        long result = owner.expireTime;
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Wipes every key in the store; the in-memory fields stay as they are, so callers must reset
     * them as well, as queryCodeInfo does.
     */
    private void clearStore() {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        MMKV mmkv = MmkvUtils.getMmkvById(STORE_ID);
        mmkv.clearAll();
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getDeviceKey(InnerBuyImpl owner) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        String result = owner.buildDeviceKey();
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Saves the device key alongside the time, so that a later queryCodeInfo can tell whether the
     * stored time still belongs to this device, app and privacy state.
     */
    private void persistCachedTime(long value) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        cachedTime = value;
        MMKV mmkv = MmkvUtils.getMmkvById(STORE_ID);
        mmkv.encode(KEY_CACHED_TIME, value);
        mmkv.encode(KEY_DEVICE, buildDeviceKey());
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Key that ties the stored data to this device, app and privacy state
    private String buildDeviceKey() {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        JSONObject deviceInfo = DeviceInfo3.buildDeviceInfo(app);
        String deviceValue = deviceInfo.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String appId = AppSdk.getAppId();
        boolean privacyAccepted = AppSdk.isPrivacyAccepted();
        // Plain string concatenation, for example "abc" + "app1" + true gives "abc" + "app1true",
        // that is "abcapp1true"; any change in privacy acceptance therefore changes the key.
        String result = deviceValue + appId + privacyAccepted;
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static long setCachedTime(InnerBuyImpl owner, long value) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        owner.cachedTime = value;
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public void queryCodeInfo(ResultCallback3<FunctionInnerBuy.CodeInfo> longResultCallback) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        // When the stored device key no longer matches, the store is wiped and all three fields
        // are reset, so the two cache checks below fall through to a network request.
        if (!TextUtils.isEmpty(storedUserKey)) {
            String deviceKey = buildDeviceKey();
            if (!deviceKey.equals(storedUserKey)) {
                clearStore();
                cachedTime = 0L;
                lastCode = "";
                expireTime = 0L;
            }
        }
        // A cached time above zero is returned together with lastCode, which may be empty.
        if (cachedTime > 0) {
            FunctionInnerBuy.CodeInfo info = new FunctionInnerBuy.CodeInfo();
            info.setTime(cachedTime);
            info.setCode(lastCode);
            longResultCallback.onSuccess(info);
            end = System.currentTimeMillis();
            if (end - start > 1712557303451L) {
              System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // This branch serves a fetch whose time was 0: the fields are returned unchanged when
        // SyncClock puts now and expireTime in the same hour bucket, so repeated queries in that
        // window make no request.
        if (expireTime > 0) {
            boolean sameHour = SyncClock.isSameHourBucket(System.currentTimeMillis(), expireTime);
            if (sameHour) {
                FunctionInnerBuy.CodeInfo info = new FunctionInnerBuy.CodeInfo();
                info.setTime(cachedTime);
                info.setCode(lastCode);
                longResultCallback.onSuccess(info);
                end = System.currentTimeMillis();
                if (end - start > 1712557303451L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        client.requestPlain(new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                handleResponse((JSONObject) obj);
                end = System.currentTimeMillis();
                if (end - start > 1712557303450L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject jSONObject) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                String optString = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long optLong = jSONObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A response code equal to one fixed value is treated as no code and stored as "".
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(optString)) {
                    optString = "";
                }
                FunctionInnerBuy.CodeInfo info = new FunctionInnerBuy.CodeInfo();
                info.setTime(optLong);
                info.setCode(optString);
                // The fields are updated before the values are persisted and before the caller is
                // told, so a query made from inside the callback already sees the new values.
                InnerBuyImpl.setCachedTime(InnerBuyImpl.this, optLong);
                InnerBuyImpl.setLastCode(InnerBuyImpl.this, optString);
                // Setting the expire time to now is what lets the same-hour branch above serve the
                // next queries.
                InnerBuyImpl.setExpireTime(InnerBuyImpl.this, System.currentTimeMillis());
                MMKV mmkv = MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), optLong);
                mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), optString);
                mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), InnerBuyImpl.getExpireTime(InnerBuyImpl.this));
                // Stores the current device key, so the next instance's constructor-time check
                // matches this device.
                mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), InnerBuyImpl.getDeviceKey(InnerBuyImpl.this));
                longResultCallback.onSuccess(info);
                end = System.currentTimeMillis();
                if (end - start > 1712557303450L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                // Network failure still reports success, with time 0 and an empty code; the fields
                // are left untouched, so the next call tries the server again.
                FunctionInnerBuy.CodeInfo info = new FunctionInnerBuy.CodeInfo();
                info.setTime(0L);
                info.setCode("");
                longResultCallback.onSuccess(info);
                end = System.currentTimeMillis();
                if (end - start > 1712557303450L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryProductList(String category, ResultCallback3<JSONArray> jsonArrayResultCallback, ErrorCallback errorCallback) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        client.requestWithOptionalBodyPath(category, new Callbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                // The product array sits under one fixed key; if it is absent or not an array, the
                // caller gets error -1 instead of an empty list.
                JSONArray optJSONArray = result.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (optJSONArray != null) {
                    jsonArrayResultCallback.onSuccess(optJSONArray);
                } else {
                    errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                end = System.currentTimeMillis();
                if (end - start > 1712557303451L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                errorCallback.onError(ErrorResult.fromVolleyError(error));
                end = System.currentTimeMillis();
                if (end - start > 1712557303451L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void verifyCode(String code, ResultCallback3<String> stringResultCallback, ErrorCallback errorCallback) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        if (TextUtils.isEmpty(code)) {
            if (errorCallback != null) {
                errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            end = System.currentTimeMillis();
            if (end - start > 1712557303451L) {
              System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With no accepted code stored, the server decides; once a code has been accepted, later
        // checks never reach the server.
        if (TextUtils.isEmpty(lastCode)) {
            client.requestWithRequiredParam(code, new Callbacks.SuccessListener() {
                @Override
                public void onSuccess(Object obj) {
                    long start = 0;
                    long end = 0;
                    start = System.currentTimeMillis();
                    handleResponse((JSONObject) obj);
                    end = System.currentTimeMillis();
                    if (end - start > 1712557303450L) {
                      System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public void handleResponse(JSONObject jSONObject) {
                    long start = 0;
                    long end = 0;
                    start = System.currentTimeMillis();
                    // Status 1 accepts the code, keeping it in memory and in MMKV; statuses 2 and
                    // 3 are passed on with the same numbers; any other status, including a missing
                    // field that reads as 0, becomes error 0.
                    switch (jSONObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        case 1:
                            InnerBuyImpl.setLastCode(InnerBuyImpl.this, code);
                            MMKV mmkv = MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
                            stringResultCallback.onSuccess(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 2:
                            errorCallback.onError(new ErrorResult(2, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                            break;
                        case 3:
                            errorCallback.onError(new ErrorResult(3, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                            break;
                        default:
                            errorCallback.onError(new ErrorResult(0, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                            break;
                    }
                    end = System.currentTimeMillis();
                    if (end - start > 1712557303450L) {
                      System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Callbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long start = 0;
                    long end = 0;
                    start = System.currentTimeMillis();
                    // Transport failures all map to code 500, with the Volley message, which may
                    // be null.
                    errorCallback.onError(new ErrorResult(500, error.getMessage()));
                    end = System.currentTimeMillis();
                    if (end - start > 1712557303450L) {
                      System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else if (lastCode.equals(code)) {
            stringResultCallback.onSuccess(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            errorCallback.onError(new ErrorResult(2, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String userId) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        // Must be called before queryOrderList or any pay method, because those send this value
        // with the request.
        this.userId = userId;
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        String userId2 = userId;
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return userId2;
    }

    @Override
    public void queryOrderList(ResultCallback3<JSONArray> jsonArrayResultCallback, ErrorCallback errorCallback) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        // Same flow as queryProductList: the success listener pulls one array from the response,
        // or reports -1 when it is missing.
        client.requestWithOptionalParam(userId, new Callbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                JSONArray optJSONArray = result.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (optJSONArray != null) {
                    jsonArrayResultCallback.onSuccess(optJSONArray);
                } else {
                    errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                end = System.currentTimeMillis();
                if (end - start > 1712557303451L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                errorCallback.onError(ErrorResult.fromVolleyError(error));
                end = System.currentTimeMillis();
                if (end - start > 1712557303451L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Activity activity, int i, FunctionInnerBuy.PayParams payParams, ResultCallback3<FunctionInnerBuy.PayResult> payResultCallback, ErrorCallback errorCallback) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        if (i != 0 && i != 1 && i != 2) {
            errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            end = System.currentTimeMillis();
            if (end - start > 1712557303451L) {
              System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Type 0 is sent as 1, so the request and PayCallback only ever see 1 or 2.
        if (i == 0) {
            i = 1;
        }
        // PayCallback handles the server's reply and starts the payment; the error listener logs
        // the Volley error code and message through AdLogHelper before passing them to the caller.
        client.requestWithAllParams(userId, payParams.getProductId(), payParams.getProductName(), i, payParams.getExtra(), new PayCallback(this, errorCallback, i, payResultCallback, activity), new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                ErrorResult fromVolleyError = ErrorResult.fromVolleyError(error);
                AdLogHelper.logAdCode(fromVolleyError.getErrorCode2(), StringDecoder2.decode(new byte[]{}, new byte[]{}) + fromVolleyError.getErrorMessage());
                errorCallback.onError(fromVolleyError);
                end = System.currentTimeMillis();
                if (end - start > 1712557303451L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payOnTopActivity(FunctionInnerBuy.PayParams payParams, ResultCallback3<FunctionInnerBuy.PayResult> payResultCallback, ErrorCallback errorCallback) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        // The top activity may be null; type 1 is safe with that, because PayCallback's type-1
        // branch uses the Application rather than the activity.
        Activity topActivity = ActivityUtils.getTopActivity();
        pay(topActivity, 1, payParams, payResultCallback, errorCallback);
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payWithSession(FunctionInnerBuy.PayParams payParams, ResultCallback3<FunctionInnerBuy.PayResult> payResultCallback, ErrorCallback errorCallback) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        // Fails at once with -1 when a required package is not installed, so no order is created.
        if (!AppUtils3.isPackageInstalled(app, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            end = System.currentTimeMillis();
            if (end - start > 1712557303451L) {
              System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The request always uses pay type 2; the response carries session info, an order id and a
        // time.
        client.requestWithParams(userId, payParams.getProductId(), 2, new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                handleResponse((JSONObject) obj);
                end = System.currentTimeMillis();
                if (end - start > 1712557303449L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject jSONObject) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                if (jSONObject == null) {
                    errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    end = System.currentTimeMillis();
                    if (end - start > 1712557303449L) {
                      System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                String sessionInfo = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String orderId = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long optLong = jSONObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The time and device key are persisted before the launch, so they are kept even
                // if decoding or opening fails below.
                InnerBuyImpl.saveCachedTime(InnerBuyImpl.this, optLong);
                try {
                    // Success is reported as soon as the decoded session URI has been opened, not
                    // when the payment completes; the result carries only the order id.
                    String decoded = StringCodec.decode(sessionInfo);
                    AlipayApi instance = ClassRegistry.getInstance(AlipayApi.class);
                    Application appContext = AppSdk.getAppContext();
                    instance.openUri(appContext, decoded);
                    FunctionInnerBuy.PayResult payResult = new FunctionInnerBuy.PayResult();
                    payResult.setOrderId(orderId);
                    payResultCallback.onSuccess(payResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                end = System.currentTimeMillis();
                if (end - start > 1712557303449L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                errorCallback.onError(ErrorResult.fromVolleyError(error));
                end = System.currentTimeMillis();
                if (end - start > 1712557303451L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback3<FunctionInnerBuy.OrderStatus> orderStatusResultCallback, ErrorCallback errorCallback) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        client.requestWithOptionalBody(orderId, new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                handleResponse((JSONObject) obj);
                end = System.currentTimeMillis();
                if (end - start > 1712557303449L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject jSONObject) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                // The whole response is mapped onto OrderStatus with fastjson; a null result
                // becomes error -1, while unmapped fields are simply left unset.
                FunctionInnerBuy.OrderStatus orderStatus = JSON.parseObject(jSONObject.toString(), FunctionInnerBuy.OrderStatus.class);
                if (orderStatus != null) {
                    orderStatusResultCallback.onSuccess(orderStatus);
                } else {
                    errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                end = System.currentTimeMillis();
                if (end - start > 1712557303449L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long start = 0;
                long end = 0;
                start = System.currentTimeMillis();
                errorCallback.onError(ErrorResult.fromVolleyError(error));
                end = System.currentTimeMillis();
                if (end - start > 1712557303449L) {
                  System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryDefaultProductList(ResultCallback3<JSONArray> jsonArrayResultCallback, ErrorCallback errorCallback) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        // Passing null asks for the product list without a category.
        queryProductList(null, jsonArrayResultCallback, errorCallback);
        end = System.currentTimeMillis();
        if (end - start > 1712557303451L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
