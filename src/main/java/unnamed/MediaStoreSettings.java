/*
 * Stores string key-value settings as java.util.Properties text in shared storage, and does so
 * only when DebugConfig is enabled and a permission check passes. On SDK 29 and above, the
 * properties live in the content of an entry inserted into the MediaStore images collection. Below
 * that, they live in a plain file at propertiesFilePath. ensureEntryExists creates or reuses the
 * entry and records a timestamp in MMKV under pendingKey, so that later calls reuse the entry
 * returned by findFirstUri. removeStaleEntries deletes every other matching entry, asking the user
 * through SAFTransActivity when a delete needs consent.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.saf.SAFTransActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MediaStoreSettings {
    /**
     * volatile is needed by the double-checked locking in getInstance, so that a thread never sees
     * a partly built instance.
     */
    private static volatile MediaStoreSettings instance;
    private final MMKV mmkv;
    /**
     * Memo of values read or written on the MediaStore path; nothing in this class clears it, so a
     * change made outside this instance is not seen while the process lives.
     */
    private final Map<String, String> valueCache = new HashMap<>();

    private static final String selectionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key holding the timestamp of the entry written by ensureEntryExists; an empty value
     * means no entry has been recorded.
     */
    private static final String pendingKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Display name prefix for inserted entries, which is followed by a millisecond timestamp; it
     * also starts the file name used below SDK 29.
     */
    private static final String displayNamePrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + Constants5.stringConstant42;
    private static final String folderPath;
    private static final String propertiesFilePath;
    /**
     * Set by the first lookup that finds an entry and then returned without querying again;
     * nothing here resets it.
     */
    private Uri cachedUri;

    static {
        // folderPath serves as the MediaStore relative path for inserted entries and also as part
        // of the file path used below SDK 29.
        folderPath = StoragePaths.externalDocRoot + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{});
        propertiesFilePath = StoragePaths.externalRoot + File.separator + folderPath + File.separator + displayNamePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private MediaStoreSettings() {
        mmkv = MMKV.mmkvWithID(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the id of the first row from the images query as a content Uri, caching it in
     * cachedUri.
     */
    private Uri findFirstUri() {
        if (cachedUri == null) {
            String pendingValue = mmkv.decodeString(pendingKey);

            ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
            Cursor cursor = contentResolver.query(imagesUri,
                    new String[]{},
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    new String[]{}, null);

            Uri findUri = null;
            // moveToFirst is false on an empty result, leaving findUri null.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                findUri = ContentUris.withAppendedId(imagesUri, id);

                String uriMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + findUri;
            }

            if (cursor != null) {
                cursor.close();
            }

            // Only a hit is cached, so a miss queries again on the next call.
            if (findUri != null) {
                cachedUri = findUri;
            }
        }
        return cachedUri;
    }

    public static MediaStoreSettings getInstance() {
        if (instance == null) {
            synchronized (MediaStoreSettings.class) {
                if (instance == null) {
                    instance = new MediaStoreSettings();
                }
            }
        }

        return instance;
    }

    /**
     * Same query as findFirstUri but takes the last row and never caches; ensureEntryExists uses
     * it as the source whose properties are copied into a new entry.
     */
    private Uri findLastUri() {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        Cursor cursor = contentResolver.query(imagesUri,
                new String[]{},
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                new String[]{}, null);

        Uri findUri = null;
        if (cursor != null && cursor.moveToLast()) {
            long id = cursor.getLong(0);
            findUri = ContentUris.withAppendedId(imagesUri, id);

            String uriMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + findUri;
        }

        if (cursor != null) {
            cursor.close();
        }

        return findUri;
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private synchronized void writeMediaStoreProperty(String key, String value) {
        ensureEntryExists();

        Uri uri = findFirstUri();
        if (uri == null) {
            return;
        }
        ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        InputStream in = null;
        OutputStream out = null;


        try {
            // A failed read counts as an empty set, so the write still goes ahead and the stored
            // content then holds only the new key.
            try {
                in = resolver.openInputStream(uri);
            } catch (Exception e) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                in = null;
            }
            Properties properties = new Properties();
            if (in != null) {
                properties.load(in);
            }
            try {
                out = resolver.openOutputStream(uri, "wt");
            } catch (Exception e) {
            }
            if (out != null) {
                // The cache is updated only once an output stream is open, so a failed open leaves
                // both the cache and the entry unchanged.
                valueCache.put(key, value);
                properties.remove(key);
                properties.setProperty(key, value);

                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{});
                properties.store(out, msg);
            }

        } catch (IOException e) {

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Variant below SDK 29 using a real file. createOrExistsFile makes sure the FileInputStream
     * below does not fail on first use.
     */
    private synchronized void writeFileProperty(String key, String value) {
        if (!DebugConfig.isEnabled()) {
            return;
        }

        if (!PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return;
        }

        String propertiesPath = propertiesFilePath;
        FileUtils.createOrExistsFile(propertiesPath);
        Properties properties = new Properties();

        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(propertiesPath);
            properties.load(inputStream);

            // Opening a FileOutputStream truncates the file right away, so this must follow the
            // load of the existing properties.
            outputStream = new FileOutputStream(propertiesPath);
            properties.remove(key);

            properties.setProperty(key, value);

            properties.store(outputStream,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private synchronized String readMediaStoreProperty(String key, String defaultValue) {
        ensureEntryExists();

        if (valueCache.containsKey(key)) {

            String cachedValue = valueCache.get(key);
            if (cachedValue != null) {
                return cachedValue;
            }
        }

        Uri mediastoreUri = findFirstUri();
        if (mediastoreUri == null) {
            return defaultValue;
        }

        ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        InputStream in = null;
        try {
            in = resolver.openInputStream(mediastoreUri);
            Properties properties = new Properties();
            properties.load(in);
            // The returned value is cached even when it is the default. For example,
            // getProperty("a","x") and then getProperty("a","y") for a missing key both return
            // "x".
            String value = properties.getProperty(key, defaultValue);
            valueCache.put(key, value);
            return value;
        } catch (Exception e) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        return defaultValue;
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private void onRecoverableSecurityException(RecoverableSecurityException rse) {
    }

    /**
     * Run as the callback after the user answers the delete consent request: deletes that one
     * entry, then reruns cleanup for the rest; exceptions are ignored.
     */
    private void deleteUri(ContentResolver resolver, Uri uri) {
        try {
            resolver.delete(uri, null, null);
            removeStaleEntries();
        } catch (Exception e) {
        }
    }

    /**
     * Not cached; a missing file or any read error yields defaultValue.
     */
    private synchronized String readFileProperty(String key, String defaultValue) {
        Properties properties = new Properties();
        try (FileInputStream inputStream = new FileInputStream(propertiesFilePath)) {
            properties.load(inputStream);
            return properties.getProperty(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Writes are dropped silently when gated off. SDK 29 is Android 10, where the MediaStore
     * backend replaces the direct file.
     */
    public synchronized void putProperty(String name, String value) {
        if (!DebugConfig.isEnabled()) {
            return;
        }

        if (!PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return;
        }

        if (android.os.Build.VERSION.SDK_INT >= 29) {
            writeMediaStoreProperty(name, value);
        } else {
            writeFileProperty(name, value);
        }
    }

    /**
     * Walks the same images query and deletes each row except the one findFirstUri returns,
     * comparing the two by their string form.
     */
    public synchronized void removeStaleEntries() {
        Uri latestUri = findFirstUri();

        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        Cursor cursor = contentResolver.query(imagesUri,
                new String[]{},
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                new String[]{}, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                long id = cursor.getLong(0);
                Uri deleteUri = ContentUris.withAppendedId(imagesUri, id);

                if (latestUri.toString().equals(deleteUri.toString())) {
                    continue;
                }

                try {
                    String uriMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + deleteUri;

                    //删除资源
                    contentResolver.delete(deleteUri, null, null);

                } catch (Exception e) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    // Ask the user for delete permission and stop; the callback restarts the cleanup.
                    if (android.os.Build.VERSION.SDK_INT >= 29 && e instanceof RecoverableSecurityException) {
                        SAFTransActivity.startIntentSenderForResult(AppHelper.getApplication(), (RecoverableSecurityException) e, () -> deleteUri(contentResolver, deleteUri));
                        break;
                    }
                }
            }

            // Reached both when the loop ends and after the break for a consent request.
            cursor.close();
        }
    }

    /**
     * Takes no lock itself; the methods that call it are synchronized. If the marker is set and an
     * entry is found, nothing is done; if the marker is set but no entry exists, the marker is
     * cleared and a new entry is made. With an empty marker (for example after MMKV data is
     * cleared while two old entries remain), a third entry is still inserted, with the properties
     * copied from the last row.
     */
    public void ensureEntryExists() {
        String previousUntilValue = mmkv.decodeString(pendingKey, "");
        if (!TextUtils.isEmpty(previousUntilValue)) {

            Uri uri = findFirstUri();
            if (uri != null) {
                return;
            }

            mmkv.encode(pendingKey, "");
        }

        // Looked up before the insert, so the entry about to be created can never be its own copy
        // source.
        Uri previousUri = findLastUri();

        ContentValues values = new ContentValues();

        // The one timestamp both names the new entry and becomes the pendingKey marker, tying the
        // marker to this insert.
        String timestamp = String.valueOf(System.currentTimeMillis());

        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayNamePrefix + timestamp);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayNamePrefix + timestamp);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), folderPath);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        Uri selectUri = contentResolver.insert(imagesUri, values);

        // A failed insert writes nothing and leaves the marker empty, so the next call tries
        // again.
        if (selectUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = contentResolver.openOutputStream(selectUri);
                if (outputStream != null) {
                    // With no earlier entry, an empty property set is written, so that later loads
                    // parse valid content.
                    if (previousUri == null) {
                        Properties properties = new Properties();
                        properties.store(outputStream, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The marker is recorded only after store succeeds, because an exception
                        // jumps past this line.
                        mmkv.encode(pendingKey, timestamp);
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        InputStream inputStream = null;
                        try {
                            try {
                                inputStream = contentResolver.openInputStream(previousUri);
                            } catch (Exception e) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                            Properties properties = new Properties();
                            // If the source cannot be opened, an empty set is still written and
                            // the marker recorded, so settings held by the source are not carried
                            // over.
                            if (inputStream != null) {
                                properties.load(inputStream);
                            }
                            String statusMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + properties.stringPropertyNames();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            properties.store(outputStream, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                            mmkv.encode(pendingKey, timestamp);
                        } catch (IOException e) {
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException ex) {
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ex) {
                    }
                }
            }
        }
    }

    /**
     * Returns defaultValue when gated off, in the same way putProperty drops writes, then reads
     * from the backend matching the SDK level.
     */
    public synchronized String getProperty(String name, String defaultValue) {
        if (!DebugConfig.isEnabled()) {
            return defaultValue;
        }

        if (!PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return defaultValue;
        }

        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return readMediaStoreProperty(name, defaultValue);
        } else {
            return readFileProperty(name, defaultValue);
        }
    }
}
