/*
 * Resolves ad placement records to their strategy summaries and keeps serialized ad auto
 * strategies as protobuf files in a cache directory under the app files directory. Both resolve
 * methods look up each record's title in the global catalog from PositionConfigCache and hand
 * every record to the caller's callback at once. They then pass the records without summaries to
 * preloadMissing. That method asks the AdStrategyManager for each missing title; on success,
 * applyStrategy reads the cached protobuf file for that title and either stores its mapped counts
 * or asks the manager to save the strategy. The manager must be supplied through setCallback
 * before a missing record is requested or applyStrategy runs, since those paths call it without a
 * null check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Catalog.Record;
import unnamed.Catalog.Summary;

/**
 * 广告自动策略缓存与查询模块
 */
public class AdStrategyCache {
    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static AdStrategyCache instance;
    private static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String rootDirName = null;
    private final Context context;
    /**
     * Strategy manager used both to request missing data and to save strategies; it stays null
     * until setCallback is called.
     */
    private AdStrategyManager callback;
    private AdStrategyCache(Context appSdk) {
        this.context = appSdk;
    }

    /**
     * Fetches strategies for records that came back without summaries. Each record in noneRecords
     * is first added to dstRecords unless already present. It is then either counted off at once,
     * when it already carries summaries, or requested through the manager. A latch sized to
     * noneRecords is counted down by the skip, by handleSuccess or by onFailure, so the wait on it
     * ends when every record has answered. Example: with 3 missing records, one of them holding
     * summaries, the latch starts at 3, drops to 2 immediately, and reaches 0 after two callbacks.
     */
    private void preloadMissing(List<Record> dstRecords, List<Record> noneRecords) {
        long startTime = System.currentTimeMillis();
        if(noneRecords.size() == 0){
            long endTime = System.currentTimeMillis();
            if (endTime -startTime > 1712557303049L){
                System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 并发请求缺失策略并等待全部返回
        final CountDownLatch latch = new CountDownLatch(noneRecords.size());
        long requestStartTime = System.currentTimeMillis();
        for (Record r : noneRecords) {
            String note = r.getNote();
            String title = r.getTitle();
            // 先将对象加入到dstRecords（已在其中的不再重复加入）
            if (!dstRecords.contains(r)) dstRecords.add(r);
            // Records that already hold a non-empty summary list need no request; counting down
            // here keeps the latch total equal to noneRecords.size().
            if(r.getSummaries() != null && r.getSummaries().size()>0){
                latch.countDown();
                continue;
            }
            // title and note are captured per record, so each callback applies the strategy for
            // the record that issued the request; note is passed as the url argument of
            // applyStrategy.
            callback.requestData(title, note, new ResultCallback() {
                public void handleSuccess(String result) {
                    long startTime = System.currentTimeMillis();
                    // The countdown comes before applyStrategy, so the waiter can be released
                    // while the strategy file for this title is still being read and stored.
                    latch.countDown();
                    applyStrategy(title, note);
                    long endTime = System.currentTimeMillis();
                    if (endTime -startTime > 1712557303048L){
                        System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onFailure(String message) {
                    long startTime = System.currentTimeMillis();
                    latch.countDown();
                    long endTime = System.currentTimeMillis();
                    if (endTime -startTime > 1712557303048L){
                        System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    // The typed success path casts the result to String and reuses handleSuccess;
                    // a result that is not a String raises ClassCastException before any
                    // countdown.
                    handleSuccess((String) result);
                    long endTime = System.currentTimeMillis();
                    if (endTime -startTime > 1712557303048L){
                        System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The latch wait is done inside the task given to ThreadUtils2.runOnMainThread, and it
        // waits at most 30 seconds for every request to answer.
        ThreadUtils2.runOnMainThread(() -> {
            long start = System.currentTimeMillis();
            String info;
            try {
                // await returns true when the count reached zero within 30 seconds and false on
                // timeout; the two branches only choose the info text logged below, and nothing is
                // cancelled on timeout.
                if (latch.await(30, TimeUnit.SECONDS)) {
                    info = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    info = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // cost is measured from requestStartTime, taken before the requests were sent, so
                // it spans issuing them as well as waiting; the logged getCount is the number of
                // records still unanswered, and an interrupted wait skips the log.
                long cost = System.currentTimeMillis() - requestStartTime;

                AppLogger.debug(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + info + StringDecoder.decode(new byte[]{}, new byte[]{}) + latch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cost + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } catch (InterruptedException ignored) {
            }
            long endTime = System.currentTimeMillis();
            if (endTime -start > 1712557303049L){
                System.out.println((endTime - start)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the summary list of the first record whose title equals key. Secondary records are
     * searched before primary ones, so a title present in both lists takes its summaries from the
     * secondary list. Returns null when catalog is null or no title matches; a match may still
     * return a null or empty list, which callers treat like a miss. key must be non-null whenever
     * either list is non-empty, since key.equals is called on it.
     */
    private ArrayList<Summary> findItemsByKey(Catalog catalog, String key) {
        long startTime = System.currentTimeMillis();
        if (catalog == null) {
            long endTime = System.currentTimeMillis();
            if (endTime -startTime > 1712557303049L){
                System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (catalog.getSecondaryRecords() != null && catalog.getSecondaryRecords().size() > 0) {
            for (Record record : catalog.getSecondaryRecords()) {
                if (key.equals(record.getTitle())) {
                    ArrayList<Summary> result = record.getSummaries();
                    long endTime = System.currentTimeMillis();
                    if (endTime -startTime > 1712557303049L){
                        System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }
        if (catalog.getPrimaryRecords() != null && catalog.getPrimaryRecords().size() > 0) {
            for (Record record : catalog.getPrimaryRecords()) {
                if (key.equals(record.getTitle())) {
                    ArrayList<Summary> result = record.getSummaries();
                    long endTime = System.currentTimeMillis();
                    if (endTime -startTime > 1712557303049L){
                        System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Creates the instance on the first call using AppSdk.getAppContext() and returns the same
     * object afterwards.
     */
    public static AdStrategyCache getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdStrategyCache(AppSdk.getAppContext());
        }
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }
    /**
     * Returns the strategy parsed from the cache file named strategyDatakey, or null when that
     * file does not exist or cannot be read; read and parse errors from parseStrategy propagate to
     * the caller.
     */
    @Nullable
    public AdAutoStrategy loadStrategy(String strategyDatakey) throws Exception {
        long startTime = System.currentTimeMillis();
        AdAutoStrategy adAutoStrategy = null;
        File cacheFile = this.getCacheFile(strategyDatakey);
        if (cacheFile.exists() && cacheFile.canRead()) {
            adAutoStrategy = this.parseStrategy(cacheFile);
            long endTime = System.currentTimeMillis();
            if (endTime -startTime > 1712557303049L){
                System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adAutoStrategy;
    }
    /**
     * Builds the path of fileName inside the cache directory under the app files directory,
     * creating the cache directory when it is absent; the file itself is neither created nor
     * checked.
     */
    public File getCacheFile(String fileName) {
        long startTime = System.currentTimeMillis();
        File filesDirectory = FileUtils2.getAppFilesDir(AdStrategyCache.this.context, rootDirName);
        File cacheDirectory = new File(filesDirectory, cacheDirName);
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        File file = new File(cacheDirectory, fileName);
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    public void setCallback(AdStrategyManager callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the locally cached strategy for title, or hands the title and url back to the manager
     * when no usable strategy is cached.
     */
    public void applyStrategy(String title, String url) {
        long startTime = System.currentTimeMillis();
        // 1. 尝试从本地加载对应策略
        AdAutoStrategy cacheAd;
        // A load or parse error is treated the same as a missing file, so the manager path below
        // is taken.
        try {
            cacheAd = this.loadStrategy(title);
        } catch (Exception e) {
            e.printStackTrace();
            cacheAd = null;
        }
        // A strategy with no strategy tables counts as absent, and the manager's saveStrategy
        // receives the title and url instead.
        if (cacheAd == null || cacheAd.getAdAutoStrategyTablesList() == null || cacheAd.getAdAutoStrategyTablesList().size() <= 0) {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + title);
            callback.saveStrategy(title, url);
        } else {
            // The protobuf is mapped to a Record whose note is set to url before
            // PositionConfigCache.saveGlobalCounts stores it.
            Record strategy = StrategyMapper.toStrategyModel(cacheAd);
            strategy.setNote(url);
            PositionConfigCache.saveGlobalCounts(strategy);
        }
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Reads the whole file as one AdAutoStrategy protobuf message; try-with-resources closes the
     * stream even when parseFrom throws, and the exception then reaches the caller.
     */
    @Nullable
    public AdAutoStrategy parseStrategy(File file) throws Exception {
        long startTime = System.currentTimeMillis();
        AdAutoStrategy parseFrom;
        try (FileInputStream inputStream = new FileInputStream(file)) {
            parseFrom = AdAutoStrategy.parseFrom(inputStream);
        }
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseFrom;
    }

    /**
     * Returns the result of File.delete for an existing file; a null or missing file, or a delete
     * that throws, yields false, and a throw is also logged with the absolute path.
     */
    public boolean deleteFile(File file) {
        long startTime = System.currentTimeMillis();
        if (file != null && file.exists()) {
            try {
                final boolean delete = file.delete();
                long endTime = System.currentTimeMillis();
                if (endTime -startTime > 1712557303049L){
                    System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return delete;
            } catch (Exception e) {
                AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Applies the same existence and readability test as loadStrategy but returns the File instead
     * of parsing it, or null; the lookup still creates the cache directory if it is absent.
     */
    public File findCachedFile(String fileName) {
        long startTime = System.currentTimeMillis();
        File cachedFile = AdStrategyCache.this.getCacheFile(fileName);
        if (cachedFile.exists() && cachedFile.canRead()) {
            long endTime = System.currentTimeMillis();
            if (endTime -startTime > 1712557303049L){
                System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedFile;
        }
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Attaches catalog summaries to records already built by the caller. Every record is returned
     * in input order whether or not a summary was found, and records without one are also queued
     * for preloadMissing after the callback. Null or empty input reports an empty list when a
     * callback is given; for non-empty input the callback must be non-null. Example: for records A
     * and B where only A has catalog summaries, the callback gets [A with summaries, B], then B
     * alone is requested.
     */
    @WorkerThread
    public void resolveStrategies(ArrayList<Record> dstRecords, FileCallback<List<Record>> fileDataCache) {
        long startTime = System.currentTimeMillis();
        if (dstRecords == null || dstRecords.size() == 0) {
            if (fileDataCache != null) {
                fileDataCache.onSuccess(new ArrayList<>());
            }
            long endTime = System.currentTimeMillis();
            if (endTime -startTime > 1712557303049L){
                System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<Record> noneRecords = new ArrayList<>(); // 用于记录未返回摘要数据的项
        List<Record> recordOutList = new ArrayList<>(); // 最终返回的结果列表
        // The global catalog is loaded once and reused for every record in the loop.
        Catalog globalConfig = PositionConfigCache.loadGlobalConfig();
        for (int i = 0; i < dstRecords.size(); ++i) {
            Record optRecord = dstRecords.get(i);
            ArrayList<Summary> items = findItemsByKey(globalConfig, optRecord.getTitle());
            if (items != null && items.size() > 0) {
                // The found list replaces whatever summaries the record held before.
                optRecord.setSummaries(items);
                recordOutList.add(optRecord);
            } else {
                // The first log covers no matching title or a match with null summaries; the
                // second covers a match with an empty list.
                if (items == null) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + optRecord.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + optRecord.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                noneRecords.add(optRecord);
                recordOutList.add(optRecord);
            }
        }
        // 先返回结果，再补齐缺失的策略
        fileDataCache.onSuccess(recordOutList);
        // preloadMissing runs after the callback, so the caller gets the list before any missing
        // strategy is requested; recordOutList already holds every queued record, so the contains
        // check there adds nothing.
        if (noneRecords.size() > 0) {
            preloadMissing(recordOutList, noneRecords);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303049L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the record to PositionConfigCache.saveConfig without further checks.
     */
    public void saveItem(Record config) {
        long startTime = System.currentTimeMillis();
        PositionConfigCache.saveConfig(config);
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Follows the same flow as resolveStrategies, but each array element is first turned into a
     * new Record by fastjson from its JSON text.
     */
    @WorkerThread
    public void resolveFromJson(JSONArray dataArray, FileCallback<List<Record>> fileDataCache) {
        long startTime = System.currentTimeMillis();
        if (dataArray == null || dataArray.length() == 0) {
            if (fileDataCache != null) {
                fileDataCache.onSuccess(new ArrayList<>());
            }
            long endTime = System.currentTimeMillis();
            if (endTime -startTime > 1712557303049L){
                System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        List<Record> noneRecords = new ArrayList<>();
        List<Record> newRecords = new ArrayList<>();
        Catalog globalConfig = PositionConfigCache.loadGlobalConfig();

        // 解析JSON数据并查找缓存
        for (int i = 0; i < dataArray.length(); ++i) {
            JSONObject jsonObject = dataArray.optJSONObject(i);
            // fastjson maps the element's fields onto Record, and the title it fills decides the
            // catalog lookup below.
            Record cpRecord = JSON.parseObject(jsonObject.toString(), Record.class);
            ArrayList<Summary> cached = findItemsByKey(globalConfig, cpRecord.getTitle());
            if (cached != null && cached.size() > 0) {
                cpRecord.setSummaries(cached);
                newRecords.add(cpRecord);
            } else {
                if (cached == null) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cpRecord.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cpRecord.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                noneRecords.add(cpRecord);
                newRecords.add(cpRecord);
            }
        }
        // 先返回结果，再补齐缺失的策略
        fileDataCache.onSuccess(newRecords);
        // As in resolveStrategies, the callback gets all records first, and only the unmatched
        // ones are then requested.
        if (noneRecords.size() > 0) {
            preloadMissing(newRecords, noneRecords);
        }
        long endTime = System.currentTimeMillis();
        if (endTime -startTime > 1712557303049L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
