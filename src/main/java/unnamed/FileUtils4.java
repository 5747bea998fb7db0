package unnamed;

import java.io.File;

public class FileUtils4 {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** True while the volume of the directory has at least 10 MB free. */
    public static boolean hasFreeSpace(File dir) {
        return dir != null && dir.getUsableSpace() > 10L * 1024 * 1024;
    }
}
