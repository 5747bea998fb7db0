package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Gets the results the ad sources, the account and WeChat hand back; each listener takes the ones it needs. */
public interface AdCallback {

    default void onResult(boolean success, String message) {
    }

    default void onResult(Resource resource) {
    }

    default void onAdEvent(Resource resource) {
    }

    default void onUserInfo(UserInfo userInfo) {
    }

    default void onResp(BaseResp baseResp) {
    }
}
