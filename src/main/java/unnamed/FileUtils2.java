/*
 * Static helpers for an Android app's file work: copying assets into app storage, reading and
 * writing byte and text files, handling a fixed folder on external storage, finding or adding
 * MediaStore document rows, creating and deleting files and directories, measuring and formatting
 * sizes, GZIP and ZIP handling, and splitting paths on slashes and dots. Several methods build on
 * others: writeBytes and saveBitmap recreate their target through ensureFile, copyFile feeds
 * writeStreamToFile, readFileText goes through readTextStream and copyReaderToWriter, and both
 * external-storage write entry points reach writeTextToExternalFile through writeTextWithLog.
 * Failures are usually reported by printing the stack trace and returning null, false or an empty
 * string, while unzip and copyStream pass exceptions to the caller. String constants, such as
 * folder names, charset names, log text and format patterns, come from StringDecoder2.decode when
 * the class loads or when a method runs.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件工具類
 * 提供文件讀寫、目錄操作、Asset/Raw/外部儲存存取、壓縮解壓等功能。
 */
public class FileUtils2 {

    /** 組合外部儲存路徑時使用的分隔字串 */
    public static final String pathSeparator = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * isNotStorageState compares against this value; it is set once when the class loads and is
     * never reassigned in this class.
     */
    private static String storageStateValue = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /** 儲存空間統計資訊 */
    public static class StorageInfo {
        /**
         * Set by getExternalStorageInfo to the count of available blocks times the block size.
         */
        public long availableBytes;
        /**
         * Set by getExternalStorageInfo to the total block count times the block size.
         */
        public long totalBytes;
    }

    // ========== Asset / Raw 資源存取 ==========

