/*
 * Keeps a process-wide stack of DualKey entries with the newest on top, so that reportCurrent can
 * send a tracking event for the entry currently on top. push filters what goes on, pop and remove
 * take entries off, and each change calls dumpStack. The single instance comes from InstanceHolder
 * through getInstance.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

public class AdStackManager {

    private static final String logTag = StringCipher.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Used as a stack: push and pop work at the head, so peek returns the most recently pushed
     * entry.
     */
    private final LinkedList<DualKey> adStack = new LinkedList<>();

    private AdStackManager() {
    }

    /**
     * Returns null rather than throwing when the stack is empty, and every caller checks for that
     * null.
     */
    private DualKey peekTop() {
        if (adStack.isEmpty()) {
            return null;
        }
        return adStack.peek();
    }

    // Builds debug descriptions of the stack and its top entry
    private void dumpStack() {
        DualKey top = peekTop();
        if (top == null) {
            return;
        }
        // The first slot is examined first and the second only when the first is absent or null,
        // the same order push and reportCurrent use.
        if (top.hasFirst() && top.first != null) {
            if (LogSwitch.isEnabled()) {
                String stackDescription = StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.adStack.toString();
                String topDescription = StringCipher.decrypt(new byte[]{}, new byte[]{}) + top;
            }
        } else if (top.hasSecond() && top.second != null) {
            if (LogSwitch.isEnabled()) {
                String stackDescription = StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.adStack.toString();
                String topDescription = StringCipher.decrypt(new byte[]{}, new byte[]{}) + top;
            }
        }
    }

    public static AdStackManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The empty check makes pop a no-op on an empty stack, where LinkedList.pop would throw
     * NoSuchElementException.
     */
    public void pop() {
        if (adStack.isEmpty()) {
            return;
        }
        this.adStack.pop();
        dumpStack();
    }

    /**
     * An entry with a non-null first value is kept only if its source type is reward video, full
     * video, interaction or splash. Any other type is discarded and its second value is not
     * considered. Entries without a usable first value are pushed when their second value is
     * non-null; otherwise nothing is pushed.
     */
    public void push(DualKey dualKey) {
        if (dualKey.hasFirst()) {
            AdInfo3 first = dualKey.first;
            if (first != null) {
                AInfoAdSourceType sourceType = first.getSourceType();
                if (sourceType == AInfoAdSourceType.REWARD_VIDEO || sourceType == AInfoAdSourceType.FULL_VIDEO || sourceType == AInfoAdSourceType.INTERACTION || sourceType == AInfoAdSourceType.SPLASH) {
                    adStack.push(dualKey);
                    dumpStack();
                }
                return;
            }
        }
        if (dualKey.hasSecond() && dualKey.second != null) {
            adStack.push(dualKey);
            dumpStack();
        }
    }

    /**
     * When reporting is enabled in settings, the top entry is reported. A non-null first value
     * produces trackEvent with its page name and position. Otherwise a non-null second value
     * produces trackFailure with its key name. Both calls are tagged with the entry name.
     */
    public void reportCurrent() {
        if (!ComponentManager.Companion.getInstance().getSettings().isReportEnabled()) {
            return;
        }
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        DualKey peekTop = peekTop();
        if (peekTop == null) {
            return;
        }
        // If hasFirst is true but first is null, the method returns without looking at the second
        // slot.
        if (peekTop.hasFirst()) {
            AdInfo3 firstValue = peekTop.first;
            if (firstValue != null) {
                SensorsTracker.trackEvent(firstValue.getPageName(), firstValue.getPosition(), peekTop.name);
                return;
            }
            return;
        }
        if (peekTop.hasSecond()) {
            DualKey.Key value = peekTop.second;
            if (value != null) {
                SensorsTracker.trackFailure(value.keyName, peekTop.name);
            }
        }
    }

    /**
     * Removes the first element equal to dualKey, but never when the stack holds zero or one
     * entries, so the last remaining entry can only leave through pop. For example, with two
     * entries, removing either one leaves one, and a later remove does nothing.
     */
    public void remove(DualKey dualKey) {
        if (adStack.isEmpty()) {
            return;
        }

        if (adStack.size() == 1) {
            return;
        }
        this.adStack.remove(dualKey);
        dumpStack();
    }

    /**
     * The JVM initializes instance on the first access to this holder class, which gives a lazy
     * single instance without explicit locking.
     */
    public static class InstanceHolder {

        private static final AdStackManager instance = new AdStackManager();

        private InstanceHolder() {

        }

        public static AdStackManager getInstance() {
            return instance;
        }
    }
}
