/*
 * Small path helpers: reading a whole file as UTF-8 text and taking the last name of a path.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileHelper {
    /** The whole file as UTF-8 text, null when it can't be read. */
    public static String readFileToString(String path) {
        File file = new File(path);
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            // read may return fewer bytes than asked, so it loops; if the file ends sooner, the
            // early end stops the loop and only the bytes read are decoded.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
