/*
 * Receives one of three outcomes: a success result, a cancellation, or an error message.
 */
package unnamed;

public interface Callback3 {

    String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    void onSuccess(AuthResult result);

    void onCancel();

    void onError(String message);
}
