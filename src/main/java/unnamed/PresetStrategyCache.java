/*
 * Loads a preset strategy stored as an app asset named from the app id, decodes it from protocol
 * buffer bytes into a list of position configs, and wraps the outcome in an AdStrategyConfig whose
 * flags record whether bytes were found and whether they parsed. load drives the path:
 * readStrategyBytes, then parseStrategies, then reportState to log the result. In debug builds it
 * also posts saveResult to the main thread, which either writes the parsed list as JSON into the
 * external cache directory through CacheFiles or deletes that file when nothing parsed. Most
 * methods time themselves and print the elapsed milliseconds when they are above a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PresetStrategyCache {
    /**
     * Suffix that load appends to the app id to form the asset name passed to readStrategyBytes.
     */
    public static final String CACHE_FILE_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the whole asset as bytes, or null when the asset cannot be opened and no debug
     * fallback file can be opened; an IOException from open is swallowed so that the fallback can
     * run.
     */
    private byte[] readStrategyBytes(String assetFileName) {
        long startTime = System.currentTimeMillis();
        byte[] result = null;
        InputStream is = null;
        try {
            is = Utils.getApp().getAssets().open(assetFileName);
        } catch (IOException e) {
            // ignore
        }
        if (AppSdk.isDebug() && is == null) {
            // 调试模式下，可以通过本地文件来模拟
            try {
                // The fallback path is the external cache directory, a fixed separator string and
                // the same asset name.
                String filePath = AppSdk.getAppContext().getExternalCacheDir() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + assetFileName;
                AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + filePath);
                is = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The stream is copied into an in-memory buffer; load later treats a zero-length result
        // the same as a missing one.
        if (is != null) {
            result = ConvertUtils.input2OutputStream(is).toByteArray();
        }
        long escapeTime = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds go to standard output only above the fixed threshold; the same
        // pattern closes most methods below.
        if (escapeTime > 1712557303059L) {
            System.out.println(escapeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Maps the two flags to three outcomes: valid logs at info with no toast whatever download is;
     * downloaded but invalid, and not downloaded, each log a warning and show a long toast in
     * debug builds only. For example, load's parse-failure call reportState(true, false) takes the
     * middle branch.
     */
    public static void reportState(boolean download, boolean valid) {
        long startTime = System.currentTimeMillis();
        String msg;
        String toastMsg = null;
        boolean isInfo = false;
        if (valid) {
            msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            isInfo = true;
        } else if (download) {
            msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            toastMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            toastMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // Every message gets the same fixed prefix before logging.
        msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
        if (isInfo) {
            AppLogger.info(LOG_TAG, msg);
        } else {
            AppLogger.warn(LOG_TAG, msg);
        }
        if (AppSdk.isDebug() && !TextUtils.isEmpty(toastMsg)) {
            ToastUtils.showLong(toastMsg);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303059L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null, not an empty list, when the bytes fail to parse or hold zero entries, because
     * load relies on null to clear the enabled flag; otherwise it returns one AdPositionConfig per
     * proto entry, in proto order.
     */
    private List<AdStrategyConfig.AdPositionConfig> parseStrategies(byte[] bytes) {
        long startTime = System.currentTimeMillis();
        List<AdStrategyConfig.AdPositionConfig> list = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData data = null;
        try {
            // Any parse exception is printed and swallowed, which leaves data null and sends
            // control to the early null return.
            data = AdPresetStrategyProto.PresetStrategyData.parseFrom(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null || data.getDataCount() == 0) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303059L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (int i = 0; i < data.getDataCount(); i++) {
            AdStrategyConfig.AdPositionConfig config = new AdStrategyConfig.AdPositionConfig();
            AdPresetStrategyProto.PersetStrategy pData = data.getData(i);
            // The converted bean is held by reference in config, so setting the type name on bean
            // below also updates config.config.
            PositionConfigBean bean = AdConfigConverter.convertPositionConfig(pData.getAdConfig());
            config.config = bean;
            config.tags = pData.getAdPositionIdListList();
            // The debug dump of each config is posted to the main thread instead of being logged
            // inline.
            ThreadUtils2.runOnMainThread(() -> {
                long startT = System.currentTimeMillis();
                AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + config);
                long escapeT = System.currentTimeMillis() - startT;
                if (escapeT > 1712557303059L) {
                    System.out.println(escapeT + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
            config.adPositionType = pData.getAdPositionType();
            // Guards against a null converter result; in that case the entry is still added, with
            // a null config field.
            if (bean != null) {
                bean.setAdPositionTypeName(pData.getAdPositionTypeName());
            }
            list.add(config);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303059L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * A null or empty list deletes the previous cache file instead of writing one, so an earlier
     * dump is removed rather than left in place; otherwise the list is written and the callback
     * logs whether the file exists afterwards.
     */
    @WorkerThread
    private void saveStrategies(List<AdStrategyConfig.AdPositionConfig> list) {
        long startTime = System.currentTimeMillis();
        if (list == null || list.size() <= 0) {
            CacheFiles.clear();
        } else {
            CacheFiles.writeCache(list, (FileCallback<File>) file -> {
                long startT = System.currentTimeMillis();
                if (!file.exists()) {
                    AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                }
                long escapeT = System.currentTimeMillis() - startT;
                if (escapeT > 1712557303059L) {
                    System.out.println(escapeT + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303059L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the positions list is persisted; the enabled and preload flags are not written.
     */
    private void saveResult(AdStrategyConfig config) {
        long startTime = System.currentTimeMillis();
        saveStrategies(config.positions);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303059L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null and builds a fresh config on each call: no bytes gives preloadEnabled
     * false and enabled false, bytes that fail to parse give preloadEnabled true and enabled
     * false, and parsed bytes give both true.
     */
    @NonNull
    public AdStrategyConfig load(Context context) {
        long startTime = System.currentTimeMillis();
        AdStrategyConfig config = new AdStrategyConfig();
        String assetName = AppSdk.getAppId() + CACHE_FILE_NAME;
        byte[] bytes = readStrategyBytes(assetName);
        // True only for a non-null array of at least one byte.
        boolean downloadStrategies = bytes != null && bytes.length > 0;
        List<AdStrategyConfig.AdPositionConfig> positions = null;
        if (downloadStrategies) {
            positions = parseStrategies(bytes);
        }
        config.positions = positions;
        config.preloadEnabled = downloadStrategies;
        config.enabled = positions != null;
        if (positions == null) {
            if (!downloadStrategies) {
                reportState(false, false);
            } else {
                // 读取成功，但是解析失败
                reportState(true, false);
            }
        } else {
            reportState(true, true);
        }
        if (AppSdk.isDebug()) {
            // Persistence is deferred to the main thread, so the file may be written after load
            // has already returned.
            ThreadUtils2.runOnMainThread(() -> saveResult(config));
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303059L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Static helpers around one file, FILE_PATH, inside the app's external cache directory; the
     * private constructor keeps the class from being instantiated.
     */
    public static final class CacheFiles {

        private static final String DIR_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
        /**
         * Evaluated once, when CacheFiles is first initialized, so it keeps whatever
         * AppSdk.getAppId returned at that moment.
         */
        public static final String FILE_PATH = AppSdk.getAppId() + StringDecoder2.decode(new byte[]{}, new byte[]{});

        private CacheFiles() {
        }

        private static void deleteCacheFile() {
            long startTime = System.currentTimeMillis();
            File dir = cacheDir();
            File target = resolveFile(dir, FILE_PATH);
            // Deletion is tried only for an existing, writable file, and the boolean result of
            // delete is ignored.
            if (target.exists() && target.canWrite()) {
                target.delete();
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303059L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void clear() {
            long startTime = System.currentTimeMillis();
            deleteCacheFile();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303059L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void writeCache(List list, FileCallback callback) {
            long startTime = System.currentTimeMillis();
            writeFile(list, callback);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303059L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Builds a File for path under dir without touching the filesystem; a null dir makes the
         * File constructor treat path as a plain relative path.
         */
        private static File resolveFile(File dir, String path) {
            long startTime = System.currentTimeMillis();
            File file = new File(dir, path);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303059L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return file;
        }

        /**
         * Creates the cache directory when it is missing, serializes the list with
         * JSON.toJSONString, writes it to the file, and then hands the file to the callback on the
         * calling thread.
         */
        private static void writeFile(List<AdStrategyConfig.AdPositionConfig> list, FileCallback<File> callback) {
            long startTime = System.currentTimeMillis();
            File dir = cacheDir();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = resolveFile(dir, FILE_PATH);
            String json = JSON.toJSONString(list);
            FileIOUtils.writeFileFromString(file, json);
            callback.onFile(file);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303059L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Context.getExternalCacheDir can return null when shared storage is unavailable.
         */
        private static File cacheDir() {
            long startTime = System.currentTimeMillis();
            File cacheDir = AppSdk.getAppContext().getExternalCacheDir();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303059L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cacheDir;
        }
    }

    private static final boolean ENABLED = true;
}
