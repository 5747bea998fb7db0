/*
 * Success listener for the pay request made in InnerBuyImpl.pay. It reads the order id, payment
 * info and time from the server reply and persists the time through InnerBuyImpl.saveCachedTime.
 * It then decodes the payment info and hands it to WxAuthPayApi or AlipayApi according to payType.
 * The result listeners it creates keep a reference to this object so they can reach its callbacks,
 * pay type and owner.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONObject;

public class PayCallback implements Callbacks.SuccessListener {

    /**
     * Always 1 or 2 when built by InnerBuyImpl.pay, which maps 0 to 1 and rejects other values.
     */
    public final int payType;
    public final ResultCallback3<FunctionInnerBuy.PayResult> resultCallback;
    public final Activity activity;
    public final ErrorCallback errorCallback;
    public final InnerBuyImpl outer;

    public PayCallback(InnerBuyImpl innerBuy, ErrorCallback error, int type, ResultCallback3<FunctionInnerBuy.PayResult> result, Activity activity) {
        this.outer = innerBuy;
        this.errorCallback = error;
        this.payType = type;
        this.resultCallback = result;
        this.activity = activity;
    }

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

    public void handleResponse(JSONObject result) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        // A null reply becomes error -1 before any field is read.
        if (result == null) {
            errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            end = System.currentTimeMillis();
            if (end - start > 1712557303449L) {
              System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String orderId = result.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String payInfo = result.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long time = result.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Persists the server time and the device key before the payment starts, so they are kept
        // whatever happens next.
        InnerBuyImpl.saveCachedTime(outer, time);
        try {
            String decoded = StringCodec.decode(payInfo);
            // Only types 1 and 2 start a payment; any other value would leave the callbacks
            // uncalled.
            switch (payType) {
                case 1:
                    // Type 1 uses the Application from the owner, so it does not need the activity
                    // field.
                    ClassRegistry.getInstance(WxAuthPayApi.class).startPay(InnerBuyImpl.getApp(outer), decoded, new PayResultListener(this, orderId));
                    break;
                case 2:
                    AlipayApi instance = ClassRegistry.getInstance(AlipayApi.class);
                    Activity activity = this.activity;
                    PayListener payListener = new PayListener(this, orderId);
                    instance.pay(activity, decoded, orderId, payListener);
                    break;
            }
        } catch (Exception e) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            AdLogHelper.logAdCode(-1, message);
            errorCallback.onError(new ErrorResult(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        end = System.currentTimeMillis();
        if (end - start > 1712557303449L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
