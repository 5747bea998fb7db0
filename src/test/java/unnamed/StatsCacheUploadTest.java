/*
 * Drives a StatCacheWorker whose queued work runs only when the test idles its handler's looper,
 * so each enqueue and flush takes effect at the next idle before the assertions. Submitted uploads
 * are captured by CapturingReporter, and the number of cached rows is read through the stat DAO on
 * the worker's own handler. StatsTestHost.skipUpload is shared static state that setUp resets. The
 * worker's private handler is reached by reflection because the tests must run its looper and
 * advance its clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Events cached in the Room stat database and uploaded in batches by StatCacheWorker (a locked database is retried). */
@RunWith(RobolectricTestRunner.class)
public class StatsCacheUploadTest {

    /** The upload end of the worker: what StatUploader submits lands here. */
    static class CapturingReporter implements StatsConfig {
        /**
         * Bodies are kept in arrival order, and the tests read index 0 only after checking the
         * size.
         */
        final List<JSONObject> bodies = new ArrayList<>();

        @Override
        public void recordEvent(String eventName, JSONObject params) {
        }

        @Override
        public void postJson(JSONObject body) {
            bodies.add(body);
        }

        @Override
        public void flush() {
        }

        @Override
        public String encryptWithSessionKey(String path) {
            return path;
        }
    }

    @Before
    public void setUp() {
        StatsTestHost.install(RuntimeEnvironment.getApplication());
        // The flag is static, so a true value left by an earlier test would otherwise carry over
        // and block every upload here.
        StatsTestHost.skipUpload = false;
    }

    @Test
    public void flushUploadsOnlyAFullBatchAndEmptiesTheCache() throws Exception {
        CapturingReporter reporter = new CapturingReporter();
        // The worker's second constructor argument is called with an int, and each call adds one
        // entry, so the size is the number of times the worker asked to be scheduled.
        List<Integer> scheduled = new ArrayList<>();
        StatCacheWorker worker = new StatCacheWorker(reporter, scheduled::add);
        worker.enqueueStat("launch", new JSONObject().put("step", 1));
        worker.enqueueStat("click", new JSONObject().put("step", 2));
        worker.enqueueStat("show", null);

        // Three rows are cached against a batch of 5, so nothing is posted, the rows stay, and the
        // scheduler callback fires once.
        worker.enqueueFlush(5);
        idle(worker);
        assertTrue("3 of 5: no upload yet", reporter.bodies.isEmpty());
        assertEquals(3, cached(worker));
        assertEquals("the scheduler is told that stats wait", 1, scheduled.size());

        StatsTestHost.skipUpload = true;
        worker.enqueueFlush(3);
        idle(worker);
        assertTrue("uploads switched off by the host", reporter.bodies.isEmpty());
        assertEquals(3, cached(worker));

        StatsTestHost.skipUpload = false;
        worker.enqueueFlush(3);
        idle(worker);
        assertEquals(1, reporter.bodies.size());
        JSONObject body = reporter.bodies.get(0);
        // The body's key name is not asserted; the events array is taken from its first key.
        JSONArray events = body.getJSONArray(body.keys().next());
        assertEquals(3, events.length());
        assertEquals("uploaded stats leave the cache", 0, cached(worker));
    }

    @Test
    public void clearDropsEverythingCached() throws Exception {
        CapturingReporter reporter = new CapturingReporter();
        StatCacheWorker worker = new StatCacheWorker(reporter, reason -> { });
        worker.enqueueStat("launch", new JSONObject());
        worker.enqueueClear();
        worker.flush();
        idle(worker);
        assertEquals(0, cached(worker));
        assertTrue(reporter.bodies.isEmpty());
    }

    @Test
    public void aFlushThatFindsTheDatabaseLockedIsRetriedThreeSecondsLater() throws Exception {
        CapturingReporter reporter = new CapturingReporter();
        StatCacheWorker worker = new StatCacheWorker(reporter, reason -> { });
        worker.enqueueStat("launch", new JSONObject().put("step", 1));
        worker.enqueueStat("click", new JSONObject().put("step", 2));
        idle(worker);

        // another connection holds the write lock of the stat database
        String path = StatRepository.getDatabase().getOpenHelper().getWritableDatabase().getPath();
        // A second read-write connection on the same file takes the write lock with an open
        // transaction, so the worker's flush cannot delete the uploaded rows.
        SQLiteDatabase other = SQLiteDatabase.openDatabase(path, null,
                SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING);
        other.beginTransaction();
        worker.enqueueFlush(2);
        idle(worker);
        assertTrue("locked: nothing uploaded yet", reporter.bodies.isEmpty());
        // The lock is released before the clock advances, so the retry finds the database free.
        other.endTransaction();
        other.close();

        // Advancing 2999 ms and then 1 ms pins the retry to exactly 3000 ms after the failed
        // flush: there is no upload at 2999 ms and one at 3000 ms.
        shadowOf(handler(worker).getLooper()).idleFor(Duration.ofMillis(2999));
        assertTrue(reporter.bodies.isEmpty());
        shadowOf(handler(worker).getLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("the retry uploads the batch", 1, reporter.bodies.size());
        JSONObject body = reporter.bodies.get(0);
        assertEquals(2, body.getJSONArray(body.keys().next()).length());
        assertEquals(0, cached(worker));
    }

    private static void idle(StatCacheWorker worker) throws Exception {
        shadowOf(handler(worker).getLooper()).idle();
    }

    /** Rows in the stat cache, read on the worker's thread (Room refuses the main thread). */
    private static int cached(StatCacheWorker worker) throws Exception {
        // A one-element array lets the posted lambda hand the count back, and it is read only
        // after idle has run that lambda.
        int[] count = new int[1];
        handler(worker).post(() -> count[0] = StatRepository.getStatDao().count());
        idle(worker);
        return count[0];
    }

    private static Handler handler(StatCacheWorker worker) throws Exception {
        // The name must match the worker's private field, or every test here fails with
        // NoSuchFieldException.
        Field field = StatCacheWorker.class.getDeclaredField("handler");
        field.setAccessible(true);
        return (Handler) field.get(worker);
    }
}
