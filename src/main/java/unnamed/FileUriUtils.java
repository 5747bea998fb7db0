/*
 * Builds URIs for local files and attaches them to intents. On API 24 (N) and above it uses a
 * content URI from FileProvider together with grant flags, and below that a plain file URI with no
 * flags. ensureFile makes sure a file and its parent directories exist so that a URI can then be
 * built for it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {
    private FileUriUtils() {
    }

    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name followed by a decoded suffix. FileProvider needs it to
        // match a provider the app declares, and it needs the file to lie under one of that
        // provider's configured paths; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), file);
        return uri;
    }

    public static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getFileUri(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * The path is joined with the platform separator, so ("/a/b", "c.txt") becomes "/a/b/c.txt".
     * An existing file is left untouched. Errors from mkdirs or createNewFile are printed and
     * swallowed, so the returned File may not exist and callers should check exists().
     */
    public static File ensureFile(String parentDir, String fileName) {
        File file = new File(parentDir + File.separator + fileName);
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * On N and above the read grant is always added, and grantReadUri true adds the write grant as
     * well. Below N no flags are set, because file URIs need none. The data and type are set on
     * every version.
     */
    public static void setDataWithGrant(Intent intent, String type, Uri uri, boolean grantReadUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (grantReadUri) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(uri, type);
    }

    /**
     * Sets the same flags as setDataWithGrant but leaves the intent's data and type alone, for
     * intents whose URI is set elsewhere.
     */
    public static void grantFlags(Intent intent, boolean grantReadUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (grantReadUri) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * Combines getUri with the flag logic in one call, so the URI kind and the flags always agree
     * for the running API level.
     */
    public static void setFileData(Context context, Intent intent, String type, File file, boolean grantReadUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(getFileUri(context, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (grantReadUri) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }
}
