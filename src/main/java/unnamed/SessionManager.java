package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** This run of the app: its session id and the count of operations sent to the servers. */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private final String sessionId = UUID.randomUUID().toString();
    private final AtomicLong counter = new AtomicLong();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getCounter() {
        return counter.incrementAndGet();
    }

    /** The server has taken in the operations counted so far (it answered with its algorithm strategy): count anew. */
    public void syncRemote() {
        counter.set(0);
    }
}
