/*
 * Abstract base for an ad channel that caches AdLoader objects in a HashSet bounded by a limit.
 * addLoader refuses a loader once the set holds limit or more entries. Otherwise it queues the
 * loader's onCached callback on the main thread and then inserts the loader under the write lock.
 * removeLoader removes by equality and, if that finds nothing, by matching session id and ad id.
 * The ReentrantReadWriteLock guards the set in getLoaderCount, removeLoader and addLoader's
 * insert, while size() reads it without the lock.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AdLoaderPool implements AdChannel {

    /**
     * The set relies on AdLoader's equals and hashCode. Adding a duplicate leaves the set
     * unchanged, yet addLoader still returns true and posts onCached.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * The default 0 makes addLoader reject every loader until setLimit is called.
     */
    public int limit;

    /**
     * Built lazily by logLoader from the first logged loader's position id, then reused for every
     * later loader.
     */
    public String logTag;

    // removes the first loader with the same session and ad id
    private void removeMatching(AdLoader loader) {
        long startTime = System.currentTimeMillis();


        // Called only from removeLoader while the write lock is held.
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader currentLoader = iterator.next();
            // Both ids must match, so a loader with the same ad id in another session stays
            // cached.
            if ((currentLoader.getSessionId().equals(loader.getSessionId())) && (currentLoader.getAdId().equals(loader.getAdId()))) {
                iterator.remove();
                break;
            }
        }

        long runtime = System.currentTimeMillis() - startTime;
        if (runtime > 1712557303210L) {
            System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the count under the read lock, so concurrent count queries don't block each other
     * but do wait for writers.
     */
    @Override
    public int getLoaderCount() {
        long startTime = System.currentTimeMillis();

        lock.readLock().lock();
        try {
            return loaders.size();
        } finally {
            lock.readLock().unlock();
            // The finally block runs after the return value is computed, so the timing still
            // covers the size read.
            long runtime = System.currentTimeMillis() - startTime;
            if (runtime > 1712557303210L) {
                System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }


    }

    /**
     * Equality removal is tried first. The id match handles a different instance that describes
     * the same cached ad.
     */
    @Override
    public void removeLoader(AdLoader adLoader, boolean hasLoaded) {
        long startTime = System.currentTimeMillis();


        lock.writeLock().lock();
        try {
            boolean removed = loaders.remove(adLoader);
            if (!removed) {
                removeMatching(adLoader);
            }
        } finally {
            lock.writeLock().unlock();
            long runtime = System.currentTimeMillis() - startTime;
            if (runtime > 1712557303210L) {
                System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }




    }

    @Override
    public boolean addLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Size is read before the write lock is taken, so the limit check and the insert are
        // separate steps.
        int currentSize = size();
        // Example: with limit 3 and 3 cached loaders, the rejection is logged and false is
        // returned without posting onCached.
        if (currentSize >= limit) {
            logLoader(adLoader, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getChannelName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentSize +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + limit +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long runtime = System.currentTimeMillis() - startTime;
            if (runtime > 1712557303210L) {
                System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // onCached is queued on the main thread before the loader is actually inserted.
            ThreadUtils2.postToMainThread(adLoader::onCached);
            lock.writeLock().lock();
            try {
                loaders.add(adLoader);

            } catch (Throwable e) {
                // On failure the lock is released here and the error is rethrown. On success the
                // unlock after the try releases it instead.
                lock.writeLock().unlock();
                long runtime = System.currentTimeMillis() - startTime;
                if (runtime > 1712557303210L) {
                    System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            lock.writeLock().unlock();

            // The logged size is the count from before this insert.
            logLoader(adLoader, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getChannelName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentSize +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + limit +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long runtime = System.currentTimeMillis() - startTime;
            if (runtime > 1712557303210L) {
                System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Reads the set without the lock, unlike getLoaderCount.
     */
    public int size() {
        long startTime = System.currentTimeMillis();
        int sizeValue = loaders.size();
        long runtime = System.currentTimeMillis() - startTime;
        if (runtime > 1712557303210L) {
            System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sizeValue;
    }

    public void logLoader(AdLoader adLoader, String message) {
        long startTime = System.currentTimeMillis();

        // TextUtils.isEmpty treats null and empty alike, so the tag is built once, on first use.
        if (TextUtils.isEmpty(logTag)) {
            logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId();
        }
        AppLogger.debug(logTag, message);
        long runtime = System.currentTimeMillis() - startTime;
        if (runtime > 1712557303210L) {
            System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Lowering the limit evicts nothing. It only blocks further adds until the count drops below
     * the new limit.
     */
    @Override
    public void setLimit(int limit) {
        long startTime = System.currentTimeMillis();

        this.limit = limit;

        long runtime = System.currentTimeMillis() - startTime;
        if (runtime > 1712557303210L) {
            System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

}
