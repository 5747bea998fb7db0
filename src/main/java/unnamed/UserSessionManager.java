/*
 * A user service for the application that forwards every call to a UserInfoManager. The manager is
 * created in init, so init must run before any other method or dataStore is null and calls throw
 * NullPointerException. The class serves both UserService and ComponentManager.UserService, the
 * latter through getUserId built on getUserInfo. Several results come from store calls with other
 * names: login state from the Weixin binding, premium status from the Ali binding, logout and
 * onAppForeground from retryPendingRefresh, and reportEvent from login.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class UserSessionManager extends BaseAdApplication implements UserService, ComponentManager.UserService {
    /**
     * Assigned only in init and null before then.
     */
    private UserInfoManager dataStore;


    @Override
    public void setUserId(String userId) {
        long startTime =System.currentTimeMillis();

	        // The id is passed to bindAliAccount; nothing is kept in this class.
	        dataStore.bindAliAccount(userId);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public void fetchUserInfo(Callbacks.SuccessListener<UserInfo> successListener,
                              Callbacks.ErrorListener errorListener) {
        long startTime =System.currentTimeMillis();

	        // The outcome reaches the caller only through the two listeners.
	        dataStore.getUserInfoAsync(successListener, errorListener);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public UserInfo getUserInfo() {
        long startTime =System.currentTimeMillis();

	        // Whatever the store holds is returned as is; getUserId checks it for null.
	        UserInfo info = dataStore.getUserInfo();
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return info;
    }

    /** The user service of ComponentManager: the signed-in user's id, null while there is none. */
    @Override
    public String getUserId() {
        UserInfo info = getUserInfo();
        return info == null ? null : info.getUserId();
    }

    @Override
    public boolean isLoggedIn() {
        long startTime =System.currentTimeMillis();

	        // Login state is read from whether the store reports a Weixin binding.
	        boolean result = dataStore.isWeixinBound();
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return result;
    }

    @Override
    public void updateUser(UserInfoListener listener) {
        long startTime =System.currentTimeMillis();

	        // Registers the listener with the store without calling it here.
	        dataStore.addUserInfoCallback(listener);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public long getSessionTime() {
        long startTime =System.currentTimeMillis();

	        // Reads the same value that setSessionTime writes through the store.
	        long sessionTime = dataStore.getSessionTime();
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return sessionTime;
    }

    @Override
    public void requestJson(String key, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long startTime =System.currentTimeMillis();

	        // Posts by key; postJson is the counterpart that posts by value through a separate
	        // store method.
	        dataStore.postWithKey(key, listener, errorListener);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public void logout() {
        long startTime =System.currentTimeMillis();

	        // Makes the same store call as onAppForeground.
	        dataStore.retryPendingRefresh();
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public void onAppForeground() {
        // Unlike the other methods, this call has no timing check around it.
        dataStore.retryPendingRefresh();
    }

    @Override
    public void init(Application application) {
        long startTime =System.currentTimeMillis();

	        // The parent's init runs before the store is built, and the store receives the same
	        // application.
	        super.init(application);
		        dataStore = new UserInfoManager(application);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public void postJson(String value, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long startTime =System.currentTimeMillis();

	        dataStore.postWithValue(value, listener, errorListener);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public void reportEvent(String title, String content, String url, String cancel) {
        long startTime =System.currentTimeMillis();

	        // The four strings are forwarded to the store's login in the same order.
	        dataStore.login(title, content, url, cancel);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public void setSessionTime(long newTime) {
        long startTime =System.currentTimeMillis();

	        dataStore.setSessionTime(newTime);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public boolean isPremium() {
        long startTime =System.currentTimeMillis();

	        // Premium status is read from whether the store reports an Ali binding.
	        boolean aliBound = dataStore.isAliBound();
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return aliBound;
    }

    @Override
    public void requestUserInfo(Resource resource, Callbacks.SuccessListener<UserInfo> userListener, Callbacks.ErrorListener errorListener) {
        long startTime =System.currentTimeMillis();

	        // The resource is passed through unchanged together with both listeners.
	        dataStore.requestUserInfo(resource, userListener, errorListener);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public long getLastSync() {
        long startTime =System.currentTimeMillis();

	        // The last sync time is the store's ctime value.
	        long ctime = dataStore.getCtime();
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303307L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return ctime;
    }
}