    /**
     * 檢查 assets 中是否存在指定檔案
     */
    public static boolean assetExists(Context context, String assetPath) {
        boolean result;
        InputStream inputStream = null;
        // Existence is tested by opening the asset, so a missing path makes open throw, the catch
        // sets false, and no directory listing is needed.
        try {
            AssetManager assets = context.getAssets();
            if (null != assets) {
                inputStream = assets.open(assetPath);
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            // The stream was opened only as a probe, so it is closed here whether the probe
            // succeeded or not.
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Logging happens after cleanup, so it runs for both outcomes.
        Log.i(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + assetPath);
        return result;
    }

    /**
     * 將 asset 檔案複製到內部 files 目錄
     */
    public static String copyAssetToInternalFiles(Context context, String assetName) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // If the asset cannot be opened, the IOException skips the copy, but the method still
            // returns the target path.
            inputStream = context.getAssets().open(assetName);
            // Mode 0 is Context.MODE_PRIVATE, so an existing file with the same name in the files
            // directory is truncated and overwritten.
            fileOutputStream = context.openFileOutput(assetName, 0);
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, bytesRead);
                fileOutputStream.flush();
            }
            // Closing here and again in finally is harmless, because a second close on a
            // FileOutputStream has no effect.
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is built from the files directory and the asset name, not taken from the copy,
        // so callers get it even when the copy failed.
        return new File(context.getFilesDir(), assetName).getPath();
    }

    /**
     * 將 asset 檔案複製到應用私有目錄
     */
    public static String copyAssetToCacheFile(Context context, String assetName) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String cacheFilePath = null;
        try {
            // The asset is opened before the target is prepared, so a missing asset leaves
            // cacheFilePath null and the method returns null without touching the directory.
            inputStream = context.getAssets().open(assetName);
            // createCacheFile supplies an absolute path inside a getDir directory and has already
            // emptied any old file there.
            cacheFilePath = createCacheFile(context, assetName);
            File cacheFile = new File(cacheFilePath);
            // FileOutputStream creates the file if createCacheFile did not.
            fileOutputStream = new FileOutputStream(cacheFile);
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, bytesRead);
                fileOutputStream.flush();
            }
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cacheFilePath;
    }

    /**
     * 取得應用私有目錄（getDir）中指定檔案的路徑，若檔案已存在則重建為空檔
     */
    private static String createCacheFile(Context context, String assetName) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // getDir with mode 0 returns the app-private directory of that name and creates it if
        // needed.
        String cacheDir = context.getDir(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0).getAbsolutePath();
        File dirFile = new File(cacheDir);
        try {
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // dirFile is reused: it now names the target file inside the directory rather than the
            // directory itself.
            dirFile = new File(cacheDir + File.separator + assetName);
            // An old file is deleted and recreated empty; when no file exists, nothing is created
            // here, and the caller's FileOutputStream creates it.
            if (dirFile.exists()) {
                dirFile.delete();
                dirFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even if the IOException above was caught.
        String absolutePath = dirFile.getAbsolutePath();
        Log.i(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + absolutePath);
        return absolutePath;
    }

    /**
     * 讀取 raw 資源檔案的文字內容（最多 128 位元組）
     */
    public static String readRawResourceText(Context context, int resourceId) {
        String result = null;
        // A null context gives null before any resource access.
        if (null == context) {
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            if (inputStream != null) {
                // Only one read of at most 128 bytes is made, so longer resources are cut, and the
                // bytes are decoded with the platform default charset and then trimmed.
                byte[] buffer = new byte[128];
                int bytesRead = inputStream.read(buffer);
                // An empty resource leaves result null rather than an empty string.
                if (bytesRead > 0) {
                    result = new String(buffer, 0, bytesRead).trim();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    // ========== 外部儲存存取 ==========

    /**
     * 檢查外部儲存狀態是否為預期值
     */
    public static boolean isExternalStorageMounted() {
        // True only when the current state string exactly equals the decoded constant.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    /**
     * 取得外部儲存統計資訊
     */
    public static StorageInfo getExternalStorageInfo() {
        // Any other state skips the statistics and returns null.
        if (Environment.getExternalStorageState().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            File path = Environment.getExternalStorageDirectory();
            try {
                StatFs statFs = new StatFs(path.getPath());
                // The int-returning StatFs getters are widened to long before multiplying; for
                // example, 1,000,000 blocks times 4096 bytes is 4,096,000,000, which would exceed
                // the int range.
                long blockCount = statFs.getBlockCount();
                long blockSize = statFs.getBlockSize();
                long availableBlocks = statFs.getAvailableBlocks();
                statFs.getFreeBlocks();
                StorageInfo storageInfo = new StorageInfo();
                storageInfo.totalBytes = blockCount * blockSize;
                storageInfo.availableBytes = availableBlocks * blockSize;
                return storageInfo;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 取得外部儲存根目錄路徑
     */
    public static String getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 取得指定類型的應用檔案目錄（外部儲存，無法取得時改用內部 files 目錄）
     */
    public static File getAppFilesDir(Context context, String type) {
        // getExternalFilesDir returns null when external storage is not available; the fallback is
        // the internal files directory, which does not use type.
        File appDir = context.getExternalFilesDir(type);
        if (appDir == null) {
            appDir = context.getFilesDir();
        }
        return appDir;
    }

    // ========== 目錄操作 ==========

    /**
     * 建立目錄（不存在時）
     */
    public static void createDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            try {
                // mkdirs also creates any missing parent directories.
                dir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 建立新檔案，可選是否覆蓋已存在的檔案
     */
    public static boolean createFile(String path, boolean overwrite) {
        File file = new File(path);
        // With overwrite false, an existing file makes the method return false unchanged; with
        // overwrite true, it is deleted first so createNewFile can succeed.
        if (file.exists()) {
            if (!overwrite) {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + path
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            file.delete();
        }
        // A path ending in the separator names a directory, so no file is created.
        if (path.endsWith(File.separator)) {
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + path
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (!file.getParentFile().exists()) {
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Missing parent directories are created, and a failed mkdirs ends the call with
            // false.
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        try {
            // createNewFile returns false if the file already exists at this point, which gives
            // the second false branch.
            if (file.createNewFile()) {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + path
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + path
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + path
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    /**
     * 確保檔案存在，可選是否保留現有內容
     */
    public static File ensureFile(String path, boolean keepExisting) {
        File file2 = new File(path);
        // With keepExisting false, an existing file is deleted; if there is none, a sibling named
        // path plus a decoded suffix is deleted instead. For example, an existing "/a/b.txt" is
        // removed and then recreated empty below.
        if (!keepExisting) {
            if (file2.exists()) {
                file2.delete();
            } else {
                File markerFile = new File(path + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (markerFile.exists()) {
                    markerFile.delete();
                }
            }
        }
        // The file is recreated, and its parent made, only when absent; creation errors are
        // printed and the File is returned anyway.
        if (!file2.exists()) {
            try {
                File parent = file2.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file2.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file2;
    }

    /**
     * 取得檔案的父目錄路徑
     */
    public static String getParentPath(String filePath) {
        // 47 is the '/' character, so only forward slashes split the path; "/sdcard/a/b.txt" gives
        // "/sdcard/a", "/x" gives "" and "b.txt" gives "".
        int lastSlash = filePath.lastIndexOf(47);
        String parentPath = "";
        if (lastSlash != -1) {
            parentPath = filePath.substring(0, lastSlash);
        }
        return parentPath;
    }

    /**
     * 從檔案路徑中取得檔案名稱（含副檔名）
     */
    public static String getFileName(String filePath) {
        // Uses the last '/' (47); "/sdcard/a/b.txt" gives "b.txt", while a path with no slash
        // gives "" rather than the input.
        int lastSlash = filePath.lastIndexOf(47);
        String fileName = "";
        if (lastSlash != -1) {
            fileName = filePath.substring(lastSlash + 1);
        }
        return fileName;
    }

    /**
     * 刪除檔案或目錄（刪除目錄下的直接子項後再刪除目錄本身）
     */
    public static boolean deleteFileOrDirectory(String path) {
        // Null or empty paths and missing files give false without touching the file system.
        if (path == null || "".equals(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            // Each direct child goes through deleteFile, which removes files and empty directories
            // only, so a non-empty subdirectory remains and the final delete of this directory
            // then returns false.
            for (File child : file.listFiles()) {
                deleteFile(child.getAbsolutePath());
            }
        }
        return file.delete();
    }

    /**
     * 遞迴刪除目錄及其所有內容
     */
    public static boolean deleteRecursively(String path) {
        // A trailing separator is added; File drops it again, so it does not change which
        // directory is opened.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        }
        // hasError stays true while every deletion so far has succeeded, and the first false stops
        // the loop.
        boolean hasError = true;
        for (File child : dir.listFiles()) {
            if (child.isFile()) {
                hasError = deleteFile(child.getAbsolutePath());
                if (!hasError) {
                    break;
                }
            } else {
                // Subdirectories are emptied through recursion before this directory is deleted,
                // so the deepest entries go first.
                hasError = deleteRecursively(child.getAbsolutePath());
                if (!hasError) {
                    break;
                }
            }
        }
        // When any child could not be deleted, the directory itself is left and false is returned;
        // an empty directory skips the loop and is deleted directly.
        if (!hasError) {
            return false;
        }
        return dir.delete();
    }

    /**
     * 列出目錄下所有檔案路徑（目錄不存在時回傳 null）
     */
    public static ArrayList<String> listFilePaths(String dirPath) {
        ArrayList<String> paths = new ArrayList<>();
        try {
            File dir = new File(dirPath);
            // A missing path or a non-directory gives null, which differs from an empty list for
            // an empty directory.
            if (!dir.exists() || !dir.isDirectory()) {
                return null;
            }
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; ++i) {
                // Only regular files at the top level are listed, and subdirectories are not
                // searched.
                if (files[i].isFile()) {
                    paths.add(files[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {
            // An exception during listing returns the paths collected so far.
            e.printStackTrace();
        }
        return paths;
    }

    // ========== 檔案讀寫 ==========

    /**
     * 以位元組陣列寫入檔案
     */
    public static boolean writeBytes(byte[] data, String path) {
        boolean success = false;
        try {
            // ensureFile with false deletes and recreates the target, so the bytes replace the old
            // content and missing parent directories are created.
            File file = ensureFile(path, false);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);
            fileOutputStream.flush();
            fileOutputStream.close();
            // success becomes true only after write, flush and close all finished without an
            // exception.
            success = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return success;
    }

    /**
     * 讀取檔案全部內容為位元組陣列
     */
    public static byte[] readBytes(String path) {
        byte[] data = null;
        try {
            File file = new File(path);
            FileInputStream fileInputStream = new FileInputStream(file);
            DataInputStream dataInputStream = new DataInputStream(fileInputStream);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(dataInputStream);
            // The array is sized from the file length cast to int and filled by one read; a
            // missing file throws at open and leaves data null.
            data = new byte[(int) file.length()];
            bufferedInputStream.read(data);
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return data;
    }

    /**
     * 寫入字串到檔案
     */
    public static void writeString(String path, String content, boolean append) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            // Parent directories are created first; getParentFile is null for a bare file name,
            // which the check covers.
            if (parent != null) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileWriter appends or truncates according to append and encodes with the platform
            // default charset.
            FileWriter fileWriter = new FileWriter(path, append);
            fileWriter.write(content);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 以固定編碼讀取檔案內容
     */
    public static String readFileText(String path) {
        // Null, empty or missing paths give null instead of an exception.
        if (path == null || "".equals(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // readTextStream closes its reader, and with it this stream; the close in finally
            // repeats that harmlessly.
            return readTextStream(inputStream, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * 以 BOM 偵測編碼讀取檔案
     */
    public static String readFileWithBom(String path) {
        FileInputStream fileInputStream = null;
        String text;
        try {
            fileInputStream = new FileInputStream(path);
            // A missing file yields ""; read errors inside readStreamTextWithBom return whatever
            // text it gathered.
            text = readStreamTextWithBom(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            text = "";
        } finally {
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return text;
    }

    /**
     * 以指定編碼讀取 InputStream 為字串
     */
    public static String readTextStream(InputStream inputStream, String charset) {
        StringWriter stringWriter = null;
        InputStreamReader inputStreamReader = null;
        String text;
        try {
            stringWriter = new StringWriter();
            // An unsupported charset name makes InputStreamReader throw, which is caught and gives
            // null.
            inputStreamReader = new InputStreamReader(inputStream, charset);
            copyReaderToWriter(inputStreamReader, stringWriter);
            text = stringWriter.toString();
        } catch (Exception e22) {
            e22.printStackTrace();
            text = null;
        } finally {
            // Closing the reader also closes the caller's stream.
            if (null != inputStreamReader) {
                try {
                    inputStreamReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return text;
    }

    /**
     * 以 BOM 偵測編碼讀取 InputStream
     */
    public static String readStreamTextWithBom(InputStream inputStream) {
        String content = "";
        BufferedReader bufferedReader = null;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // mark then reset lets the first bytes be examined and then read again by the reader,
            // so the checked bytes are not consumed here.
            bufferedInputStream.mark(4);
            byte[] buffer = new byte[3];
            // With fewer than three bytes, the remaining slots stay 0 and match no signature, so
            // an empty or tiny stream uses the last charset name.
            bufferedInputStream.read(buffer);
            bufferedInputStream.reset();
            // The leading bytes, as signed Java byte values, are compared with four fixed patterns
            // in order; the first match chooses the charset name for the reader, and any other
            // start uses the final name.
            if (buffer[0] == -17 && buffer[1] == -69 && buffer[2] == -65) {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream,
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else if (buffer[0] == -1 && buffer[1] == -2) {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream,
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else if (buffer[0] == -2 && buffer[1] == -1) {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream,
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else if (buffer[0] == -1 && buffer[1] == -1) {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream,
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream,
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            // Lines are joined again with "\n", so every line ends in a newline and "\r\n" becomes
            // "\n"; for example, "a\r\nb" comes back as "a\nb\n".
            String line = bufferedReader.readLine();
            while (line != null) {
                content = content + line + "\n";
                line = bufferedReader.readLine();
            }
        } catch (IOException e) {
            // On an IOException, the text read so far is returned.
            e.printStackTrace();
        } finally {
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return content;
    }

    /**
     * 將 String 附加寫入檔案
     */
    public static void appendText(String path, String content) {
        // Same as writeString with append true, so the file and its parents are created when
        // missing.
        writeString(path, content, true);
    }

    /**
     * 覆寫檔案文字內容
     */
    public static void overwriteText(String path, String content) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            // getBytes uses the platform default charset; the stream truncates any existing file,
            // and a missing parent directory makes it throw, so nothing is written.
            fileOutputStream.write(content.getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 非同步附加寫入檔案文字
     */
    public static void writeTextAsync(final String filePath, final String text) {
        // The append runs inside a Runnable passed to TaskExecutor.getInstance().execute, so its
        // timing depends on that executor, and the caller gets no result; errors only reach the
        // log inside writeString.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils2.writeString(filePath, text, true);
            }
        });
    }

    // ========== 外部儲存讀寫 ==========

    /**
     * 從外部儲存讀取檔案文字（轉呼叫 readExternalStorageText）
     */
    public static String readRawText(Context context, String fileName) {
        // Reads the same external-storage file as readExternalStorageText; no raw resource is
        // involved.
        return readExternalStorageText(context, fileName);
    }

    /**
     * 從外部儲存固定子目錄下讀取檔案文字
     */
    public static String readExternalStorageText(Context context, String caseId) {
        String result = "";
        FileInputStream fileInputStream = null;
        try {
            // The path is the external storage root, a decoded folder name and caseId, joined with
            // pathSeparator; writeTextToExternalFile builds it the same way, so reads and writes
            // use the same file.
            String filePath = Environment.getExternalStorageDirectory().getPath() + pathSeparator
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pathSeparator + caseId;
            File file = new File(filePath);
            File parent = file.getParentFile();
            // The parent folder is created even when reading, so the first read prepares the
            // folder.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // A missing or unreadable file returns "" without an exception.
            if (file.canRead()) {
                fileInputStream = new FileInputStream(file);
                // One read into an array of the file's length, decoded as UTF-8.
                byte[] buffer = new byte[(int) file.length()];
                fileInputStream.read(buffer);
                String result2 = new String(buffer, StandardCharsets.UTF_8);
                // The full file content is included in the log message.
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + filePath
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + result2);
                result = result2;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 從 MediaStore 讀取 Document 檔案文字
     */
    private static String readTextFromMediaStore(Context context, String fileName) {
        Uri documentUri = findOrInsertDocumentUri(context, fileName);
        if (null == documentUri) {
            return "";
        }
        if (AppLogger.isEnabled()) {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, documentUri)
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + documentUri.toString());
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(documentUri);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (null == line) {
                    break;
                }
                sb.append(line);
                sb.append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * 將 String 寫入外部儲存固定子目錄（覆寫）
     */
    public static boolean writeTextToExternal(Context context, String caseId, String content) {
        // Writes with append false, so the file is truncated and the empty suffix is not used.
        return writeTextWithLog(context, caseId, content, false, "");
    }

    /**
     * 將 String 加上結尾字串後附加到外部儲存固定子目錄中的檔案
     */
    public static boolean appendTextToExternal(Context context, String caseId, String content, String suffix) {
        // The suffix is written right after the content; for example, content "x" with suffix "\n"
        // appends "x\n".
        return writeTextWithLog(context, caseId, content, true, suffix);
    }

    /**
     * 轉呼叫外部儲存檔案寫入
     */
    private static boolean writeTextWithLog(Context context, String fileName, String content, boolean append, String suffix) {
        // Only passes its arguments on to writeTextToExternalFile.
        return writeTextToExternalFile(context, fileName, content, append, suffix);
    }

    /**
     * 寫入文字到外部儲存檔案（底層實作，寫入失敗時回傳 false）
     */
    private static boolean writeTextToExternalFile(Context context, String fileName, String content, boolean append, String suffix) {
        String filePath = Environment.getExternalStorageDirectory().getPath() + pathSeparator
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pathSeparator + fileName;
        FileWriter fileWriter = null;
        try {
            File outputFile = new File(filePath);
            File parentDir = outputFile.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
            // FileWriter either appends or truncates, and creates the file when missing.
            fileWriter = new FileWriter(outputFile, append);
            String text;
            // The suffix is used only in append mode.
            if (append) {
                text = content + suffix;
            } else {
                text = content;
            }
            fileWriter.write(text);
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + filePath
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + text);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException gives false; otherwise true is returned, even if the close in finally
            // fails.
            return false;
        } finally {
            if (null != fileWriter) {
                try {
                    fileWriter.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return true;
    }

    // ========== MediaStore (Document) 操作 ==========

    /**
     * 在 MediaStore Documents 中取得或新建檔案 Uri
     */
    public static Uri findOrInsertDocumentUri(Context context, String fileName) {
        ContentResolver contentResolver = context.getContentResolver();
        int apiLevel = Build.VERSION.SDK_INT;
        // The MediaStore volume name depends on whether the API level is at least 29.
        Uri documentUri = apiLevel >= 29
                ? MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Cursor cursor = null;
        try {
            // A query with one selection argument bound to fileName looks for an existing row
            // before inserting, so repeated calls with the same name reuse that row.
            cursor = contentResolver.query(documentUri, new String[]{},
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{fileName}, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The id of the first matching row becomes a content Uri for that item.
                long id = cursor.getLong(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                if (apiLevel >= 29) {
                    return MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
                }
                return MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
            }
            // With no match, a new row is inserted with the name, one more fixed column value and
            // a folder below DIRECTORY_DOCUMENTS; insert returns the new Uri, or null if the
            // provider refuses.
            ContentValues values = new ContentValues();
            values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fileName);
            values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (apiLevel >= 29) {
                values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        Environment.DIRECTORY_DOCUMENTS + File.separator
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        Environment.DIRECTORY_DOCUMENTS + File.separator
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return contentResolver.insert(documentUri, values);
        } catch (Exception e) {
            // Any exception, including a denied permission, gives null.
            e.printStackTrace();
            return null;
        } finally {
            // The cursor is closed on every path, including the returns inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 查詢 Uri 對應的名稱欄位
     */
    private static String getDisplayName(Context context, Uri uri) {
        String name = null;
        Cursor cursor = null;
        try {
            String[] projection = {};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    /**
     * 將文字寫入 MediaStore 中的 Document 檔案
     */
    private static boolean writeTextToMediaStore(Context context, String filePath, String content, boolean append, String suffix) {
        Uri documentUri = findOrInsertDocumentUri(context, filePath);
        if (null == documentUri) {
            return false;
        }
        if (AppLogger.isEnabled()) {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, documentUri)
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + documentUri.toString());
        }
        OutputStream fileOutputStream = null;
        FileChannel fileChannel2 = null;
        try {
            String text;
            if (!append) {
                fileOutputStream = context.getContentResolver().openOutputStream(documentUri,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                text = content;
            } else {
                fileOutputStream = context.getContentResolver().openOutputStream(documentUri,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                text = content + suffix;
            }
            if (null == fileOutputStream) {
                return false;
            }
            fileChannel2 = ((FileOutputStream) fileOutputStream).getChannel();
            if (!append) {
                fileChannel2.truncate(0L);
            }
            fileChannel2.write(ByteBuffer.wrap(text.getBytes()));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (fileChannel2 != null) {
                try {
                    fileChannel2.close();
                } catch (IOException e22) {
                    e22.printStackTrace();
                }
            }
        }
        return true;
    }

    // ========== 檔案資訊工具 ==========

    /**
     * 格式化位元組大小為易讀字串
     */
    public static String formatFileSize(long size) {
        // Thresholds are powers of 1024: 1073741824 is 2^30 and 1048576 is 2^20, so values at or
        // above each step are divided by it.
        if (size >= 1073741824L) {
            return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    Float.valueOf((float) size / 1073741824L));
        }
        if (size >= 1048576L) {
            float sizeMB = (float) size / 1048576L;
            // Values above 100 use the first pattern; for example, 5,242,880 bytes gives 5.0 with
            // the second pattern, while 150,000,000 bytes gives about 143.05 with the first.
            return String.format(sizeMB > 100.0f
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                    : StringDecoder2.decode(new byte[]{}, new byte[]{}), Float.valueOf(sizeMB));
        }
        if (size >= 1024L) {
            float sizeKB = (float) size / 1024L;
            return String.format(sizeKB > 100.0f
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                    : StringDecoder2.decode(new byte[]{}, new byte[]{}), Float.valueOf(sizeKB));
        }
        // Values below 1024, including negative ones, are formatted as whole numbers.
        return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.valueOf(size));
    }

    /**
     * 以系統日期與時間格式格式化時間戳記
     */
    public static String formatDateTime(Context context, long time) {
        // Both formats follow the device locale and the user's date and 12/24-hour settings.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(time);
        // time is milliseconds since the epoch; the two parts are joined with one space.
        return dateFormat.format(date) + " " + timeFormat.format(date);
    }

    // ========== ZIP / GZIP 壓縮 ==========

    /**
     * 將位元組陣列進行 GZIP 壓縮
     */
    public static byte[] gzipCompress(byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] result = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            // Data goes into the GZIP stream, which writes into the in-memory buffer.
            gzipOutputStream.write(data);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            if (gzipOutputStream != null) {
                try {
                    // Closing the GZIP stream writes the rest of the compressed data and the
                    // trailer, so the buffer is read only after finally.
                    gzipOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
        }
        // toByteArray still works after close, because closing a ByteArrayOutputStream has no
        // effect.
        if (byteArrayOutputStream != null) {
            result = byteArrayOutputStream.toByteArray();
        }
        return result;
    }

    /**
     * 將位元組陣列讀為字串（開頭為 GZIP 標頭時先解壓縮）
     */
    public static String gunzipToString(byte[] data) {
        BufferedReader bufferedReader = null;
        // 8075 is 0x1F8B, the two GZIP magic bytes read high byte first: 0x1F << 8 = 7936, and
        // (byte)0x8B & 0xff = 139, so 7936 | 139 = 8075. An array shorter than two bytes throws
        // here, outside the try, so the exception reaches the caller.
        boolean isGzip = readUnsignedShort(new byte[]{data[0], data[1]}) == 8075;
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStream = new ByteArrayInputStream(data);
            if (isGzip) {
                inputStream = new GZIPInputStream(inputStream);
            }
            // The text is decoded with a fixed charset name through a 1000-character buffer.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                    StringDecoder2.decode(new byte[]{}, new byte[]{})), 1000);
            String line = bufferedReader.readLine();
            while (line != null) {
                // Lines are added without separators, so "a\nb" comes back as "ab".
                sb.append(line);
                line = bufferedReader.readLine();
            }
            inputStream.close();
        } catch (Exception e) {
            // On an exception, the text decoded so far is returned.
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 讀取兩個位元組組成整數（高位在前）
     */
    public static int readUnsignedShort(byte[] bytes) {
        // The second byte is masked to 0..255, but the first is sign-extended, so {0x1F, 0x8B}
        // gives 8075 while {-1, 0} gives -256.
        return (bytes[0] << 8) | (bytes[1] & 0xff);
    }

    /**
     * 解壓 ZIP 檔案到目標目錄
     */
    public static void unzip(String zipFilePath, String targetDir) throws Exception {
        // Exceptions from opening, reading or writing are not caught here and reach the caller.
        ZipFile zipFile = new ZipFile(zipFilePath);
        File baseDir = new File(targetDir + File.separator);
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            String entryName = entry.getName();
            // An entry is skipped when its name is empty, contains a decoded substring, or
            // resolves outside targetDir according to isInsideDirectory.
            if (!TextUtils.isEmpty(entryName) && !entryName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    && isInsideDirectory(baseDir, new File(targetDir + File.separator + entryName))) {
                String entryPath = targetDir + File.separator + entryName;
                if (!entry.isDirectory()) {
                    // The entry's parent directory is taken up to the last File.separator and
                    // created before the file is opened, because zip files may list a file before
                    // its directory entry.
                    String dirPath = entryPath.substring(0, entryPath.lastIndexOf(File.separator));
                    File dirFile = new File(dirPath);
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
                            new FileOutputStream(targetDir + File.separator + entryName));
                    InputStream zipInputStream = zipFile.getInputStream(entry);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(zipInputStream);
                    byte[] buffer = new byte[1024];
                    // Copies in 1024-byte chunks until read returns -1.
                    int length = bufferedInputStream.read(buffer);
                    while (length != -1) {
                        bufferedOutputStream.write(buffer, 0, length);
                        length = bufferedInputStream.read(buffer);
                    }
                    bufferedOutputStream.close();
                } else {
                    // Directory entries only create the directory.
                    File dirFile2 = new File(entryPath);
                    if (!dirFile2.exists()) {
                        dirFile2.mkdirs();
                    }
                }
            }
        }
        zipFile.close();
    }

    /**
     * 檢查目標檔案的實際路徑是否位於指定目錄之下
     */
    private static boolean isInsideDirectory(File baseDir, File target) throws IOException {
        // Canonical paths resolve ".." parts and symbolic links, so the comparison uses the real
        // location on disk.
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The base is given a trailing separator so that "/data/out2/x" does not count as inside
        // "/data/out".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // A target equal to the base directory itself also counts as inside.
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    // ========== APK / 圖片 ==========

    /**
     * 取得 APK 檔案中的圖示
     */
    public static Drawable getApkIcon(Context context, String apkPath) {
        PackageManager packageManager = context.getPackageManager();
        // getPackageArchiveInfo parses the APK file directly and returns null if it cannot, which
        // leads to null.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, 1);
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Pointing both source directories at the archive lets loadIcon read the icon from the
            // uninstalled APK file.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            try {
                return appInfo.loadIcon(packageManager);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 以最高品質將 Bitmap 存成檔案
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        boolean success = false;
        // A null or recycled bitmap gives false before any file is touched.
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        try {
            // ensureFile with false deletes and recreates the target and creates missing parent
            // directories.
            ensureFile(path, false);
            OutputStream outputStream = new FileOutputStream(path);
            // Quality 100 is the highest setting, and compress's own result becomes the return
            // value; formats without lossy compression ignore the quality.
            success = bitmap.compress(format, 100, outputStream);
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    // ========== 字串工具 ==========

    /**
     * 去除副檔名後的檔案路徑
     */
    public static String stripExtension(String path) {
        if (path == null || path.length() <= 0) {
            return path;
        }
        // 46 is the '.' character, and the last dot anywhere counts, even in a directory name:
        // "a/b.txt" gives "a/b", "dir.v2/file" gives "dir", and "name" is returned unchanged.
        int dotIndex = path.lastIndexOf(46);
        if (dotIndex <= -1 || dotIndex >= path.length()) {
            return path;
        }
        return path.substring(0, dotIndex);
    }

    /**
     * 取得副檔名，沒有時回傳原路徑
     */
    public static String getExtensionIfPresent(String path) {
        if (path == null || path.length() <= 0) {
            return path;
        }
        int dotIndex = path.lastIndexOf(46);
        // A trailing dot or no dot returns the whole path: "a.txt" gives "txt", while "file." and
        // "name" are returned as they are.
        if (dotIndex <= -1 || dotIndex >= path.length() - 1) {
            return path;
        }
        return path.substring(dotIndex + 1);
    }

    /**
     * 取得檔案擴展名
     */
    public static String getFileExtension(String path) {
        // Unlike getExtensionIfPresent, a missing extension gives "": "a.txt" gives "txt", "name"
        // gives "", and "file." gives "".
        int dotIndex = path.lastIndexOf(46);
        String extension = "";
        if (dotIndex != -1) {
            extension = path.substring(dotIndex + 1, path.length());
        }
        return extension;
    }

    /**
     * 取得副檔名之前的路徑（沒有副檔名時回傳空字串）
     */
    public static String getPathBeforeExtension(String path) {
        // "a/b.txt" gives "a/b", and a path with no dot gives "" rather than the input.
        int dotIndex = path.lastIndexOf(46);
        String result = "";
        if (dotIndex != -1) {
            result = path.substring(0, dotIndex);
        }
        return result;
    }

    // ========== Stream / File Copy ==========

    /**
     * 將 InputStream 寫入檔案
     */
    public static boolean writeStreamToFile(InputStream inputStream, File outputFile) {
        try {
            // The old file is deleted so the copy starts from an empty file.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            try {
                byte[] buffer = new byte[4096];
                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (bytesRead < 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, bytesRead);
                }
            } finally {
                // Runs even when a read or write throws, so the output stream is always flushed
                // and closed.
                fileOutputStream.flush();
                try {
                    // sync asks the system to write the data to the storage device before
                    // continuing; a failed sync is ignored and does not change the result.
                    fileOutputStream.getFD().sync();
                } catch (IOException e) {
                    // 同步失敗不影響結果
                }
                fileOutputStream.close();
            }
            // Any IOException from opening, copying or closing gives false; the input stream is
            // not closed here, so the caller closes it.
            return true;
        } catch (IOException e3) {
            return false;
        }
    }

    /**
     * 從 InputStream 複製到 OutputStream
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        // Neither stream is closed, and exceptions reach the caller; total is an int, so more than
        // 2,147,483,647 bytes would wrap it negative.
        byte[] buffer = new byte[4096];
        int total = 0;
        while (true) {
            int length = input.read(buffer);
            if (-1 == length) {
                break;
            }
            output.write(buffer, 0, length);
            total += length;
        }
        return total;
    }

    /**
     * 從 Reader 複製到 Writer
     */
    private static int copyReaderToWriter(Reader reader, Writer writer) throws IOException {
        // The same loop in chars; readTextStream uses it to fill its StringWriter.
        char[] buffer = new char[4096];
        int total = 0;
        while (true) {
            int amount = reader.read(buffer);
            if (-1 == amount) {
                break;
            }
            writer.write(buffer, 0, amount);
            total += amount;
        }
        return total;
    }

    /**
     * 複製檔案到目標檔案
     */
    public static boolean copyFile(File source, File target) {
        boolean result = false;
        try {
            // A missing source makes this throw FileNotFoundException, which is caught and gives
            // false.
            FileInputStream fileInputStream = new FileInputStream(source);
            try {
                result = writeStreamToFile(fileInputStream, target);
            } finally {
                // The input is closed here because writeStreamToFile does not close it; result is
                // set before this runs, so a failed close still returns the copy result.
                fileInputStream.close();
            }
        } catch (IOException e) {
            // 開啟或關閉失敗時回傳 false
        }
        return result;
    }

    /**
     * 根據路徑複製檔案
     */
    public static void copyFileByPath(String sourcePath, String targetPath) {
        File sourceFile = new File(sourcePath);
        // A missing source ends the call silently, and the method never reports success or
        // failure.
        if (!sourceFile.exists()) {
            return;
        }
        File targetFile = new File(targetPath);
        if (!targetFile.exists()) {
            // Missing parent directories are made and an empty target is created first; if
            // creation fails, nothing is copied.
            targetFile.getParentFile().mkdirs();
            try {
                targetFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(sourceFile);
            fileOutputStream = new FileOutputStream(targetFile);
            byte[] buffer = new byte[4096];
            while (true) {
                int size = fileInputStream.read(buffer);
                // read returns -1 at the end of the file and never 0 for this non-empty buffer, so
                // the loop ends at the end of the file.
                if (size <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, size);
            }
        } catch (Exception e6) {
            // 複製失敗時忽略
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e) {
                    // 關閉失敗時忽略
                }
            }
            if (fileOutputStream != null) {
                try {
                    // The output is flushed before closing.
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    // 關閉失敗時忽略
                }
            }
        }
    }

    /**
     * 檢查檔案是否存在
     */
    public static boolean fileExists(String path) {
        try {
            // new File with a null path throws NullPointerException, which is caught and gives
            // false.
            return new File(path).exists();
        } catch (Exception e) {
            return false;
        }
    }

    // ========== 刪除操作 ==========

    /**
     * 刪除單一檔案
     */
    public static boolean deleteFile(String path) {
        boolean result = false;
        // Null, empty or whitespace-only paths and missing files give false; a non-empty directory
        // also gives false, because File.delete removes only files and empty directories.
        if (path != null && !"".equals(path.trim())) {
            File file = new File(path);
            if (file.exists()) {
                result = file.delete();
            }
        }
        return result;
    }

    /**
     * 刪除目錄中的標記檔案
     */
    public static void deleteMarkerFile(String directoryPath) {
        // The marker has a fixed decoded name directly inside directoryPath.
        File markerFile = new File(directoryPath, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (markerFile.exists()) {
            try {
                markerFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 在目錄中建立標記檔案
     */
    public static void createMarkerFile(String directoryPath) {
        File dir = new File(directoryPath);
        if (!dir.exists()) {
            // The directory is created first so createNewFile does not fail for a missing parent.
            dir.mkdirs();
        }
        File markerFile = new File(directoryPath, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!markerFile.exists()) {
            try {
                markerFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取得檔案大小（含目錄大小）
     */
    public static long getFileSize(File file) {
        // Passes a null filter, so the whole subtree is counted.
        return getFolderSize(file, null);
    }

    /**
     * 計算目錄總大小
     */
    public static long getFolderSize(File path, FilenameFilter filter) {
        long size = 0;
        // A null or missing path counts as 0.
        if (path == null || !path.exists()) {
            return size;
        }
        if (!path.isDirectory()) {
            size = path.length();
        } else {
            // The filter applies only to this level: each child goes through getFileSize, which
            // recurses with a null filter, so files nested below a matching subdirectory are all
            // counted. listFiles returns null on an I/O error, which then counts as 0.
            File[] files = path.listFiles(filter);
            if (files != null) {
                for (File file : files) {
                    size += getFileSize(file);
                }
            }
        }
        return size;
    }

    // ========== Utility ==========

    /**
     * 檢查字串是否不等於預設比對值
     */
    public static boolean isNotStorageState(String state) {
        // A null state throws NullPointerException, because equals is called on the argument.
        return !state.equals(storageStateValue);
    }
}
