/*
 * String-to-bytes compression helpers and their inverses: a zip archive with a single entry, and
 * Deflater output in zlib or raw form. All of them encode and decode text with the shared charset
 * constant. A deflated array must be inflated with the same nowrap flag it was built with. Null or
 * empty input returns null; IO errors are printed and also give null.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class CompressUtils {

    /**
     * Charset name used for every byte and string conversion in this class.
     */
    public static final String charset = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    /**
     * 字符串压缩为zip格式的byte数组
     */
    public static byte[] zipString(String info) {
        // A null or empty string gives null rather than an empty archive.
        if (TextUtils.isEmpty(info)) {
            return null;
        } else {
            ZipOutputStream zipOut = null;
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                zipOut = new ZipOutputStream(baos);
                // The entry name is not checked on the way back, because unzipString simply reads
                // the first entry.
                ZipEntry ze = new ZipEntry(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                zipOut.putNextEntry(ze);
                zipOut.write(info.getBytes(charset));
                zipOut.closeEntry();
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            } finally {
                try {
                    if (zipOut != null) {
                        // Closing the zip stream writes the archive's central directory, so the
                        // bytes are taken only after this finally block has run.
                        zipOut.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            return baos.toByteArray();
        }
    }



    /**
     * 字符串用Deflater压缩为byte数组
     */
    public static byte[] deflateString(String info, int level, boolean nowrap) {
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        try {
            // getBytes with a charset name can throw UnsupportedEncodingException, which is why
            // IOException is caught here.
            int infoSize = info.getBytes(charset).length;
            // Buffer size is the input length plus 10 plus a quarter of it rounded up, e.g. 100
            // bytes gives 4 + 100 + 6 + 25 = 135; one deflate() call fills it and the copy below
            // trims it to the reported size.
            byte[] out = new byte[4 + infoSize + 6 + new Double(Math.ceil((float) infoSize * 0.25f)).intValue()];
            // nowrap true writes raw deflate data with no zlib header or checksum. An invalid
            // level throws IllegalArgumentException, which this catch does not handle.
            Deflater compresser = new Deflater(level, nowrap);
            compresser.setInput(info.getBytes(charset));
            compresser.finish();
            int outSize = compresser.deflate(out);
            // Frees Deflater's native zlib memory; the object can't be reused afterwards.
            compresser.end();
            out = Arrays.copyOf(out, outSize);
            return out;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 解压zip格式的字节数组，得到普通的字符串
     */
    public static String unzipString(byte[] in) {
        if (in == null) {
            return null;
        } else {

            String out = null;
            ByteArrayOutputStream baos = null;
            ZipInputStream zin = null;
            ByteArrayInputStream bais = null;

            try {
                baos = new ByteArrayOutputStream();
                bais = new ByteArrayInputStream(in);
                zin = new ZipInputStream(bais);
                // Only the first entry is read. An archive with no entries leaves no current
                // entry, so read returns -1 at once and the result is an empty string.
                zin.getNextEntry();
                byte[] buffer = new byte[1024];
                int offset = -1;
                while ((offset = zin.read(buffer)) != -1) {
                    baos.write(buffer, 0, offset);
                }
                // If decoding or reading fails, out stays null and null is returned.
                out = baos.toString(charset);
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (zin != null) {
                        zin.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                try {
                    if (bais != null) {
                        bais.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                try {
                    if (baos != null) {
                        baos.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            return out;
        }

    }

    public static String inflateString(byte[] input, int initpos, boolean nowrap) {
        if (input == null) {
            return null;
        }
        String result = null;
        try {
            int offset;

            Inflater decompresser = new Inflater(nowrap);
            decompresser.setInput(input);
            // Output is inflated in chunks of this size and collected in baos, so the result is
            // not limited to one chunk.
            int OUTPUT_MAX = 2955;
            byte[] out = new byte[OUTPUT_MAX];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Loops until inflate produces no more bytes.
            while ((offset = decompresser.inflate(out)) > 0) {
                baos.write(out, 0, offset);
            }
            decompresser.end();
            result = new String(baos.toByteArray(), charset);
        } catch (Exception ex) {
            // A malformed stream throws DataFormatException, which ends here as null.
            ex.printStackTrace();
            return null;
        }
        return result;
    }

}
