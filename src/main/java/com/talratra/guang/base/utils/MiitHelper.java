/*
 * Runs one MSA SDK initialisation per requestId call and turns its outcome into either an id or a
 * failure code for the listener.
 */
package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;

/** Asks the MSA SDK for the OAID and answers through {@link IdListener}: the id, or the SDK's result code. */
public class MiitHelper {
    private final IdListener listener;

    public MiitHelper(IdListener listener) {
        this.listener = listener;
    }

    public void requestId(Context context) {
        // A one-element array is used because the lambda may only capture effectively final
        // locals, yet it must record that it ran.
        final boolean[] answered = {false};
        int code = MdidSdkHelper.InitSdk(context, true, (supported, supplier) -> {
            answered[0] = true;
            // A missing or empty id counts as failure: -1 when the device is supported, otherwise
            // the SDK's not-supported code.
            String oaid = supported && supplier != null ? supplier.getOAID() : null;
            if (TextUtils.isEmpty(oaid)) {
                listener.onIdFailed(supported ? -1 : MdidSdkHelper.DEVICE_NOT_SUPPORTED);
            } else {
                listener.onIdReceived(oaid);
            }
        });
        // If the SDK did not call back during InitSdk, the code that InitSdk returned is reported
        // as the failure.
        if (!answered[0]) {
            listener.onIdFailed(code);
        }
    }

    public abstract static class IdListener {
        public abstract void onIdReceived(String oaid);

        public abstract void onIdFailed(int code);
    }
}
