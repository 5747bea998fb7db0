/*
 * Singleton that queues file downloads through the system DownloadManager, hands each finished
 * file to an installer and, for names flagged to keep, launches that package once a package
 * broadcast names it. downloadAsync runs doDownload on a new thread, and enqueueDownload there
 * records the download id and name in a shared map and lists. Two receivers registered at
 * construction consume that state: the download receiver finds the finished file, installs it and
 * drops the name from the tracked list, while the package receiver launches and drops names in the
 * keep list. When both lists are empty, stopIfIdle tears everything down and clears the singleton.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTracker {
    private static volatile DownloadTracker instance;
    private Context appContext;
    private DownloadManager downloadManager;
    /**
     * Names whose download has been enqueued and not yet reported complete; a name enqueued twice
     * appears twice, and each completion removes one occurrence.
     */
    private List<String> trackedNames;
    /**
     * Names enqueued with keep set; each stays until the package receiver sees a matching package,
     * which keeps the tracker alive after the download itself finishes.
     */
    private List<String> keepNames;
    /**
     * Maps each DownloadManager id to the name enqueued with it, because the completion broadcast
     * carries only the id.
     */
    private ConcurrentHashMap<Long, String> idToName;
    /**
     * Both receivers are registered on the application context in the constructor and unregistered
     * only in destroy.
     */
    private BroadcastReceiver packageReceiver;
    private BroadcastReceiver downloadReceiver;

    /**
     * Keeps the application context so the long-lived singleton and its receivers hold no
     * shorter-lived context; the lists are synchronized because names are added on the download
     * thread and removed in the receivers.
     */
    private DownloadTracker(Context context) {
        this.appContext = context.getApplicationContext();
        trackedNames = Collections.synchronizedList(new ArrayList<String>());
        keepNames = Collections.synchronizedList(new ArrayList<String>());
        idToName = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock ensures only one constructor call registers receivers. The context
     * argument is used only when a new instance is built.
     */
    public static DownloadTracker getInstance(Context context) {
            long startTime = System.currentTimeMillis();
            if (instance == null) {
                synchronized (DownloadTracker.class) {
                    if (instance == null) {
                        instance = new DownloadTracker(context);
                    }
                }
            }
            DownloadTracker result = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303262L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;

    }

    private void registerReceivers() {
            long startTime = System.currentTimeMillis();
            packageReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    long startTime = System.currentTimeMillis();
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        // The data URI's scheme-specific part is taken as the package name; a
                        // package not in the keep list is ignored.
                        String pkg = intent.getData().getSchemeSpecificPart();
                        // Launch comes before removal, and stopIfIdle runs last, so teardown
                        // happens only when this was the last kept name and no download is
                        // pending.
                        if (getKeepNames(DownloadTracker.this).contains(pkg)) {
                            AppUtils3.launchApp(context, pkg);
                            getKeepNames(DownloadTracker.this).remove(pkg);
                            stopIfIdle(DownloadTracker.this);
                        }
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303261L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            filter.addDataScheme(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            appContext.registerReceiver(packageReceiver, filter);

            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    long startTime = System.currentTimeMillis();
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        // -1 is used when the id extra is missing.
                        long id = intent.getLongExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(id);
                        Cursor cursor = null;
                        String filePath = null;
                        try {
                            // Any failure in the query or column read, including a download
                            // manager not yet fetched, is caught and leaves filePath null, so
                            // installation is skipped but the bookkeeping below still runs.
                            cursor = getDownloadManager(DownloadTracker.this).query(q);
                            if (cursor.moveToFirst()) {
                                // On SDK levels above 23 the column value is parsed as a URI and
                                // only its path is kept, and a null value leaves filePath null; on
                                // older levels the column is read as a path directly.
                                if (Build.VERSION.SDK_INT > 23) {
                                    String uriStr = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                                    if(uriStr != null){
                                        Uri contentUri = Uri.parse(uriStr);
                                        filePath = contentUri.getPath();
                                    }
                                } else {
                                    filePath = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Closed in finally so the cursor is released even when reading fails.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        if (filePath != null) {
                            AppHelper.installApk(filePath, getContext(DownloadTracker.this));
                        }
                        // Runs whether or not a file was found, so a failed download stops being
                        // tracked too. An id absent from the map gives a null name, and removing
                        // null leaves the list unchanged.
                        String name = (String) getIdToName(DownloadTracker.this).get(id);
                        getTrackedNames(DownloadTracker.this).remove(name);
                        stopIfIdle(DownloadTracker.this);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303261L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            appContext.registerReceiver(downloadReceiver, new IntentFilter(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303262L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Returns at once; every call starts its own thread, so several enqueues may run at the same
     * time.
     */
    public void downloadAsync(final String logPath, final String url, final String name, final boolean keepAlive) {
            long startTime = System.currentTimeMillis();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    doDownload(DownloadTracker.this, logPath, url, name, keepAlive);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303262L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).start();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303262L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
    }

    private void enqueueDownload(final String name, final String url, String pkg, boolean keep) {
            long startTime = System.currentTimeMillis();
            if (downloadManager == null) {
                // Fetched lazily on first enqueue; the download receiver reads this field through
                // getDownloadManager.
                downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            try {
                Uri uri = Uri.parse(url);
                DownloadManager.Request req = new DownloadManager.Request(uri);
                // Without a name the current time in milliseconds is used, such as 123456789, and
                // the fixed suffix is then appended unless the name already ends with it.
                String fileName = name == null ? String.valueOf(System.currentTimeMillis()) : name;
                if (!fileName.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) fileName += StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The file is saved under StorageConstants.logDirSuffix in public external
                // storage.
                req.setDestinationInExternalPublicDir(StorageConstants.logDirSuffix, fileName);
                req.setDescription((name != null ? name : "") + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the
                // notification shows during the download and stays after it completes.
                req.setNotificationVisibility(1);
                req.setMimeType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                req.allowScanningByMediaScanner();
                req.setVisibleInDownloadsUi(true);
                // enqueue returns the id that later arrives in the completion broadcast and keys
                // idToName.
                final long id = downloadManager.enqueue(req);
                // Only a non-empty pkg is tracked; with an empty one the download still runs, but
                // its completion finds no name and may tear the tracker down if nothing else is
                // tracked.
                if (!TextUtils.isEmpty(pkg)) {
                    idToName.put(id, pkg);
                    trackedNames.add(pkg);
                    if (keep) {
                        keepNames.add(pkg);
                    }
                }
            } catch (Exception e) {

                // This method runs on the thread started by downloadAsync, so the error toast is
                // posted to the main looper, which a Toast needs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        ToastUtils3.createToast(getContext(DownloadTracker.this), name + StringDecoder2.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303262L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303262L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Called by both receivers after they remove a name; tears down only when no download is
     * pending and no kept package is awaited.
     */
    private void stopIfIdle() {
            long startTime = System.currentTimeMillis();
            if (trackedNames.isEmpty() && keepNames.isEmpty()) {
                destroy();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303262L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Unregisters both receivers, clears all state and nulls the singleton, so the next
     * getInstance call builds a new tracker with fresh receivers.
     */
    private void destroy() {
            long startTime = System.currentTimeMillis();
            appContext.unregisterReceiver(packageReceiver);
            appContext.unregisterReceiver(downloadReceiver);
            trackedNames.clear();
            keepNames.clear();
            idToName.clear();
            instance = null;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303262L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Tears down the current singleton if one exists; with none it does nothing.
     */
    public static void destroyInstance() {
            long startTime = System.currentTimeMillis();
            if (instance != null) {
                instance.destroy();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303262L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
    }

    // Static accessors used by the anonymous receivers and runnables.
    public static Context getContext(DownloadTracker instance) {
        long startTime = System.currentTimeMillis();
        Context context = instance.appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303262L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Returns the live list, so removals by the receiver change the tracker's own state.
     */
    public static List getTrackedNames(DownloadTracker instance) {
        long startTime = System.currentTimeMillis();
        List<String> list = instance.trackedNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303262L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public static List getKeepNames(DownloadTracker instance) {
        long startTime = System.currentTimeMillis();
        List<String> list = instance.keepNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303262L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returned as a raw map, so the receiver casts each value to String.
     */
    public static ConcurrentHashMap getIdToName(DownloadTracker instance) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Long, String> map = instance.idToName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303262L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    public static void stopIfIdle(DownloadTracker instance) {
        long startTime = System.currentTimeMillis();
        instance.stopIfIdle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303262L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until the first enqueueDownload call has fetched the manager.
     */
    public static DownloadManager getDownloadManager(DownloadTracker instance) {
        long startTime = System.currentTimeMillis();
        DownloadManager manager = instance.downloadManager;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303262L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Passes logPath on as enqueueDownload's file name and name as its tracked package name, with
     * url and keepAlive unchanged.
     */
    public static void doDownload(DownloadTracker instance, String logPath, String url, String name, boolean keepAlive) {
        long startTime = System.currentTimeMillis();
        instance.enqueueDownload(logPath, url, name, keepAlive);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303262L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
