/*
 * Tests two services of the page bridge, WebBridgeApi. encryptJson is checked by undoing its
 * output step by step: Base64 decode, then ByteCompressor.transform, then a UTF-8 JSON parse. The
 * parsed object must hold the caller's field plus one timestamp field. showToast is checked by
 * draining the main looper and reading the latest toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/** Services the JS bridge offers the web page through WebBridgeApi. */
@RunWith(RobolectricTestRunner.class)
public class AnswerWebBridgeTest {

    @Test
    public void encryptJsonStampsCompressesAndEncodes() throws Exception {
        // The time is read before the call so that the stamp can be bounded on both sides.
        long before = System.currentTimeMillis();
        String sealed = WebBridgeApi.encryptJson(new JSONObject().put("amount", 3));
        byte[] packed = Base64.decode(sealed, Base64.NO_WRAP);
        JSONObject opened = new JSONObject(new String(ByteCompressor.transform(packed), StandardCharsets.UTF_8));
        assertEquals(3, opened.getInt("amount"));
        // Two fields means encryptJson adds exactly one field, the stamp, beside the caller's own.
        assertEquals(2, opened.length());
        Iterator<String> keys = opened.keys();
        // JSONObject gives no fixed key order, so the stamp is whichever key is not "amount".
        String stampKey = keys.next();
        if (stampKey.equals("amount")) {
            stampKey = keys.next();
        }
        long stamp = opened.getLong(stampKey);
        assertTrue(stamp >= before && stamp <= System.currentTimeMillis());
    }

    @Test
    public void showToastShowsThePageMessageOnTheMainThread() throws Exception {
        JSONObject json = new JSONObject();
        // the message key is one of the page's hidden names; every hidden name reads the same here
        json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), "saved");
        WebBridgeApi.showToast(json);
        // The toast is posted to the main thread, so the looper must run before the toast can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
