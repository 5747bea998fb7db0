/*
 * Finds MediaStore entries for images and downloads with a fixed query, inserts one when none
 * exists, and deletes download entries. Every method gets the ContentResolver from AppHelper's
 * application. Each reads only the first matching row's column 0 as the row id and builds the item
 * URI by appending that id to the collection URI. Each cursor opened is closed before the method
 * returns.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * Looks up and inserts image and download entries in the MediaStore on Android Q and above.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * These are the collection URIs on shared external storage; queries, inserts and the
     * appended-id item URIs all use them.
     */
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    /**
     * Returns the URI of the first matching image row, or inserts a new row and returns the insert
     * result, which may be null. For example, if the first row has id 42, the result is the images
     * URI with /42 appended.
     */
    public static Uri getOrInsertImage(String displayName, String mimeType, String relativePath) {
        final ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        Uri insertUri = null;
        // query if data existed
        Cursor cursor = resolver.query(imagesUri, new String[]{}, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        // A null cursor or an empty result leaves insertUri null, so control falls through to the
        // insert.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            Uri queryUri = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryUri;
            insertUri = queryUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (insertUri != null) {
            return insertUri;
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayName);
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mimeType);
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), relativePath);
        // The fourth column gets a fixed decoded value rather than a parameter.
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return resolver.insert(imagesUri, contentValues);
    }

    /**
     * Follows the same flow as getOrInsertImage on the downloads collection, with the title
     * parameter filling the fourth column.
     */
    public static Uri getOrInsertDownload(String displayName, String mimeType, String relativePath, String title) {
        final ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        Uri insertUri = null;
        // query if data existed
        Cursor cursor = resolver.query(downloadsUri, new String[]{}, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        // When several rows match, only the first row's id is used.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            Uri queryUri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryUri;
            insertUri = queryUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        // An existing entry is returned as is, without updating its columns.
        if (insertUri != null) {
            return insertUri;
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayName);
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mimeType);
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), relativePath);
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), title);
        return resolver.insert(downloadsUri, contentValues);
    }

    /**
     * Deletes only the first row that findDownload returns; when none is found, nothing is
     * deleted.
     */
    public static void deleteDownload(String title) {
        final ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        Uri uri = findDownload(title);
        if (uri != null) {
            resolver.delete(uri, null, null);
        }
    }

    /**
     * Query-only lookup that never inserts and returns null when the cursor is null or has no
     * rows.
     */
    public static Uri findImage(String displayName) {
        final ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        Uri queryUri = null;
        // query if data existed
        Cursor cursor = resolver.query(imagesUri, new String[]{}, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return queryUri;
    }

    /**
     * Downloads counterpart of findImage, used by deleteDownload, and returns null when nothing
     * matches.
     */
    public static Uri findDownload(String title) {
        final ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        Uri queryUri = null;
        // query if data existed
        Cursor cursor = resolver.query(downloadsUri, new String[]{}, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return queryUri;
    }
}
