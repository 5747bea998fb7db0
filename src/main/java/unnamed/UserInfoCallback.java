package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** Told when the user's info arrives or can't be had. */
public interface UserInfoCallback {
    void onUserInfo(UserInfo userInfo);

    void onFailure(String message);
}
