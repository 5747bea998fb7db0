/*
 * Compresses bytes with Deflater at a level the caller picks and expands them again with Inflater,
 * both in 1024-byte chunks gathered in a growing buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/** Deflate / inflate of payload bytes. */
public class ByteCompressor {

    private ByteCompressor() {
    }

    /**
     * level goes straight to Deflater, so it must be 0 to 9 or -1 for the default; any other value
     * makes the constructor throw IllegalArgumentException.
     */
    public static byte[] compress(byte[] data, int level) {
        Deflater deflater = new Deflater(level);
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        // end frees the native zlib memory right away instead of leaving it for garbage
        // collection.
        deflater.end();
        return out.toByteArray();
    }

    public static byte[] transform(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                // A zero-byte inflate that needs more input or a preset dictionary cannot go on,
                // so the loop stops and returns what it has; truncated input gives partial output
                // rather than an endless loop.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            // Malformed data comes out as an unchecked IllegalArgumentException that wraps the
            // DataFormatException.
            throw new IllegalArgumentException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
