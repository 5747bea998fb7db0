package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.talratra.guang.convert.Convert;
import com.talratra.guang.base.utils.MiitHelper;

/**
 * The device-id provider of ComponentManager: asks the OAID SDK once (through MiitHelper) and hands on
 * what it answered; encrypts device ids with the wire encoding of Convert.
 */
public class DeviceIdService implements ComponentManager.DeviceIdProvider {
    private volatile String oaid;

    public DeviceIdService(Context context) {
        new MiitHelper(new MiitHelper.IdListener() {
            @Override
            public void onIdReceived(String id) {
                oaid = id;
            }

            @Override
            public void onIdFailed(int code) {
                oaid = null;
            }
        }).requestId(context);
    }

    @Override
    public MdidInfoBean getMdidInfo() {
        return new MdidInfoBean(oaid, null);
    }

    @Override
    public String encryptDeviceId(String deviceId) {
        return Convert.convert(deviceId);
    }
}
