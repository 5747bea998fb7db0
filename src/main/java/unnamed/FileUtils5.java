/*
 * Static helpers for an Android app that append timestamped lines to a log file, create, size and
 * recursively delete files and directories, read a text file into a string, and write a Bitmap to
 * a path or to the device's picture collection. The methods keep no shared state. appendLog builds
 * on appendLineToFile, deleteDirectory recurses through itself and deleteFile, and
 * getFileSizeFiltered recurses through getFileSize. Most errors are caught and then printed or
 * logged instead of thrown, so callers see failure only as false, 0, null, an empty string or a
 * missing file.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileUtils5 {
    /**
     * Prefixes the message with the current date string and a space, then appends it as one line
     * to the file at title, which is used as a file path, not as a heading.
     */
    public static void appendLog(String title, String message){
        String timeStr = DateUtils3.currentDateString();
        String fullMsg = timeStr + " " + message;
        appendLineToFile(title, fullMsg);
    }

    /**
     * Prefers the external cache directory when the storage state equals a decoded constant or
     * external storage is not removable, and otherwise falls back to the internal cache. Returns
     * null when neither directory exists.
     */
    public static String getCacheDirPath(Context context){
        String storageState = Environment.getExternalStorageState();
        if (StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }).equals(storageState) || !Environment.isExternalStorageRemovable()) {
            File cacheDir = context.getExternalCacheDir();
            // getExternalCacheDir can return null, and this check lets the method reach the
            // internal-cache fallback instead of throwing.
            if (cacheDir != null && cacheDir.exists()) {
                return cacheDir.getPath();
            }
        }

        File cacheDir = context.getCacheDir();
        if (cacheDir != null && cacheDir.exists()) {
            return cacheDir.getPath();
        }
        return null;
    }

    /**
     * Returns true only when a non-blank path names an existing entry that File.delete removes. A
     * null, blank or missing path gives false without touching the disk, and a non-empty directory
     * also gives false.
     */
    public static boolean deleteFile(String filePath){
        boolean delete;
        if(filePath == null || "".equals(filePath.trim())){
            delete = false;
        }else{
            File deleteFile = new File(filePath);
            if(deleteFile.exists()){
                delete = deleteFile.delete();
            }else{
                delete = false;
            }
        }
        return delete;
    }

    /**
     * Creates the directory with any missing parents, then an empty file with a decoded name
     * inside it. Existing entries are left untouched, and a creation error at most prints a stack
     * trace.
     */
    public static void ensureFile(String dirPath){
        File file;
        file = new File(dirPath);
        if(!file.exists()){
            boolean mkdirs = file.mkdirs();
        }
        file = new File(dirPath, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }));
        if(!file.exists()){
            try{
                boolean newFile = file.createNewFile();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the file if it is missing, then opens it in append mode so earlier lines are kept,
     * and writes the message followed by the platform line separator.
     */
    public static void appendLineToFile(String filePath, String message){
        File logFile = new File(filePath);

        // Even if createNewFile fails, execution goes on, because FileOutputStream also creates a
        // missing file when its parent directory exists.
        if(!logFile.exists()){
            try {
                boolean newFile = logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
            }
        }

        BufferedWriter bw = null;
        try{
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile, true)));
            bw.write(message, 0, message.length());
            bw.newLine();
        }catch(Exception e){
            e.printStackTrace();
            Log.e(StringDecoder2.decode(new byte[]{
            }, new byte[]{
            }), StringDecoder2.decode(new byte[]{
            }, new byte[]{
            }));
        }finally{
            // Closing in finally flushes the buffered text, and it also releases the stream when
            // the write threw.
            if(bw != null){
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }), StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }
        }
    }

    /**
     * A null path throws NullPointerException at endsWith, before any existence check.
     */
    public static boolean deleteDirectory(String filePath){
        if(!filePath.endsWith(File.separator)){
            filePath += File.separator;
        }

        File dirFile = new File(filePath);
        if(!dirFile.exists() || !dirFile.isDirectory()){
            return false;
        }

        // Children are removed depth first, files through deleteFile and subdirectories by
        // recursion. The first failure stops the loop, so false comes back and the remaining
        // entries stay on disk. A null listFiles result skips straight to deleting the directory
        // itself.
        boolean flag = true;
        File[] files = dirFile.listFiles();
        if(files != null) {
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (file.isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                } else {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
            }
        }

        if(!flag){
            return false;
        }

        // Reached only after every listed child was deleted, because File.delete removes only an
        // empty directory.
        return dirFile.delete();
    }

    /**
     * Gives the total bytes of a file, or of every file beneath a directory, with no name filter;
     * a null or missing file gives 0.
     */
    public static long getFileSize(File file){
        return getFileSizeFiltered(file, null);
    }

    /**
     * The filter applies only to the direct children of the top directory, since subdirectories
     * are summed through getFileSize with a null filter. Example: with a filter accepting names
     * ending in .log, a top-level a.log of 10 bytes plus a folder x.log holding b.txt of 5 bytes
     * gives 10 + 5 = 15.
     */
    public static long getFileSizeFiltered(File file, FilenameFilter filter){
        long size = 0;
        if(file == null || !file.exists()){
            return size;
        }
        if(file.isDirectory()){
            File[] files = file.listFiles(filter);
            if(files != null){
                for(File fileIndex : files){
                    if(fileIndex.isDirectory()){
                        size = size + getFileSize(fileIndex);
                    }else{
                        size = size + fileIndex.length();
                    }
                }
            }
        }else{
            size = file.length();
        }
        return size;
    }

    /**
     * Creates missing parent directories and the file, then compresses the bitmap into it at
     * quality 100, a value that lossless PNG ignores. Every exception is printed, not rethrown.
     */
    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format){
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            if(!file.exists()){
                try {
                    File parentFile = file.getParentFile();
                    if(parentFile != null){
                        if(!parentFile.exists()){
                            boolean mkdirs = parentFile.mkdirs();
                        }
                    }
                    boolean newFile = file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This stream truncates any existing file at path, so the new image replaces the old
            // bytes entirely.
            fos = new FileOutputStream(path);
            bitmap.compress(format, 100, fos);
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(fos != null) {
                    fos.flush();
                    fos.close();
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads line by line with the platform default charset and rejoins the lines with \n. CRLF
     * endings therefore become LF, and any non-empty result ends in a newline. A directory gives
     * an empty string, and a read error part way returns the lines read so far, logged only at
     * debug level.
     */
    public static String readFileToString(String filePath){
        File file = new File(filePath);
        String res = "";
        if(!file.isDirectory()){
            InputStream is = null;
            try {
                is = new FileInputStream(file);
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line;
                while ((line = br.readLine()) != null) {
                    res = res + line + "\n";
                }
            } catch (Exception e) {
                Log.d(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), e.getMessage());
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return res;
    }

    /**
     * Writes nothing unless a decoded permission is granted. Above Android 9 (P), it inserts a
     * MediaStore row and streams the image into the returned content URI. On older levels, it
     * writes a file under external storage, registers it with MediaStore and sends a broadcast
     * carrying the file URI.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, boolean showSuccess, String name, Bitmap.CompressFormat format){
        boolean granted = PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }));
        if (granted) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // The resolver comes from AppHelper's application object, not from the context
                // argument, which here serves only for showing messages.
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                ContentValues imageValues = new ContentValues();
                String formatString;
                // Every format other than PNG gets the second decoded string. The chosen string is
                // appended to the name and to another decoded prefix in the values below.
                if (format == Bitmap.CompressFormat.PNG) {
                    formatString = StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    });
                } else {
                    formatString = StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    });
                }
                imageValues.put(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), name + StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }) + formatString);
                imageValues.put(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }) + formatString);
                imageValues.put(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), name);
                imageValues.put(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), Environment.DIRECTORY_PICTURES);
                // insert returns null when the provider refuses the row, which leads to the
                // decoded failure message in the else branch.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues);
                if (uri != null) {
                    // try-with-resources closes the stream after compress. An IOException from
                    // opening or writing is dropped without any message.
                    try (OutputStream fos = resolver.openOutputStream(uri)) {
                        if (fos != null) {
                            bitmap.compress(format, 100, fos);
                            AppRestarter.showMessage(context, StringDecoder2.decode(new byte[]{
                            }, new byte[]{
                            }));
                        }
                    } catch (IOException ignore) {
                    }
                } else {
                    AppRestarter.showMessage(context, StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            } else {
                File destDir;
                // The path joins the external storage root, a decoded directory segment, the name
                // and a decoded suffix. For two decoded Build.BRAND values, it is rebuilt with
                // other decoded segments.
                String destinationPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }) + name + StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                String brand = Build.BRAND;
                if (brand.equals(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }))) {
                    destinationPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }) + name + StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    });
                }
                if (brand.equals(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }))) {
                    destinationPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }) + name + StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    });
                }
                destDir = new File(destinationPath);
                try {
                    // Creation errors, including a null parent, are only printed. If the file
                    // still cannot be opened below, FileNotFoundException is caught at the end and
                    // nothing is saved.
                    File parentFile = destDir.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    if (!destDir.exists()) {
                        destDir.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    FileOutputStream out = new FileOutputStream(destDir);
                    // compress reports success, and the message appears only when that succeeded
                    // and showSuccess is set.
                    boolean compress = bitmap.compress(format, 100, out);
                    try {
                        out.flush();
                        out.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (compress && showSuccess) {
                        AppRestarter.showMessage(context, StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        }));
                    }
                    // 通知图库更新
                    try {
                        // Inserts a MediaStore row holding the file's absolute path and a second
                        // decoded value. A failure here is printed and does not stop the broadcast
                        // that follows.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        }), destDir.getAbsolutePath());
                        contentValues.put(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        }), StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        }));
                        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The broadcast action is a decoded string, sent with a file-scheme URI of the
                    // saved image.
                    context.sendBroadcast(new Intent(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }), Uri.fromFile(new File(destDir.getPath()))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Without the permission, nothing is written, and only a short toast with a decoded
            // message appears.
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Splits on a decoded separator, which String.split treats as a regular expression, and
     * returns the last segment. Trailing empty segments are dropped, so a path ending in the
     * separator yields its last non-empty part. A null path throws.
     */
    public static String getFileName(String filePath){
        String[] splitArr = filePath.split(StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }));
        String res = null;
        // split never returns null. The array is empty only when the path consists solely of
        // separators, and then null is returned.
        if(splitArr != null && splitArr.length > 0){
            res = splitArr[splitArr.length - 1];
        }
        return res;
    }
}
