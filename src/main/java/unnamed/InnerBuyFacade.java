/*
 * Entry point of the in-app purchase module. Every call is passed straight to an InnerBuyImpl that
 * init creates from the application. The methods cover the user id, code info and code checks,
 * product and order lists, order status, and three ways to pay. init must run first: until then
 * impl is null, and any other call throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import org.json.JSONArray;

/** The in-app purchase module (ClassPairRegistry: InnerBuyExtension -> InnerBuyFacade), over InnerBuyImpl. */
public class InnerBuyFacade extends BaseAdApplication implements InnerBuyExtension {
    /**
     * Set only in init; each later call on this object goes through it.
     */
    private InnerBuyImpl impl;

    @Override
    public void init(Application application) {
        // Calling init again replaces the impl, along with any state the previous one held.
        impl = new InnerBuyImpl(application);
    }

    @Override
    public String getUserId() {
        return impl.getUserId();
    }

    @Override
    public void setUserId(String userId) {
        impl.setUserId(userId);
    }

    @Override
    public void queryCodeInfo(ResultCallback3<CodeInfo> callback) {
        impl.queryCodeInfo(callback);
    }

    @Override
    public void verifyCode(String code, ResultCallback3<String> callback, ErrorCallback errorCallback) {
        impl.verifyCode(code, callback, errorCallback);
    }

    @Override
    public void queryProductList(String category, ResultCallback3<JSONArray> callback, ErrorCallback errorCallback) {
        impl.queryProductList(category, callback, errorCallback);
    }

    @Override
    public void queryDefaultProductList(ResultCallback3<JSONArray> callback, ErrorCallback errorCallback) {
        impl.queryDefaultProductList(callback, errorCallback);
    }

    @Override
    public void queryOrderList(ResultCallback3<JSONArray> callback, ErrorCallback errorCallback) {
        impl.queryOrderList(callback, errorCallback);
    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback3<OrderStatus> callback, ErrorCallback errorCallback) {
        impl.queryOrderStatus(orderId, callback, errorCallback);
    }

    @Override
    public void pay(Activity activity, int payType, PayParams payParams, ResultCallback3<PayResult> callback, ErrorCallback errorCallback) {
        // Payment with a caller-given activity and pay type; results and errors come back through
        // the two callbacks.
        impl.pay(activity, payType, payParams, callback, errorCallback);
    }

    @Override
    public void payOnTopActivity(PayParams payParams, ResultCallback3<PayResult> callback, ErrorCallback errorCallback) {
        // The same kind of payment without an activity or pay type from the caller; both are left
        // to the impl.
        impl.payOnTopActivity(payParams, callback, errorCallback);
    }

    /**
     * Also passes only the params and callbacks; no activity or pay type is given here either.
     */
    @Override
    public void payWithSession(PayParams payParams, ResultCallback3<PayResult> callback, ErrorCallback errorCallback) {
        impl.payWithSession(payParams, callback, errorCallback);
    }
}
