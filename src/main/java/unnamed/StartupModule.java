/*
 * Startup module that joins the app's launch sequence through StartupTask and
 * ComponentManager.LaunchService. It reports -1 for both priority and minimum version, leaves init
 * to BaseAppModule, and reads the current city from the UserInfo of the UserService registered in
 * ClassRegistry. Every consent request is answered with a failure.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;

public class StartupModule extends BaseAppModule implements StartupTask, ComponentManager.LaunchService {


    /**
     * Always -1; how that value orders this module among other startup tasks is up to the caller.
     */
    @Override
    public int getPriority(Context context) {
        long timeStamp = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303306L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Adds no setup of its own; all initialization comes from BaseAppModule.init.
     */
    @Override
    public void init(Application application) {
        long timeStamp = System.currentTimeMillis();
        super.init(application);
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303306L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null when UserService holds no user info; otherwise whatever UserInfo reports, which may
     * itself be null.
     */
    @Override
    public String getCurrentCity() {
        long timeStamp = System.currentTimeMillis();
        UserInfo userInfo = ClassRegistry.getInstance(UserService.class).getUserInfo();
        if (userInfo != null) {
            String curCity = userInfo.getCurrentCity();
            long timeCost = System.currentTimeMillis() - timeStamp;
            if(timeCost > 1712557303307L){
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return curCity;
        } else {
            long timeCost = System.currentTimeMillis() - timeStamp;
            if(timeCost > 1712557303307L){
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * Always -1, the same value getPriority reports.
     */
    @Override
    public int getMinVersion(Context context) {
        long timeStamp = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303306L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }


    /**
     * Consent is never granted: a non-null callback receives onFailure with a fixed message and
     * nothing else, and a null callback is simply ignored.
     */
    @Override
    public void requestConsent(Context ac, ResultCallback<Boolean> callback) {
        long timeStamp = System.currentTimeMillis();
        if (callback != null) {
            callback.onFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303306L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
