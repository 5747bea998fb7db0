/*
 * Stand-in for DSBridge's CompletionHandler (wendu.dsbridge, not served here): the callback that an
 * asynchronous @JavascriptInterface method is handed, to send its result (and progress) back to the page.
 */
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
