/*
 * Receives the AlipayApi result for payments that PayCallback starts with type 2. It logs the
 * outcome, forwards it to the ErrorCallback or ResultCallback3 held by PayCallback, and then
 * reports the event through InnerBuyImpl.reportEventTimed with the same order id and pay type.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayListener implements FailListener {

    public final String orderId;
    public final PayCallback payCallback;

    public PayListener(PayCallback payCallback, String finishOrderId) {
        this.payCallback = payCallback;
        this.orderId = finishOrderId;
    }

    @Override
    public void onFail(int code, String message) {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        // The failure code and message are passed unchanged to the log, the caller and the
        // reported event.
        AdLogHelper.logAdCode(code, message);
        payCallback.errorCallback.onError(new ErrorResult(code, message));
        InnerBuyImpl.reportEventTimed(payCallback.outer, orderId, payCallback.payType, code, message);
        end = System.currentTimeMillis();
        if (end - start > 1712557303448L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess() {
        long start = 0;
        long end = 0;
        start = System.currentTimeMillis();
        AdLogHelper.logEvent(orderId);
        FunctionInnerBuy.PayResult payResult = new FunctionInnerBuy.PayResult();
        payResult.setOrderId(orderId);
        // The caller is told first, and only then is the success event reported, with code 200 and
        // an empty message.
        payCallback.resultCallback.onSuccess(payResult);
        InnerBuyImpl.reportEventTimed(payCallback.outer, orderId, payCallback.payType, 200, "");
        end = System.currentTimeMillis();
        if (end - start > 1712557303448L) {
          System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
