/*
 * Bitmap and drawable helpers for an Android app. They resolve a content or document Uri to a file
 * system path through ContentResolver queries, and decode images from a path with power-of-two
 * subsampling and rotation taken from an EXIF attribute. They also scale, centre-crop and round
 * bitmaps, and draw a bitmap into a Canvas rectangle by tiling, stretching, centring or filling.
 * All methods are static and share no state beyond constants. getFilePath delegates to
 * getDocumentPath, which picks a branch using the authority predicates and falls back to
 * getDataColumn. decodeRotatedBitmap chains getExifRotationDegrees, decodeSampledBitmap and
 * rotateBitmap, and drawDrawableWithMode dispatches on the MODE constants.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapImageUtils {
    /**
     * Log tag used only by scaleBitmap when it gives up and returns null.
     */
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Mode values read by drawDrawableWithMode; any other value draws nothing for a
     * BitmapDrawable.
     */
    public static final int MODE_CENTER = 2;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_TILE = 0;

    /**
     * Queries the Uri with the given selection and reads one string column, named by a decoded
     * key, from the first row only. It returns null when the resolver returns a null cursor or an
     * empty result. If the column is absent, getColumnIndexOrThrow throws
     * IllegalArgumentException, which reaches the caller after the cursor is closed.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String[] projection = {};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // moveToFirst is false for an empty result, so control falls through to the null
            // return below.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        } finally {
            // The finally block runs after the return expression has been evaluated, so the string
            // is read before the cursor is closed.
            if (cursor != null) {
                cursor.close();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    @TargetApi(19)
    public static String getDocumentPath(Context context, Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // The document id is split on a decoded separator into a type and a relative part.
                // The id must contain the separator, or split[1] is out of range.
                String[] split = DocumentsContract.getDocumentId(uri).split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Only a type equal, ignoring case, to the decoded constant is turned into a path;
                // any other type drops to the final null return.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(split[0])) {
                    // The path is built as the external storage directory, then a decoded
                    // separator, then the relative part of the id.
                    String path = Environment.getExternalStorageDirectory() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + split[1];
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712557303260L) {
                        System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return path;
                }
            } else if (isDownloadsDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // The downloads document id goes through Long.valueOf, so a non-numeric id throws
                // NumberFormatException. The number is appended to a decoded base content Uri,
                // which is then queried with no selection.
                String dataColumn = getDataColumn(context, ContentUris.withAppendedId(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{})), Long.valueOf(documentId)), null, null);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712557303260L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return dataColumn;
            } else if (isMediaDocument(uri)) {
                // Media document ids split into a type, which picks the MediaStore table, and a
                // row id, which is passed as the query argument.
                String[] split = DocumentsContract.getDocumentId(uri).split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String type = split[0];
                Uri contentUri = null;
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The row id is passed as a selection argument rather than concatenated, so the
                // decoded selection string carries a placeholder for it.
                String dataColumn2 = getDataColumn(context, contentUri, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{split[1]});
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1712557303260L) {
                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return dataColumn2;
            }
        } else {
            // Both scheme checks use equalsIgnoreCase on the decoded constant, so a null scheme is
            // simply false rather than an exception.
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                // For the authority matched by isGooglePhotosUri, the last path segment is
                // returned as the path, without any resolver query.
                if (isGooglePhotosUri(uri)) {
                    String lastPathSegment = uri.getLastPathSegment();
                    long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis5 > 1712557303260L) {
                        System.out.println(currentTimeMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return lastPathSegment;
                }
                String dataColumn3 = getDataColumn(context, uri, null, null);
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis6 > 1712557303260L) {
                    System.out.println(currentTimeMillis6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return dataColumn3;
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                // For the other recognised scheme the Uri's path component is returned unchanged.
                String path = uri.getPath();
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis7 > 1712557303260L) {
                    System.out.println(currentTimeMillis7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return path;
            }
        }
        long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis8 > 1712557303260L) {
            System.out.println(currentTimeMillis8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Multiplies both dimensions by scale and truncates toward zero; for example, 101x75 at 0.5
     * gives 50x37. It reads the bitmap's size before scaleBitmap's null check, so a null bitmap
     * throws NullPointerException here. Because it delegates to scaleBitmap, a scale that keeps
     * the size returns the same instance, and a failed scale returns null.
     */
    public static Bitmap scaleBitmapBy(Bitmap bitmap, float scale) {
        long currentTimeMillis = System.currentTimeMillis();
        Bitmap scaleBitmap = scaleBitmap(bitmap, (int) (((float) bitmap.getWidth()) * scale), (int) (((float) bitmap.getHeight()) * scale));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return scaleBitmap;
    }

    /**
     * On API 19 and above the result comes entirely from getDocumentPath. Below that, a Uri whose
     * string from index 10 onward starts with a decoded prefix yields null, and any other Uri is
     * queried through the resolver for its first row. The substring call throws
     * StringIndexOutOfBoundsException when the Uri string is shorter than 10 characters.
     */
    public static String getFilePath(Context context, Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 19) {
            String documentPath = getDocumentPath(context, uri);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return documentPath;
        }
        String path = null;
        if (uri != null) {
            String uriString = uri.toString();
            if (uriString.substring(10, uriString.length()).startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712557303260L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
        String[] projection = {};
        Cursor query = context.getContentResolver().query(uri, projection, null, null, null);
        // A null cursor leaves path null; moveToFirst's result is not checked before reading the
        // row.
        if (query != null) {
            query.moveToFirst();
            path = query.getString(query.getColumnIndex(projection[0]));
            query.close();
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1712557303260L) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * The decoded constant is the receiver of equals, so a Uri with a null authority gives false
     * instead of throwing.
     */
    public static boolean isMediaDocument(Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Builds a new bitmap from the whole source through a rotation matrix, with filtering on. For
     * 90 or 270 degrees the width and height swap, so 400x300 becomes 300x400. The source is not
     * recycled here, and the caller remains responsible for it.
     */
    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degrees);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return createBitmap;
    }

    /**
     * Replaces the matrix with a translation to (left, top), then pre-scales it. Content of size
     * width x height is therefore scaled first and moved second, landing on the rectangle enlarged
     * by 1 percent. Example: width 100 and a rectangle from 0 to 200 give an x scale of 200 * 1.01
     * / 100 = 2.02. The division is done in double, so a zero width gives Infinity (or NaN when
     * the span is also zero) instead of an exception.
     */
    public static void fitMatrixToRect(Matrix matrix, int width, int height, int left, int top, int right, int bottom) {
        long currentTimeMillis = System.currentTimeMillis();
        float translateX = (float) left;
        float translateY = (float) top;
        matrix.setTranslate(translateX, translateY);
        matrix.preScale((float) ((right - left) * 1.01 / width), (float) ((bottom - top) * 1.01 / height));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the same size as the source whose corners outside a rounded
     * rectangle of the given radius are transparent. It returns null for null input. The source is
     * left untouched.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clearing to fully transparent gives the area outside the rounded shape zero alpha, and
        // SRC_IN then discards source pixels there.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this fill matters: SRC_IN later keeps source colour wherever this
        // shape is opaque.
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The transfer mode is set after the shape is drawn, so it affects only the bitmap draw
        // that follows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303260L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return createBitmap;
    }

    /**
     * Draws the bitmap scaled uniformly to cover the whole rectangle, centres it, and clips it to
     * the rectangle so the overflow is cut off. A null bitmap draws nothing. Example: a 200x100
     * bitmap into a 100x100 rectangle gives 100*100 < 100*200, so the scale is 1.0 from the
     * height. The drawn width is 200 and the x offset is left + (100 - 200) / 2 = left - 50, with
     * 50 pixels clipped on each side.
     */
    public static void drawBitmapFit(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int targetWidth = right - left;
        int targetHeight = bottom - top;
        // save and restore bracket the clip, translate and scale so that the caller's canvas state
        // is the same afterwards.
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        // Comparing cross products compares the aspect ratios without dividing; true means the
        // bitmap is relatively wider than the target, so the height decides the scale.
        if (targetWidth * height < targetHeight * width) {
            float scale = ((float) targetHeight) / ((float) height);
            // The centring offset is computed in int, so an odd difference rounds toward zero; for
            // example, (100 - 201) / 2 is -50.
            canvas.translate(((float) left) + ((float) ((targetWidth - ((int) (((float) width) * scale))) / 2)), ((float) top) + ((float) ((targetHeight - ((int) (((float) height) * scale))) / 2)));
            canvas.scale(scale, scale);
        } else {
            float scale = ((float) targetWidth) / ((float) width);
            canvas.translate(((float) left) + ((float) ((targetWidth - ((int) (((float) width) * scale))) / 2)), ((float) top) + ((float) ((targetHeight - ((int) (((float) height) * scale))) / 2)));
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303260L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads an integer attribute named by a decoded key, defaulting to 1, and maps it to degrees:
     * 3 gives 180, 6 gives 90, 8 gives 270, and any other value gives 0. An IOException while
     * opening the file is printed and also yields 0.
     */
    public static int getExifRotationDegrees(String path) {
        long currentTimeMillis = System.currentTimeMillis();
        int degrees = 0;
        try {
            int attributeInt = new ExifInterface(path).getAttributeInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
            if (attributeInt != 3) {
                if (attributeInt != 6) {
                    if (attributeInt == 8) {
                        degrees = 270;
                    }
                } else {
                    degrees = 90;
                }
            } else {
                degrees = 180;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result is logged through AppLogger.error on every call, including after a failure.
        AppLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + degrees);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return degrees;
    }

    /**
     * Tiles the bitmap with a repeating BitmapShader only when it fits inside the rectangle in
     * both dimensions; otherwise it falls back to drawBitmapStretch. Example: a 30x30 bitmap in a
     * 100x50 rectangle shows three full tiles plus a 10 pixel partial tile across, and one full
     * tile plus a 20 pixel part down.
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bitmap.getWidth() <= right - left && bitmap.getHeight() <= bottom - top) {
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // The rectangle starts at the origin and the canvas is translated, so the shader's
            // tile grid begins at (left, top) instead of at the canvas origin.
            Rect rect = new Rect(0, 0, right - left, bottom - top);
            // The paint's previous shader is kept and put back afterwards, so the caller's Paint
            // is unchanged after the draw.
            Shader shader = paint.getShader();
            paint.setShader(bitmapShader);
            canvas.save();
            canvas.translate((float) left, (float) top);
            canvas.drawRect(rect, paint);
            paint.setShader(shader);
            canvas.restore();
        } else {
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compresses the bitmap into memory as PNG, a lossless format for which the quality argument
     * of 100 has no effect. Any Exception, such as a null bitmap, is printed and yields null.
     * Other Throwables are rethrown after the stream is closed. Closing a ByteArrayOutputStream
     * has no effect, so the nested IOException handlers never change the result.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        byte[] pngBytes;
        long currentTimeMillis = System.currentTimeMillis();
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            pngBytes = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            pngBytes = null;
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303260L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pngBytes;
    }

    /**
     * A bitmap that fits the rectangle is drawn at its natural size, centred; it is never
     * enlarged. A larger bitmap is scaled down uniformly to fit entirely inside and centred, with
     * no clipping. Example: 400x200 into 100x100 gives 100*200 > 100*400 false, so the width
     * decides a scale of 0.25. The drawn size is 100x50 and the y offset is top + 25.
     */
    public static void drawBitmapCenter(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long currentTimeMillis = System.currentTimeMillis();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int targetWidth = right - left;
        int targetHeight = bottom - top;
        canvas.save();
        if (width <= targetWidth && height <= targetHeight) {
            canvas.translate(((float) left) + ((float) ((targetWidth - width) / 2)), ((float) top) + ((float) ((targetHeight - height) / 2)));
        } else if (targetWidth * height > targetHeight * width) {
            float scale = ((float) targetHeight) / ((float) height);
            canvas.translate(((float) left) + ((float) ((targetWidth - ((int) (((float) width) * scale))) / 2)), ((float) top) + ((float) ((targetHeight - ((int) (((float) height) * scale))) / 2)));
            canvas.scale(scale, scale);
        } else {
            float scale = ((float) targetWidth) / ((float) width);
            canvas.translate(((float) left) + ((float) ((targetWidth - ((int) (((float) width) * scale))) / 2)), ((float) top) + ((float) ((targetHeight - ((int) (((float) height) * scale))) / 2)));
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rasterises the base drawable at its intrinsic size into a new ARGB_8888 bitmap, then draws
     * the overlay on top at its own intrinsic size, anchored at the top-left corner. Any part of
     * the overlay beyond the base's size falls outside the bitmap. A drawable with no intrinsic
     * size reports -1, which makes Bitmap.createBitmap throw IllegalArgumentException. Both
     * drawables keep the bounds set here.
     */
    public static Drawable combineDrawables(Context context, Drawable drawable, Drawable overlay) {
        long currentTimeMillis = System.currentTimeMillis();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        int overlayHeight = overlay.getIntrinsicHeight();
        int overlayWidth = overlay.getIntrinsicWidth();
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        overlay.setBounds(0, 0, overlayWidth, overlayHeight);
        overlay.draw(canvas);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(createBitmap);
        // Setting the target density makes the returned drawable report its size scaled for the
        // current display.
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bitmapDrawable;
    }

    public static Bitmap decodeRotatedBitmap(String path, int reqWidth, int reqHeight) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            int exifRotationDegrees = getExifRotationDegrees(path);
            Bitmap decodeSampledBitmap = decodeSampledBitmap(path, reqWidth, reqHeight);
            if (exifRotationDegrees != 0) {
                decodeSampledBitmap = rotateBitmap(exifRotationDegrees, decodeSampledBitmap);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return decodeSampledBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712557303260L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Works like combineDrawables, but the badge is placed at the top-right corner. It is inset by
     * DensityUtil.dp2px(5.0f) from the right edge and from the top. Example: with a 100 pixel wide
     * base, a 20 pixel badge and dp2px returning 10, the badge origin is (70, 10). A badge wider
     * than the base gives a negative x and is cut off on the left.
     */
    public static Drawable overlayBadgeDrawable(Context context, Drawable drawable, Drawable badge) {
        long currentTimeMillis = System.currentTimeMillis();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        int badgeHeight = badge.getIntrinsicHeight();
        int badgeWidth = badge.getIntrinsicWidth();
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        // save and restore confine the translation to the badge draw.
        canvas.save();
        canvas.translate((float) ((intrinsicWidth - badgeWidth) - DensityUtil.dp2px(5.0f)), (float) DensityUtil.dp2px(5.0f));
        badge.setBounds(0, 0, badgeWidth, badgeHeight);
        badge.draw(canvas);
        canvas.restore();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(createBitmap);
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bitmapDrawable;
    }

    /**
     * Centre-crops: it scales uniformly so both dimensions cover the target, then cuts a centred
     * target-sized window. It returns the input itself for null input or when the size already
     * matches. The scale starts from the height ratio and switches to the width ratio if the width
     * would fall short. Example: 400x200 to 100x100 uses scale 0.5, giving 200x100. That leaves an
     * excess width of 100, so the crop starts at x = 50.
     */
    public static Bitmap scaleCropBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        Bitmap result;
        long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == targetWidth && height == targetHeight) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712557303260L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float scale = ((float) targetHeight) / ((float) height);
        if (((float) width) * scale < ((float) targetWidth)) {
            scale = ((float) targetWidth) / ((float) width);
        }
        matrix.postScale(scale, scale);
        float excessWidth = (((float) width) * scale) - ((float) targetWidth);
        float excessHeight = (((float) height) * scale) - ((float) targetHeight);
        // When neither dimension exceeds the target, the scaled bitmap already has the target size
        // and no crop is needed.
        if (excessWidth > 0.0f || excessHeight > 0.0f) {
            int cropTop = 0;
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            // The excess is truncated to int before halving; for example, 101.6 becomes 101, then
            // 50.
            int cropLeft = excessWidth > 0.0f ? ((int) excessWidth) / 2 : 0;
            if (excessHeight > 0.0f) {
                cropTop = ((int) excessHeight) / 2;
            }
            result = Bitmap.createBitmap(createBitmap, cropLeft, cropTop, targetWidth, targetHeight);
        } else {
            result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1712557303260L) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same null-tolerant authority comparison as the other Uri predicates.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Decodes in two passes. The first pass sets inJustDecodeBounds, so only the dimensions are
     * read. The loop doubles sampleSize while one more halving would keep both dimensions at or
     * above the request. Example: 4000x3000 with a request of 1000x700 goes to 2 (2000, 1500) and
     * then 4 (1000, 750), and stops because 500 < 1000, so the decode gives about 1000x750. The
     * request must be positive for the loop to end. An IOException such as a missing file yields
     * null, and an undecodable file also yields null from decodeStream.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        Bitmap decodeStream;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            options.inJustDecodeBounds = true;
            // Each pass opens a fresh stream because the bounds pass consumes the first one;
            // try-with-resources closes both.
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            while (options.outWidth / sampleSize / 2 >= reqWidth && options.outHeight / sampleSize / 2 >= reqHeight) {
                sampleSize *= 2;
            }
            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = sampleSize;
            try (FileInputStream in = new FileInputStream(file)) {
                decodeStream = BitmapFactory.decodeStream(in, null, sampleOptions);
            }
        } catch (IOException e) {
            e.printStackTrace();
            decodeStream = null;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return decodeStream;
    }

    /**
     * Produces the same centred window as scaleCropBitmap with rounded corners in one draw. It
     * does this by picking a source rectangle in original pixel coordinates and drawing it into a
     * target-sized bitmap. Example: 400x200 to 100x100 uses scale 0.5. cropWidth = 400 - 100 / 0.5
     * = 200, so cropLeft is 100, and cropHeight is 0, so the source rectangle is (100, 0, 300,
     * 200). Unlike scaleCropBitmap, an input of the target size still gets a new masked bitmap.
     */
    public static Bitmap getRoundedCroppedBitmap(Bitmap bitmap, float radius, int targetWidth, int targetHeight) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Rect rect = new Rect(0, 0, width, height);
        if (width != targetWidth || height != targetHeight) {
            float scale = ((float) targetHeight) / ((float) height);
            if (((float) width) * scale < ((float) targetWidth)) {
                scale = ((float) targetWidth) / ((float) width);
            }
            float excessWidth = (((float) width) * scale) - ((float) targetWidth);
            float excessHeight = (scale * ((float) height)) - ((float) targetHeight);
            if (excessWidth > 0.0f || excessHeight > 0.0f) {
                float cropWidth = ((float) width) - (((float) targetWidth) / scale);
                int cropLeft = cropWidth > 0.0f ? ((int) cropWidth) / 2 : 0;
                float cropHeight = ((float) height) - (((float) targetHeight) / scale);
                int cropTop = cropHeight > 0.0f ? ((int) cropHeight) / 2 : 0;
                // The source rectangle is inset by the same amount on opposite sides, which keeps
                // the window centred.
                rect.set(cropLeft, cropTop, width - cropLeft, height - cropTop);
            }
        }
        // The output is always targetWidth x targetHeight, and drawBitmap stretches the source
        // rectangle into it.
        Bitmap createBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        Rect destRect = new Rect(0, 0, createBitmap.getWidth(), createBitmap.getHeight());
        RectF rectF = new RectF(destRect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        // Same mask technique as getRoundedCornerBitmap: a transparent clear, then an opaque
        // rounded shape, then the bitmap drawn with SRC_IN.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, destRect, paint);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303260L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return createBitmap;
    }

    /**
     * For a BitmapDrawable it draws nothing when the bitmap is null or recycled; otherwise it
     * dispatches on mode to the tiled, stretched or centred helper. A NinePatchDrawable is given
     * the rectangle as its bounds and draws itself, ignoring mode and paint. Any other drawable
     * type draws nothing. The bounds set on a nine-patch stay on the drawable after the call.
     */
    public static void drawDrawableWithMode(Canvas canvas, Drawable drawable, int mode, int left, int top, int right, int bottom, Paint paint) {
        long currentTimeMillis = System.currentTimeMillis();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303260L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else if (mode != MODE_TILE) {
                if (mode == MODE_STRETCH) {
                    drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
                } else if (mode == MODE_CENTER) {
                    drawBitmapCenter(canvas, bitmap, left, top, right, bottom, paint);
                }
            } else {
                drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
            }
        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303260L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null-tolerant authority comparison used by getDocumentPath's non-document branch.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Null-tolerant authority comparison used first in getDocumentPath's document branch.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Scales each axis separately so the bitmap exactly fills the rectangle, without keeping its
     * aspect ratio. Example: a 50x25 bitmap into a 200x200 rectangle gives scaleX 4 and scaleY 8.
     * Translating before scaling keeps the offset in unscaled canvas units, so the top-left lands
     * at (left, top).
     */
    public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long currentTimeMillis = System.currentTimeMillis();
        float scaleX = ((float) (right - left)) / ((float) bitmap.getWidth());
        float scaleY = ((float) (bottom - top)) / ((float) bitmap.getHeight());
        canvas.save();
        canvas.translate((float) left, (float) top);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null after logging for null input. When the size already matches it returns the same
     * instance, so the caller must not recycle the input as if it were a copy. Otherwise it uses
     * createScaledBitmap with filtering. Failures, including width or height of zero or below, are
     * logged and return null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        Bitmap scaled;
        long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712557303260L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        } else {
            try {
                scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            } catch (OutOfMemoryError unused) {
                Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                scaled = null;
            } catch (Exception unused2) {
                Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                scaled = null;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712557303260L) {
                System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return scaled;
        }
    }
}
