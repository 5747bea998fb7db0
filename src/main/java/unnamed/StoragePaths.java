package unnamed;

import android.os.Environment;

// Roots of the shared external storage used by the debug override store.
public class StoragePaths {
    public static final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String externalDocRoot = Environment.DIRECTORY_DOCUMENTS;
}
