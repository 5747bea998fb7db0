/*
 * Declares the purchase service's operations and the small value types they pass. Each query or
 * payment reports asynchronously through a ResultCallback3 with a typed result. Every such method
 * except queryCodeInfo also takes an ErrorCallback for failures. PayParams describes what to buy
 * and goes into one of the three pay methods, which answer with a PayResult holding an order id.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.ResultCallback3;

/** In-app purchase: products, orders, payment and the redeem code. */
public interface FunctionInnerBuy {

    String getUserId();

    void setUserId(String userId);

    void queryCodeInfo(ResultCallback3<CodeInfo> callback);

    void verifyCode(String code, ResultCallback3<String> callback, ErrorCallback errorCallback);

    void queryProductList(String category, ResultCallback3<JSONArray> callback, ErrorCallback errorCallback);

    void queryDefaultProductList(ResultCallback3<JSONArray> callback, ErrorCallback errorCallback);

    void queryOrderList(ResultCallback3<JSONArray> callback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, ResultCallback3<OrderStatus> callback, ErrorCallback errorCallback);

    /**
     * pay is the only payment method handed an Activity and a payType; payOnTopActivity and
     * payWithSession take just the parameters and callbacks.
     */
    void pay(Activity activity, int payType, PayParams payParams, ResultCallback3<PayResult> callback, ErrorCallback errorCallback);

    void payOnTopActivity(PayParams payParams, ResultCallback3<PayResult> callback, ErrorCallback errorCallback);

    void payWithSession(PayParams payParams, ResultCallback3<PayResult> callback, ErrorCallback errorCallback);

    /** The redeem code in force and when it was checked. */
    class CodeInfo {
        /**
         * Unlike PayParams, CodeInfo can be changed through setters; time is a long that stays 0
         * until set.
         */
        private String code;
        private long time;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    /** An order's state as the server answers it. */
    class OrderStatus {
    }

    /** The product a payment is for. */
    class PayParams {
        /**
         * These fields are set only by the constructor and have no setters, so buying something
         * else needs a new PayParams.
         */
        private String productId;
        private String productName;
        private String extra;

        public PayParams(String productId, String productName, String extra) {
            this.productId = productId;
            this.productName = productName;
            this.extra = extra;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getExtra() {
            return extra;
        }
    }

    /** A paid order. */
    class PayResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
