/*
 * Waits for a set number of distinct integer ids. markDone records each id in a SparseBooleanArray
 * and counts the CountDownLatch down only the first time that id arrives, while await and
 * awaitTimeout block until the count reaches zero. isSeen and recordId are private and called only
 * from the synchronized markDone, so the lookup, record and countdown for one id all happen under
 * one lock.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class IdLatch {
    private final CountDownLatch latch;
    private final SparseBooleanArray seenIds;

    /**
     * count is the number of distinct ids needed: with 2, the calls markDone(5), markDone(5),
     * markDone(7) release waiters on the third call, and with 0 both waits return at once.
     */
    public IdLatch(int count) {
        latch = new CountDownLatch(count);
        seenIds = new SparseBooleanArray();
    }

    private void recordId(int id) {
        long startTime = System.currentTimeMillis();
        seenIds.put(id, true);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1712557303258L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isSeen(int id) {
        long startTime = System.currentTimeMillis();
        boolean seen = seenIds.get(id);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1712557303258L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return seen;
    }

    // Counts down only once per id, repeated calls with the same id are ignored.
    public synchronized void markDone(int id) {
        long startTime = System.currentTimeMillis();
        if (!isSeen(id)) {
            recordId(id);
            latch.countDown();
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1712557303258L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean awaitTimeout(long timeout, TimeUnit unit) throws Exception {
        long startTime = System.currentTimeMillis();
        // Returns true if the count reached zero within the timeout, and false if the timeout
        // elapsed first.
        boolean awaitTimeout = latch.await(timeout, unit);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1712557303258L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return awaitTimeout;
    }

    public void await() throws Exception {
        long startTime = System.currentTimeMillis();
        latch.await();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1712557303258L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
