/*
 * Gates login-dependent actions on a server verdict about whether the app may still be used.
 * Callers pass a LoginStateListener to requestAction. It either answers at once from flags the
 * constructor restores from SpPrefsHelper storage, or parks the listener in pendingActions until
 * handleResponse arrives. handleResponse stores the verdict, persists it, shows a logout tip or an
 * unusable notice, and then releases every parked listener. Listeners kept in resumeQueue, and any
 * activity bound through bindActivity, are settled later by reset.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionGuard {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static SessionGuard instance;
    /**
     * Listeners told to stop that later get onResume from reset; filled only while queueable is
     * true.
     */
    private List<LoginStateListener> resumeQueue;
    /**
     * Listeners waiting for the first successful response; runPendingActions answers and clears
     * them.
     */
    private List<LoginStateListener> pendingActions;
    /**
     * Stays null until a response with code 200 arrives, which lets requestAction keep queuing
     * listeners.
     */
    private AdInfo4 response;
    private boolean blocked;
    private boolean queueable;
    private boolean navigated;
    private Activity activity;
    private NavigationCallback callback;
    /**
     * Takes precedence over blocked in requestAction; once true, bindActivity stops storing
     * anything.
     */
    private boolean forceLogout;

    private SessionGuard() {
        forceLogout = false;
        navigated = false;
        // Restored from storage so a verdict from an earlier run applies before any response
        // arrives.
        forceLogout = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{})).getBooleanWithDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        SpPrefsHelper prefs = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.blocked = prefs.getBooleanWithDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        this.queueable = prefs.getBooleanWithDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        this.pendingActions = Collections.synchronizedList(new ArrayList<>());
        this.resumeQueue = Collections.synchronizedList(new ArrayList<>());
    }

    public static SessionGuard getInstance() {
        if (instance == null) {
            synchronized (SessionGuard.class) {
                if (instance == null) {
                    instance = new SessionGuard();
                }
            }
        }
        return instance;
    }

    /**
     * True when either the stored forced logout or the logout flag from the last response is set.
     */
    public boolean isBlocked() {
        return forceLogout || blocked;
    }

    // Answers the listener at once, or holds it until the server response arrives.
    public void requestAction(LoginStateListener listener) {
        AppLogger.info(SessionGuard.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.forceLogout);
        // Checks run in order of severity: a forced logout wins over blocked, and both answer true
        // without waiting, while a saved account flag answers false.
        if (this.forceLogout) {
            this.showUnusableNotice();
            listener.onResult(true);
            return;
        }
        if (this.blocked) {
            // For example, with blocked and queueable both true, the listener is kept for reset
            // and the tip is shown, and it still gets onResult(true) right away.
            if (this.queueable) {
                this.resumeQueue.add(listener);
            }
            this.showLogoutTip();
            listener.onResult(true);
            return;
        }
        if (AccountManager.getInstance().hasSavedFlag()) {
            AppLogger.info(SessionGuard.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            listener.onResult(false);
            return;
        }
        // Queues only while online, before a successful response, and before privacy is agreed; in
        // every other case the listener hears false.
        if (DeviceInfo.isNetworkConnected(AppSdk.getAppContext().getApplicationContext()) && this.response == null && !PrivacyPolicyManager.getInstance().isPrivacyAgreed()) {
            this.pendingActions.add(listener);
            AppLogger.info(SessionGuard.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.info(SessionGuard.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        listener.onResult(false);
    }

    public void bindActivity(Activity activity, NavigationCallback callback) {
        if (this.forceLogout) {
            return;
        }
        if (!this.queueable) {
            return;
        }
        this.activity = activity;
        this.callback = callback;
    }

    public void setNavigated(boolean navigated) {
        this.navigated = navigated;
    }

    public void handleResponse(AdInfo4 data) {
        AppLogger.info(SessionGuard.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A missing or failed response releases the parked listeners with false and leaves
        // response null, so later requests may still be queued.
        if (data == null || data.code != 200) {
            runPendingActions(false);
            AppLogger.info(SessionGuard.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (data == null ? null : data.code));
            return;
        }
        // Must be set before persistLogoutState, which reads the notice title and message from it.
        this.response = data;
        this.persistLogoutState(data.unusable);
        this.applyResponse(data);
        // Notices appear only when someone is waiting; otherwise the new flags are just stored.
        if (this.pendingActions != null && this.pendingActions.size() > 0) {
            if (data.unusable) {
                this.showUnusableNotice();
            } else if (data.logout) {
                if (this.queueable) {
                    for (LoginStateListener l : this.pendingActions) {
                        this.resumeQueue.add(l);
                    }
                }
                this.showLogoutTip();
            }
            // Parked listeners get true if either flag is set; for example, logout true and
            // unusable false gives true.
            this.runPendingActions(data.unusable || data.logout);
        }
    }

    private void applyResponse(AdInfo4 data) {
        // A missing duration is saved as 0.
        this.updateConfig(data.logout, data.queueable, (data.duration != null) ? data.duration : 0L);
    }

    public void persistLogoutState(boolean logout) {
        this.forceLogout = logout;
        SpPrefsHelper prefs = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        prefs.saveBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), logout);
        prefs.saveString(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.response.noticeTitle);
        prefs.saveString(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.response.noticeMessage);
    }

    public void updateConfig(boolean blocked, boolean queueable, long duration) {
        this.blocked = blocked;
        this.queueable = queueable;
        LogoutManager.getInstance(AppSdk.getAppContext()).saveSettings(blocked, queueable, duration);
    }

    public boolean isNavigated() {
        return this.navigated;
    }

    private void showLogoutTip() {
        AppLogger.info(SessionGuard.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Marks that a notice screen was opened; setNavigated can clear it.
        this.navigated = true;
        LogoutTipActivity.start(AppSdk.getAppContext());
    }

    private void showUnusableNotice() {
        AppLogger.info(SessionGuard.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.navigated = true;
        AppUnusableNoticeActivity.start(AppSdk.getAppContext());
    }

    public void reset(boolean showNotice) {
        if (showNotice) {
            // A bound activity takes over: the privacy flow runs with its callback, and the queued
            // listeners get no onResume.
            if (this.activity != null) {
                PrivacyPolicyManager.getInstance().handlePrivacy(this.activity, this.callback);
            } else {
                for (LoginStateListener l : this.resumeQueue) {
                    l.onResume();
                }
            }
        }
        // Cleared whether or not anything was resumed, so each queued listener is handled at most
        // once.
        this.resumeQueue.clear();
        this.activity = null;
        this.callback = null;
    }

    private void runPendingActions(boolean force) {
        for (LoginStateListener l : this.pendingActions) {
            l.onResult(force);
        }
        // Cleared after the loop so each parked listener is answered once per drain.
        this.pendingActions.clear();
    }
}
