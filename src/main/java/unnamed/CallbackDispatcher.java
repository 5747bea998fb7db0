/*
 * Routes a request result to one of two fan-out AdCallback implementations, chosen by an integer
 * flag. Both inner dispatchers share one flow. onResult delivers failures (a null result is first
 * replaced by a code -1 Resource) and successful results whose user info is ready straight to
 * their listeners. Any other success first goes through a UserService user-info request, and the
 * listeners then receive either the original resource or an error Resource built from the
 * VolleyError. Delivering a result clears the listener list, while onResp forwards without
 * clearing.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

/**
 * 分发一下 isSplit 切不相同回调上去
 */
public class CallbackDispatcher {
    /**
     * Notifies only the xpListener list passed to the constructor.
     */
    private final AdCallback listOnlyDispatcher;
    /**
     * Notifies defaultListener first, then the listener list.
     */
    private final AdCallback defaultDispatcher;
    
    /**
     * Both lists are handed to the inner dispatchers by reference. Because dispatching clears
     * them, the caller's own lists are emptied after a result is delivered.
     */
    public CallbackDispatcher(final List<AdCallback> listener, final List<AdCallback> xpListener,
            final AdCallback defaultListener) {
        listOnlyDispatcher = new ListCallbackDispatcher(xpListener);
        defaultDispatcher = new DefaultCallbackDispatcher(defaultListener, listener);
    }
    
