/*
 * Tests of the plain rules the foundation jobs rest on, each building its own input: two string
 * codecs and the JSON encryption round-tripping, signatures that ignore key order, the byte cipher
 * over all 256 values, date style guessing and day arithmetic, per-call locales in date
 * formatting, channel and meta data read from an APK's entry, and TextView wrapping.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.syvetor.basis.utils.date.DateStyle;
import com.talratra.guang.convert.Convert;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Rules the foundation jobs rest on: wire encodings, the byte cipher, the date rules, the APK channel data, text wrapping. */
@RunWith(RobolectricTestRunner.class)
public class FoundationRulesTest {

    @Test
    public void wireEncodingsRoundTripAndRejectNonBase64() throws Exception {
        // ASCII, CJK, an accented letter and a newline, so multi-byte characters and control
        // characters must both survive.
        String text = "id=42&名前=ü\n";
        assertEquals(text, Convert.decode(Convert.encode(text)));
        assertEquals(text, StringCodec.decode(StringCodec.encode(text)));
        JSONObject body = new JSONObject().put("k", text);
        assertEquals(body.toString(), Convert.decode(Convert.encodeEncrypted(body)));
        // Input that is not base64 gives null from both decoders rather than an exception.
        assertNull(Convert.decode("%%not base64%%"));
        assertNull(StringCodec.decode("%%not base64%%"));
    }

    @Test
    public void signatureIgnoresFieldOrderButNotValues() throws Exception {
        JSONObject a = new JSONObject().put("b", 2).put("a", "x");
        JSONObject b = new JSONObject().put("a", "x").put("b", 2);
        assertEquals(Convert.sign(a), Convert.sign(b));
        assertEquals(32, Convert.sign(a).length());
        assertEquals(64, Convert.convertAlternative(a).length());
        // put changes b itself, so only the value of "b" differs from a here.
        assertNotEquals(Convert.sign(a), Convert.sign(b.put("b", 3)));
    }

    @Test
    public void byteCipherRestoresEveryByteValue() {
        byte[] data = new byte[256];
        // data holds each byte value from 0 to 255 exactly once.
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        for (int key : new int[]{1, 7, 255}) {
            byte[] coded = ByteCipher.process(data, key);
            assertNotEquals(data[5], coded[6]);
            // restore gets no key, so the coded array itself must carry what is needed to undo it.
            assertArrayEquals(data, ByteCipher.restore(coded));
        }
        // Empty input codes and restores to an empty array.
        assertArrayEquals(new byte[0], ByteCipher.restore(ByteCipher.process(new byte[0], 3)));
    }

    @Test
    public void dateRulesGuessTheStyleAndCountWholeDays() {
        assertEquals(DateStyle.YYYY_MM_DD, DateUtils2.guessDateStyle("2024-02-29"));
        assertEquals(DateStyle.YYYY_MM_DD_HH_MM_SS, DateUtils2.guessDateStyle("2024-02-29 13:05:09"));
        assertEquals(DateStyle.HH_MM_SS, DateUtils2.guessDateStyle("13:05:09"));
        // 2023 is not a leap year, so this date matches no style; the same day in 2024 is accepted
        // above.
        assertNull(DateUtils2.guessDateStyle("2023-02-29"));
        // January's 31 days plus February's 29 in 2024 give 60.
        assertEquals(60, DateUtils2.daysBetween("2024-01-01", "2024-03-01"));
        // Swapping the order does not make the count negative, and the extra 23:59:59 does not
        // round it up.
        assertEquals(60, DateUtils2.daysBetween("2024-03-01 23:59:59", "2024-01-01 00:00:00"));
        assertEquals("2024-03-01", DateUtils2.addDays("2024-02-29", 1));
        // (26 * 60 + 3) minutes plus 4 seconds splits into 1 day, 2 hours, 3 minutes and 4
        // seconds.
        assertArrayEquals(new long[]{1, 2, 3, 4}, DateUtils2.splitMillis(((24 + 2) * 60 + 3) * 60_000L + 4_000L));
    }

    @Test
    public void dateFormatKeepsEachCallersLocale() {
        java.util.Date date = new java.util.Date(1709164800000L);
        assertEquals("February", DateFormatUtil.formatDate(date, "MMMM", java.util.Locale.US));
        // The same date and pattern give each caller's own month name, so no locale is kept from
        // one call to the next.
        assertEquals("février", DateFormatUtil.formatDate(date, "MMMM", java.util.Locale.FRENCH));
    }

    @Test
    public void apkChannelDataIsReadFromItsMetaInfEntry() throws Exception {
        File apk = File.createTempFile("channel", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry(ApkFileReader.META_ENTRY));
            // The spaces around "=" are dropped when the channel is read, giving "3105".
            zip.write("channel = 3105\nflavor=full\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        assertEquals("3105", ApkFileReader.readApkInfo(apk).getChannel());
        assertEquals("full", ApkFileReader.readMetaData(apk).get("flavor"));
        // A file that does not exist gives null rather than an exception.
        assertNull(ApkFileReader.readApkInfo(new File(apk.getPath() + ".missing")));
    }

    // a width narrower than one character: each character takes a line of its own
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wrappingToAWidthBelowOneCharacterPutsEachOnItsOwnLine() throws InterruptedException {
        // Native graphics mode gives real glyph widths, so text measurement works in the wrapper.
        TextView text = new TextView(Robolectric.buildActivity(Activity.class).setup().get());
        Thread wrap = new Thread(() -> TextFormatter.wrapTextToWidth(text, "Wide", 1));
        wrap.setDaemon(true);
        wrap.start();
        // Wrapping runs on a daemon thread with a 10 second join, so a loop that never ends fails
        // this test instead of hanging the run.
        wrap.join(10_000);
        assertFalse("still wrapping", wrap.isAlive());
        assertEquals("W\ni\nd\ne", text.getText().toString());
    }
}
