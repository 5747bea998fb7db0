/*
 * Holds storage path strings and two groups of string keys, all built from StringDecoder2.decode
 * results. StorageDirs computes rootPath from external storage when the class is first loaded,
 * then chains each other path off basePath with pathSeparator. redirectToDocuments can later
 * rebase the whole chain onto the Documents directory that FileUtils2.getAppFilesDir returns.
 * Because the paths are mutable public statics, code that reads them before that call sees the
 * external-storage values. FileKeys and ConfigKeys only group constants.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

/**
 * 存储路径相关常量接口。
 */
public interface StorageConstants {
    /**
     * Interface fields are implicitly public static final, so these suffixes are decoded once,
     * when StorageConstants is initialized.
     */
    String baseDirSuffix= StringDecoder2.decode(new byte[]{}, new byte[]{});
    String packageDirSuffix=StringDecoder2.decode(new byte[]{},
            new byte[]{});
    String dataDirSuffix=StringDecoder2.decode(new byte[]{},
            new byte[]{});
    String logDirSuffix=StringDecoder2.decode(new byte[]{},
            new byte[]{});
    String pathSeparator= FileUtils2.pathSeparator;
    /**
     * The static initializers run in textual order. basePath needs rootPath and the later paths
     * need basePath, so reordering these fields would build paths from a still-null value. For
     * example, with rootPath "/sdcard" and pathSeparator "/", basePath becomes "/sdcard/" followed
     * by the decoded segment.
     */
    class StorageDirs {
        public static String rootPath = Environment.getExternalStorageDirectory().getPath();
        public static String basePath = rootPath + pathSeparator
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String packagePath = basePath + pathSeparator + StringDecoder2.decode(new byte[]{},
                new byte[]{});
        /**
         * The app package name from AppUtils sits between the separator and the decoded suffix,
         * with no separator before the suffix, so dataPath differs per installed package.
         */
        public static String dataPath = basePath + pathSeparator + AppUtils.getAppPackageName()+ StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String logPath = basePath + pathSeparator + StringDecoder2.decode(new byte[]{},
                new byte[]{});
        /**
         * TargetApi only silences lint for the API 30 calls. The SDK_INT check below is what
         * guards them at runtime.
         */
        @TargetApi(30)
        public static void redirectToDocuments(Context context) {
            long startTime = System.currentTimeMillis();
            // The paths change only when the app targets API 30 or higher, the device runs API 30
            // or higher, and the app lacks all-files access. SDK_INT is tested before
            // isExternalStorageManager, so that method is never called on older devices, where it
            // does not exist.
            if (context.getApplicationInfo().targetSdkVersion >= 30 && Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                rootPath = FileUtils2.getAppFilesDir(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                // The strings built at class load do not follow rootPath on their own, so every
                // dependent path is rebuilt here in the same order as the initializers. Any caller
                // that already copied a path keeps the old value.
                basePath = rootPath + pathSeparator
                        + StringDecoder2.decode(new byte[]{}, new byte[]{});
                packagePath = basePath + pathSeparator + StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                dataPath = basePath + pathSeparator + AppUtils.getAppPackageName() + StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                logPath = basePath + pathSeparator + StringDecoder2.decode(new byte[]{},
                        new byte[]{});
            }
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed>1712557302917L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Twelve string constants, decoded when FileKeys is first initialized.
     */
    interface FileKeys {
        String fileKey1=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String fileKey2=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String fileKey3=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String fileKey4=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String fileKey5=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String fileKey6=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String fileKey7=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String fileKey8=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String fileKey9=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String fileKey10=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String fileKey11=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String fileKey12=StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }
    /**
     * Thirty string constants, configKey1 through configKey30, decoded when ConfigKeys is first
     * initialized.
     */
    interface ConfigKeys {
        String configKey1=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey2=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey3=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey4=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey5=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey6=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey7=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey8=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey9=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey10=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey11=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey12=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey13=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey14=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey15=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey16=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey17=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey18=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey19=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey20=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey21=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey22=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey23=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey24=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey25=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey26=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey27=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey28=StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String configKey29=StringDecoder2.decode(new byte[]{}, new byte[]{});
        String configKey30=StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
