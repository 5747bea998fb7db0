/*
 * Forwards a message to AppLogger.debug with a null first argument.
 */
package unnamed;

public class TraceLogger {
    public static void log(String message) {
        AppLogger.debug(null, message);
    }
}
