/*
 * Measures, clears and formats the size of one folder under the application's cache directory, and
 * clears Glide's memory and disk caches. clearCache and getCacheSize build the same path from
 * getCacheDir plus two decoded fragments. They pass it to the recursive helpers deleteFile or
 * calculateDirSize, and getCacheSize turns the byte total into text with formatSize. The Glide
 * methods depend on the calling thread: memory clearing happens only on the main thread, while
 * disk clearing is moved off it. The class keeps no fields, so calls share no state.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清理缓存
 */

public class CacheManager implements ComponentManager.CacheService {
    /**
     * 格式化单位
     */
    private static String formatSize(double size) {
        // Each step divides by 1024, and the first quotient below 1 picks the unit. For example,
        // 1536 bytes gives kiloByte 1.5 (not below 1), then megaByte about 0.0015 (below 1), so
        // the method returns "1.50" plus that branch's suffix.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 the raw double is printed unrounded, so 512 bytes gives 512.0 followed by
            // the suffix.
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Passing through Double.toString makes BigDecimal round the printed decimal rather
            // than the double's binary expansion, so HALF_UP turns 1.505 into 1.51.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The last branch builds the BigDecimal straight from the double, so rounding sees its
        // exact binary value. Every total of 1024 units of the previous size or more stays in this
        // unit.
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取指定目录的大小
     */
    private long calculateDirSize(File file) throws Exception {
        // Sums file lengths depth first, and directory entries add nothing themselves. A null
        // listing, which happens for a non-directory or an unreadable path, contributes 0.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File aFileList : fileList) {
                    // 如果下面还有文件
                    if (aFileList.isDirectory()) {
                        size = size + calculateDirSize(aFileList);
                    } else {
                        size = size + aFileList.length();
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends this level's loop and returns the sum gathered so far, so a
            // failing subtree yields a partial total rather than an error.
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 删除指定目录下文件及目录
     */
    private boolean deleteFile(String delFile, boolean deleteThisPath) {
        try {
            // Children are always visited with true, so nested entries are removed bottom-up. The
            // caller's flag decides only whether the starting path itself goes.
            File file = new File(delFile);
            // 删除文件（夹）
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File aFile : files) {
                    deleteFile(aFile.getAbsolutePath(), true);
                }
            }
            // 删除路径本身，目录仅在为空时删除
            if (deleteThisPath) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    // The directory is listed again after its children were processed. If any
                    // child survived, the directory is kept, because File.delete does not remove a
                    // non-empty directory.
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // False comes only from an exception. The boolean results of individual delete calls
            // are not checked.
            return false;
        }
    }


    /**
     * 清除内存缓存，仅在主线程调用时生效
     */
    public boolean clearMemory2(final Application application) {
        try {
            // Comparing loopers detects the main thread; on any other thread nothing is cleared
            // and the method returns false.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(application).clearMemory();//只能在主线程执行
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清除Glide磁盘缓存
     */
    public boolean clearDiskCache2(final Application application) {
        try {
            // On the main thread the disk clear runs on a new thread, so true is returned before
            // it finishes. On other threads it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //主线程中开子线程清理
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            } else {
                //子线程
                Glide.get(application).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 清除app缓存
     */
    public boolean clearCache(Application application) {
        // Uses the same path expression as getCacheSize, so measuring and clearing act on one
        // folder. Passing true also removes that folder once it is empty.
        return deleteFile(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /** The cache service of ComponentManager: clears the running app's cache. */
    @Override
    public void clearCache() {
        // Routes the no-argument service call to the Application obtained from AppHelper.
        clearCache(AppHelper.getApplication());
    }

    /**
     * 获取app缓存大小
     */
    public String getCacheSize(Application application) {
        try {
            File getCacheDir = new File(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long totalSize = calculateDirSize(getCacheDir);
            // The long byte total widens to double for formatting.
            return formatSize(totalSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception; a decoded fallback string is returned in place of a
        // size.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