    /**
     * A value of 1 selects the list-only dispatcher and 2 the default one. Every other value,
     * including 0 and negatives, also falls through to the list-only dispatcher. The same two
     * instances are returned on every call, so callers share their listener lists.
     */
    public AdCallback getDispatcher(final int isSplit) {
        final long startTime = System.currentTimeMillis();
        if (isSplit == 1) {
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303447L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this.listOnlyDispatcher;
        }
        else if (isSplit == 2) {
            final long duration3 = System.currentTimeMillis() - startTime;
            if (duration3 > 1712557303447L) {
                System.out.println(duration3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this.defaultDispatcher;
        }
        final long duration4 = System.currentTimeMillis() - startTime;
        if (duration4 > 1712557303447L) {
            System.out.println(duration4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this.listOnlyDispatcher;
    }
    
    /**
     * Notifies one optional default listener ahead of a list of listeners.
     */
    public static final class DefaultCallbackDispatcher implements AdCallback
    {
        private final List<AdCallback> listeners;
        
        /**
         * This listener is not removed when the list is cleared, so it receives every later result
         * and response as well.
         */
        private AdCallback defaultListener;
        
        public DefaultCallbackDispatcher(final AdCallback defaultListener, final List<AdCallback> listeners) {
            this.listeners = listeners;
            this.defaultListener = defaultListener;
        }
        
        /**
         * Delivers one Resource to the default listener and to every non-null list member, then
         * empties the list.
         */
        private void dispatchResult(final Resource object) {
            final long startTime = System.currentTimeMillis();
            if (this.defaultListener != null) {
                this.defaultListener.onResult(object);
            }
            for (final AdCallback adCallback : this.listeners) {
                if (adCallback != null) {
                    adCallback.onResult(object);
                }
            }
            // Clearing after the loop makes results one-shot for list members, and a listener
            // added later sees only later results. The list must support clear(), or this line
            // throws UnsupportedOperationException.
            this.listeners.clear();
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        
        
        /**
         * Turns a failed user-info request into a failure Resource. A YGServerError keeps its own
         * error code, any other VolleyError becomes -1, and in both cases the message is copied
         * from the error.
         */
        private void dispatchError(final VolleyError volleyError) {
            final long startTime = System.currentTimeMillis();
            final Resource object = new Resource();
            if (volleyError instanceof YGServerError) {
                object.setCode(((YGServerError)volleyError).getErrorCode());
            }
            else {
                object.setCode(-1);
            }
            object.setMsg(volleyError.getMessage());
            this.dispatchResult(object);
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        
        /**
         * Logs the received user info, then delivers the original resource. The UserInfo is not
         * attached to that resource here.
         */
        private void dispatchUserInfo(final Resource resource, final UserInfo userInfo) {
            final long startTime = System.currentTimeMillis();
            AppLogger.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + userInfo);
            this.dispatchResult(resource);
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        /**
         * Example: a null resource becomes a code -1 Resource and is delivered at once. A
         * successful resource whose isUserInfoReady() is false waits for requestUserInfo, and is
         * then delivered by dispatchUserInfo or replaced by an error Resource from dispatchError.
         */
        @Override
        public void onResult(final Resource resource) {
            final long startTime = System.currentTimeMillis();
            if (resource == null || !resource.isSuccess()) {
                Resource resource2 = resource;
                if (resource == null) {
                    resource2 = new Resource();
                    resource2.setCode(-1);
                    resource2.setMsg(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                this.dispatchResult(resource2);
            }
            else if (resource.isUserInfoReady()) {
                this.dispatchResult(resource);
            }
            else {
                // Delivery now depends on requestUserInfo calling one of the two lambdas. Until
                // that happens, nobody is notified and the listener list stays uncleared.
                ClassRegistry.getInstance(UserService.class).requestUserInfo(resource, userInfo -> this.dispatchUserInfo(resource, userInfo), volleyError -> this.dispatchError(volleyError));
            }
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        /**
         * User info pushed through this callback is ignored. User info affects results only
         * through the request made in onResult.
         */
        @Override
        public void onUserInfo(final UserInfo userInfo) {
            final long startTime = System.currentTimeMillis();
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        /**
         * Forwards the response to the default listener and then to each non-null list member. The
         * list is not cleared, so repeated responses reach the same listeners.
         */
        @Override
        public void onResp(final BaseResp baseResp) {
            final long startTime = System.currentTimeMillis();
            if (this.defaultListener != null) {
                this.defaultListener.onResp(baseResp);
            }
            for (final AdCallback adCallback : this.listeners) {
                if (adCallback != null) {
                    adCallback.onResp(baseResp);
                }
            }
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    /**
     * Follows the same flow as DefaultCallbackDispatcher but has no default listener, so only list
     * members are notified.
     */
    public static final class ListCallbackDispatcher implements AdCallback
    {
        private final List<AdCallback> listeners;
        
        public ListCallbackDispatcher(final List<AdCallback> listeners) {
            this.listeners = listeners;
        }
        
        /**
         * Notifies each non-null listener once, then empties the list, so a second result reaches
         * nobody unless listeners are added again.
         */
        private void dispatchResult(final Resource object) {
            final long startTime = System.currentTimeMillis();
            for (final AdCallback adCallback : this.listeners) {
                if (adCallback != null) {
                    adCallback.onResult(object);
                }
            }
            this.listeners.clear();
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        
        
        /**
         * Uses the same error mapping as the default dispatcher: the YGServerError code, or -1 for
         * any other error, plus the error's message.
         */
        private void dispatchError(final VolleyError volleyError) {
            final long startTime = System.currentTimeMillis();
            final Resource object = new Resource();
            if (volleyError instanceof YGServerError) {
                object.setCode(((YGServerError)volleyError).getErrorCode());
            }
            else {
                object.setCode(-1);
            }
            object.setMsg(volleyError.getMessage());
            this.dispatchResult(object);
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        
        /**
         * Logs the user info and delivers the unchanged resource.
         */
        private void dispatchUserInfo(final Resource resource, final UserInfo obj) {
            final long startTime = System.currentTimeMillis();
            AppLogger.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + obj);
            this.dispatchResult(resource);
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        /**
         * Null resources become code -1 results. Failures and successes with ready user info are
         * delivered immediately, and any other success waits for the user-info request.
         */
        @Override
        public void onResult(final Resource resource) {
            final long startTime = System.currentTimeMillis();
            if (resource == null || !resource.isSuccess()) {
                Resource resource2 = resource;
                if (resource == null) {
                    resource2 = new Resource();
                    resource2.setCode(-1);
                    resource2.setMsg(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                this.dispatchResult(resource2);
            }
            else if (resource.isUserInfoReady()) {
                this.dispatchResult(resource);
            }
            else {
                // If requestUserInfo never calls either lambda, these listeners are never notified
                // and the list is never cleared.
                ClassRegistry.getInstance(UserService.class).requestUserInfo(resource, userInfo -> this.dispatchUserInfo(resource, userInfo), volleyError -> this.dispatchError(volleyError));
            }
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        /**
         * Ignores pushed user info, as the default dispatcher does.
         */
        @Override
        public void onUserInfo(final UserInfo userInfo) {
            final long startTime = System.currentTimeMillis();
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        /**
         * Forwards the response to every non-null listener without clearing the list, unlike
         * result delivery.
         */
        @Override
        public void onResp(final BaseResp baseResp) {
            final long startTime = System.currentTimeMillis();
            for (final AdCallback adCallback : this.listeners) {
                if (adCallback != null) {
                    adCallback.onResp(baseResp);
                }
            }
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303446L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
