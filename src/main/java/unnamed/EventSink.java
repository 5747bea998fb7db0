/*
 * Callback contract for event reporting: submit returns an int result, onError carries type,
 * message, code and source, onRecord stores data.
 */
package unnamed;

public interface EventSink {
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    int submit(String event, String data, String timestamp, boolean isBackground, boolean isLowPriority);

    void onError(String event, String errorType, String errorMessage, int errorCode, String source);

    void onRecord(String event, String data, String timestamp);
}
