/*
 * Logs a failure as an error, with the exception's text appended straight after the message.
 */
package unnamed;

public class ErrorLogger {
    public static void logError(String tag, Exception e, String message) {
        AppLogger.error(tag, message + e);
    }
}
