package unnamed;

// Server time for the date helpers: hands on to SyncClock, which keeps the offset the server reported.
public class ServerClock {
    private static final ServerClock INSTANCE = new ServerClock();

    public static ServerClock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return SyncClock.currentTime();
    }

    public long getServerTime() {
        return SyncClock.currentTime();
    }
}
