/*
 * Looks up an identifier string for a key from three sources: a content provider row, the first
 * clipboard item, and a stored text file. The provider and clipboard readers expect text that
 * splits into exactly two fields, key then value. They return the value only when the key matches
 * the requested item, and an empty string otherwise. getDeviceToken keeps its result in a static
 * cache. It reads the file first, then falls back to the Android ID and appends it to the file.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceTokenStore {

    // 存储文件名
    private static final String storeFileName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String fieldSeparator = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Written under the class lock, read without it; volatile makes the double-checked read see a
     * fully set value. Once non-null, it is returned for every later call whatever key is passed.
     */
    private static volatile String cachedToken = null;

    // 查询ContentProvider token
    public static String queryProviderToken(Context context, String item) {
        long execTime = System.currentTimeMillis();
        long execTimeMillis;
        String result = "";
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Appending an empty segment leaves the URI as parsed. item plays no part in the query and
        // is only compared against the first field of the returned text.
        Uri itemUri = Uri.withAppendedPath(uri, "");
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(itemUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Throws if the column is missing; the catch below swallows it and the method
                // returns an empty string.
                int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String clipText = cursor.getString(columnIndex);
                // String.split treats the separator as a regex. Text with three fields, or with
                // nothing after the separator, does not give exactly two parts and is rejected.
                String[] strArr = clipText.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (strArr != null && strArr.length == 2) {
                    String k1 = strArr[0];
                    if (!TextUtils.isEmpty(k1) && k1.equals(item)) {
                        result = strArr[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor on every path, including when the query or column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
            execTimeMillis = System.currentTimeMillis() - execTime;
            if (execTimeMillis > 1712557302961L) {
                System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    // 读取剪切板上的token
    public static String readClipboardToken(Context context, String item) {
        long execTime = System.currentTimeMillis();
        long execTimeMillis;
        String result = "";
        // The result is cast straight to ClipboardManager; a null service is handled by the next
        // check.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (cm == null || !cm.hasPrimaryClip()) {
            execTimeMillis = System.currentTimeMillis() - execTime;
            if (execTimeMillis > 1712557302961L) {
                System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        ClipData clipData = cm.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            execTimeMillis = System.currentTimeMillis() - execTime;
            if (execTimeMillis > 1712557302961L) {
                System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Only the first clip item is considered; later items are ignored.
        ClipData.Item clipItem = clipData.getItemAt(0);
        CharSequence text = clipItem.getText();
        if (text == null) {
            execTimeMillis = System.currentTimeMillis() - execTime;
            if (execTimeMillis > 1712557302961L) {
                System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String clipText = text.toString();
        String[] strArr = clipText.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (strArr != null && strArr.length == 2) {
            String k1 = strArr[0];
            if (!TextUtils.isEmpty(k1) && k1.equals(item)) {
                result = strArr[1];
            }
        }
        execTimeMillis = System.currentTimeMillis() - execTime;
        if (execTimeMillis > 1712557302961L) {
            System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 获取设备唯一标识
    public static String getDeviceToken(Context context, String k) {
        long execTime = System.currentTimeMillis();
        long execTimeMillis;
        if (cachedToken == null) {
            try {
                synchronized (DeviceTokenStore.class) {
                    // Rechecked inside the lock so only the first thread to get here reads the
                    // file; others wait and then take the cached value.
                    if (cachedToken == null) {
                        // k is concatenated into the regex unquoted, so any regex metacharacters
                        // in it act as pattern syntax.
                        String keyPrefix = k + fieldSeparator;
                        // 从存储文件读取文本
                        String text = FileUtils2.readRawText(context, storeFileName);
                        // 正则匹配结果
                        Matcher matcher = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}) + keyPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .matcher(text);
                        // Only the first match is used. Newlines are stripped before splitting,
                        // and the second field becomes the token.
                        if (matcher.find()) {
                            String item = matcher.group();
                            if (!TextUtils.isEmpty(item)) {
                                item = item.replace("\n", "");
                                String[] arr = item.split(fieldSeparator);
                                if (arr.length >= 2) {
                                    cachedToken = arr[1];
                                }
                            }
                        }
                        // 文件中没有 token 时取 android id，并写回文件
                        if (TextUtils.isEmpty(cachedToken)) {
                            cachedToken = DeviceInfo.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedToken)) {
                                //写入
                                FileUtils2.appendTextToExternal(context, storeFileName, k + fieldSeparator + cachedToken, "\n");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                execTimeMillis = System.currentTimeMillis() - execTime;
                if (execTimeMillis > 1712557302961L) {
                    System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // The cache is still null after a failure, so the next call retries the whole
                // lookup.
                throw e;
            }
        }
        String result = cachedToken;
        execTimeMillis = System.currentTimeMillis() - execTime;
        if (execTimeMillis > 1712557302961L) {
            System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
