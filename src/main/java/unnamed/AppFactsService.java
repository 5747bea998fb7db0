package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;

/** The app-info provider of ComponentManager: the app's channel, its install-unique id and the user id. */
public class AppFactsService implements ComponentManager.AppInfoProvider {
    private final Application application;

    public AppFactsService(Application application) {
        this.application = application;
    }

    @Override
    public String getChannel() {
        return ChannelManager.getChannel(application);
    }

    @Override
    public String getUniqueId() {
        return AppHelper.getOrCreateUniqueId();
    }

    /** The signed-in user's id, or "" while the account module has none. */
    @Override
    public String getUserId() {
        UserService users = ClassRegistry.getInstance(UserService.class);
        UserInfo user = users == null ? null : users.getUserInfo();
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }
}
