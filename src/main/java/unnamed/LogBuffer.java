package unnamed;

/** Collects the ad layer's trace lines in memory. */
public class LogBuffer {

    private static final StringBuilder BUFFER = new StringBuilder();

    private LogBuffer() {
    }

    public static synchronized void append(String line) {
        BUFFER.append(line).append('\n');
    }
}
