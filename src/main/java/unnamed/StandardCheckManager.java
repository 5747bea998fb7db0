/*
 * Keeps a lazily created singleton holding three CheckItem entries that start unchecked. Callers
 * mark entries and query them by their order value. In debug builds checkAndShow shows a
 * CheckStandardDialog listing every entry when not all are marked. checkAndShow is meant to be
 * called repeatedly: the first call only records a start time, and only a call more than 20
 * seconds later reads a stored flag through SpPrefsHelper and may show the dialog. After that the
 * flag is saved, and checkAndShow returns early from then on.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardCheckManager {

    /**
     * Volatile so that, under the double-checked locking in getInstance, other threads see a fully
     * constructed instance.
     */
    private static volatile StandardCheckManager instance;

    /**
     * Elapsed-realtime timestamp of the first debug-build checkAndShow call; it is -1 until then,
     * and any value of zero or less counts as not started.
     */
    private long startTime = -1;

    /**
     * Becomes true once the stored flag is found set or the dialog step has run; after that
     * checkAndShow does nothing.
     */
    private boolean done = false;

    private List<CheckItem> items = new ArrayList<>();

    /**
     * Entries get ids 1 to 3 and order values 0 to 2. The order value is the key that
     * isItemChecked and markItemChecked match on, and the name and detail come from
     * StringDecoder2.
     */
    private StandardCheckManager() {
        items.add(new CheckItem(1, 0, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
        items.add(new CheckItem(2, 1, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
        items.add(new CheckItem(3, 2, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * The unsynchronized null test skips the lock once the instance exists. The second test inside
     * the lock stops two threads that both saw null from each building an instance.
     */
    public static StandardCheckManager getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (StandardCheckManager.class) {
                    if (instance == null) {
                        instance = new StandardCheckManager();
                    }
                }
            } catch (Throwable e) {
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712557303347L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        StandardCheckManager result = instance;
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712557303347L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Joins each item's toString text; i counts the items appended so far so the newline goes
     * between entries and not before the first. Example: three items give two separator newlines,
     * plus the line break that each unchecked item adds inside its own text.
     */
    public static String describeAll() {
        long start = System.currentTimeMillis();
        StandardCheckManager manager = getInstance();
        StringBuffer buffer = new StringBuffer();
        int i = 0;

        for (CheckItem item : manager.items) {
            if (i != 0) {
                buffer.append("\n");
            }

            ++i;
            buffer.append(item.toString());
        }
        String result = buffer.toString();
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712557303347L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void checkAndShow(Activity activity) {
        long start = System.currentTimeMillis();
        // In non-debug builds this returns at once, so the timer never starts and the dialog never
        // appears.
        if (!AppSdk.isDebug()) {
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712557303348L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        StandardCheckManager manager = getInstance();
        long intervalMillis;
        if (!manager.done) {
            // The first call only records the start time; nothing is checked yet.
            if (manager.startTime <= 0L) {
                manager.startTime = SystemClock.elapsedRealtime();
            } else {
                intervalMillis = SystemClock.elapsedRealtime() - manager.startTime;
                // Example: first call at 5000 ms of elapsed realtime; a call at 24000 ms gives
                // 19000 and does nothing, while a call at 26000 ms gives 21000 and goes on.
                if (intervalMillis > 20000L) {
                    SpPrefsHelper helper = new SpPrefsHelper(activity.getApplicationContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // A flag saved by an earlier run wins: done becomes true, and neither the
                    // dialog nor the save happens.
                    manager.done = helper.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (!manager.done) {
                        // Set before the dialog is shown, so later calls return early even while
                        // the dialog is still open.
                        manager.done = true;
                        if (!manager.allChecked()) {
                            (new CheckStandardDialog(activity)).show(describeAll());
                        }

                        // Saved whether or not the dialog appeared, so as long as the stored
                        // preferences remain the check runs at most once.
                        helper.saveBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                    }
                }
            }
        } else {
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712557303348L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712557303348L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the checked state of the first item whose order matches. An order with no item
     * returns true, so an unknown order counts as satisfied.
     */
    public static boolean isItemChecked(int order) {
        long start = System.currentTimeMillis();
        StandardCheckManager manager = getInstance();
        for (CheckItem item : manager.items) {
            if (CheckItem.getOrder(item) == order) {
                boolean checked = CheckItem.isChecked(item);
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712557303347L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return checked;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712557303348L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Marks only the first item with the given order; an unknown order changes nothing. No method
     * clears a mark.
     */
    public static void markItemChecked(int order) {
        long start = System.currentTimeMillis();
        StandardCheckManager manager = getInstance();
        for (CheckItem item : manager.items) {
            if (CheckItem.getOrder(item) == order) {
                item.markChecked();
                break;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712557303347L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the static instance instead of this. Both are the same object because the constructor
     * is private and getInstance alone creates one. Returns false at the first unchecked item, and
     * true when every item is checked.
     */
    public boolean allChecked() {
        long start = System.currentTimeMillis();
        for (CheckItem item : instance.items) {
            if (!CheckItem.isChecked(item)) {
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712557303347L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712557303347L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * One checklist entry; after construction only checked changes, and only to true, through
     * markChecked.
     */
    public static class CheckItem {
        private int id;
        private int order;
        private String name;
        private String detail;
        private boolean checked;

        public CheckItem(int id, int order, String name, String detail, boolean checked) {
            this.id = id;
            this.order = order;
            this.name = name;
            this.detail = detail;
            this.checked = checked;
        }

        public static boolean isChecked(CheckItem item) {
            long start = System.currentTimeMillis();
            boolean checked = item.checked;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712557303347L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return checked;
        }

        public static int getOrder(CheckItem item) {
            long start = System.currentTimeMillis();
            int order = item.order;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712557303347L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return order;
        }

        public void markChecked() {
            long start = System.currentTimeMillis();
            this.checked = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712557303347L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Builds the id, a separator, the name, a second separator, then one of two decoded labels
         * picked by checked. Unchecked items also get a newline, a space and detail, so the dialog
         * shows what an open entry needs.
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            sb.append(this.id);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(this.name);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(this.checked ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!this.checked) {
                sb.append("\n ");
                sb.append(this.detail);
            }

            String result = sb.toString();
            long cost = System.currentTimeMillis() - start;
            if(cost > 1712557303347L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Declares state constants 0, 1 and 2, which as interface fields are implicitly public, static
     * and final.
     */
    public interface ItemStatus {
        int STATE_NONE = 0;
        int STATE_ACTIVE = 1;
        int STATE_DONE = 2;
    }
}
