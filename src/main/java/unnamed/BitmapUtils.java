/*
 * Bitmap and drawable helpers that round corners, center-crop, scale, rotate, merge and badge
 * images, draw a bitmap into a rectangle by tiling, stretching or centered fitting, decode a file
 * at a reduced sample size with its EXIF rotation applied, and resolve a content or document Uri
 * to a path string through the content resolver. Every method is static and none keeps state
 * between calls. drawDrawable dispatches on the TYPE_ constants to the draw helpers, and
 * drawBitmapTiled falls back to drawBitmapFitXY. decodeFileWithRotation chains getExifRotation,
 * decodeSampledBitmap and rotateBitmap, and the Uri methods run their queries through
 * getDataColumn.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Common utilities for Bitmap
 */
public class BitmapUtils {

    /**
     * Drawing modes for drawDrawable's type argument; any other value draws nothing for a
     * BitmapDrawable.
     */
    public static final int TYPE_TILE = 0;
    public static final int TYPE_FIT_XY = 1;
    public static final int TYPE_FIT_CENTER = 2;


    /**
     * Returns a new ARGB_8888 bitmap the size of the input, with corners rounded by the given
     * radius; a null input returns null. An opaque rounded rectangle is painted as a mask, then
     * the source is drawn with SRC_IN so only pixels inside the mask survive.
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, float pixels) {
        if (bitmap == null) {
            return null;
        }

        //Generate output image
        Bitmap output = Bitmap
                .createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect r1 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        //Rectangle and rounded corner
        RectF rectF = new RectF(r1);
        float roundPx = pixels;
        paint.setAntiAlias(true);
        // Clears the output to fully transparent, so everything outside the rounded rectangle
        // stays transparent after compositing.
        canvas.drawARGB(0, 0, 0, 0);
        // SRC_IN reads only the mask's alpha, so this colour never shows in the result.
        paint.setColor(0xFF424242); //Grey
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps source pixels only where the destination (the mask) is opaque; it is set
        // after the mask is drawn so the mask itself is painted normally.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // The same rectangle is used for source and destination, so the bitmap is copied without
        // scaling.
        canvas.drawBitmap(bitmap, r1, r1, paint);
        return output;
    }

    /**
     * Like toRoundCorner, but the output has the target size: a centered source region with the
     * target's aspect ratio is drawn into the rounded output. Example: source 200x100, target
     * 100x100 gives scale 100/100 = 1, cropWidth = 200 - 100/1 = 100, left = 50, and source rect
     * (50,0,150,100), a square.
     */
    public static Bitmap toRoundCornerCenterCrop(Bitmap bitmap, float pixels, int targetWidth,
                                                 int targetHeight) {
        if (bitmap == null) {
            return bitmap;
        }

        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        Rect srcRect = new Rect(0, 0, srcWidth, srcHeight);

        //Crop the source to the target ratio, centered
        if (srcWidth != targetWidth || srcHeight != targetHeight) {
            // Takes the larger of the two fill scales, so the scaled source covers the target in
            // both directions.
            float scale = (float) targetHeight / srcHeight;
            if (srcWidth * scale < targetWidth) {
                scale = (float) targetWidth / srcWidth;
            }
            if (srcWidth * scale - targetWidth > 0 || srcHeight * scale - targetHeight > 0) {
                // Crop amounts are in source pixels: the source size minus the target size divided
                // back by the scale, with half trimmed from each side.
                float cropWidth = srcWidth - targetWidth / scale;
                int left = cropWidth > 0 ? (int) cropWidth / 2 : 0;
                float cropHeight = srcHeight - targetHeight / scale;
                int top = cropHeight > 0 ? (int) cropHeight / 2 : 0;
                srcRect.set(left, top, srcWidth - left, srcHeight - top);
            }
        }

        //Generate output image
        Bitmap output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect dstRect = new Rect(0, 0, output.getWidth(), output.getHeight());

        //Rectangle and rounded corner
        RectF rectF = new RectF(dstRect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242); //Grey
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Draws the cropped region stretched over the whole output; the SRC_IN paint limits it to
        // the rounded mask.
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        return output;
    }

    /**
     * Resolves a Uri to a path string, or returns null. On API 19 and above, document Uris are
     * dispatched by authority through the is...Document tests, and other Uris are matched by
     * scheme. Each branch either builds the path, returns part of the Uri, or queries through
     * getDataColumn.
     */
    @TargetApi(19)
    public static String getRealPathFromUri(Context context, Uri uri) {
        boolean isKitKat = Build.VERSION.SDK_INT >= 19;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split into a type prefix (split[0]) and an id remainder
                // (split[1]).
                String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String type = split[0];

                // Only a matching type yields a path, built from the external storage directory, a
                // joining string and the id remainder; other types fall through to the final null.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type))
                    return Environment.getExternalStorageDirectory() + StringDecoder
                            .decode(new byte[]{}, new byte[]{})
                            + split[1];
            } else if (isNumericIdDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The document id is parsed as a long and appended to a fixed base content Uri; a
                // non-numeric id makes Long.valueOf throw NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String type = split[0];

                Uri contentUri = null;
                // The type prefix picks the images, video or audio external content table to
                // query.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type))
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String selection = StringDecoder
                        .decode(new byte[]{}, new byte[]{});
                // The id remainder is bound as the single selection argument rather than
                // concatenated into the selection string.
                String[] selectionArgs = new String[]{split[1]};

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is itself the result, so no query is made.
            if (isLastPathSegmentUri(uri))
                return uri.getLastPathSegment();

            return getDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(uri.getScheme())) {
            // For this scheme the Uri's path is returned as is.
            return uri.getPath();
        }

        return null;
    }

    /**
     * On API 19 and above this delegates entirely to getRealPathFromUri. Below that, it returns
     * null for a Uri whose string, past its first ten characters, starts with a given prefix.
     * Otherwise it reads the first row of a content resolver query.
     */
    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= 19) {
            return getRealPathFromUri(context, uri);
        }

        //Below KitKat, query the content resolver directly
        String path = null;
        if (uri != null) {
            String uriString = uri.toString();
            if (uriString.substring(10, uriString.length())
                    .startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
        }
        String[] projection = {};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
        }
        return path;
    }

    /**
     * Queries the Uri with the given selection and returns the string in one named column of the
     * first row, or null when the cursor is null or empty. getColumnIndexOrThrow raises
     * IllegalArgumentException if that column is absent. The finally block closes the cursor on
     * every path, including the early return and thrown exceptions.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        Cursor cursor = null;
        String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {};

        try {
            cursor = context.getContentResolver()
                    .query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Authority tests used by getRealPathFromUri; each compares one fixed string with the Uri
     * authority via equals, so a null authority gives false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isNumericIdDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isLastPathSegmentUri(Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Returns a new bitmap rotated by angle degrees. createBitmap shifts the result so it is fully
     * visible, so 90 or 270 swaps width and height, and the filter flag smooths angles that are
     * not right angles.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap source) {
        //Create rotation matrix
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        //Rotate original image
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                true);
    }

    /**
     * Draws drawable1 over drawable0 from their shared top-left corner into a bitmap sized by
     * drawable0, so any part of drawable1 beyond that size is cut off. Both intrinsic sizes must
     * be positive, since createBitmap rejects zero or negative dimensions.
     */
    public static Drawable mergeDrawables(Context context, Drawable drawable0, Drawable drawable1) {
        int height0 = drawable0.getIntrinsicHeight();
        int width0 = drawable0.getIntrinsicWidth();

        Bitmap combinedBitmap = Bitmap.createBitmap(width0, height0, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        int height1 = drawable1.getIntrinsicHeight();
        int width1 = drawable1.getIntrinsicWidth();

        drawable0.setBounds(0, 0, width0, height0);
        drawable0.draw(canvas);
        drawable1.setBounds(0, 0, width1, height1);
        drawable1.draw(canvas);

        BitmapDrawable combinedBitmapDrawable = new BitmapDrawable(combinedBitmap);
        // Ties the drawable to the display density so its intrinsic size matches the bitmap's
        // pixels on this screen.
        combinedBitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());

        return combinedBitmapDrawable;
    }

    /**
     * Maps a bitmap onto the target rectangle: translate to the target's top-left, then pre-scale
     * so bitmap coordinates stretch to the target size times 1.01. Example: a bitmap 100 wide and
     * a target from 0 to 200 give an x scale of 200*1.01/100 = 2.02, a drawn width of 202.
     */
    public static void configureMatrix(Matrix matrix, int bitmapWidth, int bitmapHeight,
                                       int targetLeft, int targetTop, int targetRight, int targetBottom) {

        matrix.setTranslate(targetLeft, targetTop);
        matrix.preScale((float) ((targetRight - targetLeft) * 1.01 / bitmapWidth),
                (float) ((targetBottom - targetTop) * 1.01 / bitmapHeight));
    }

    /**
     * Only BitmapDrawable and NinePatchDrawable are drawn. Other drawables, null or recycled
     * bitmaps and unknown type values draw nothing. A nine-patch ignores type and stretches to the
     * bounds by its own patch rules.
     */
    public static void drawDrawable(Canvas canvas, Drawable drawable, int type, int left, int top,
                                    int right, int bottom, Paint paint) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                if (type == TYPE_TILE) {
                    drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
                } else if (type == TYPE_FIT_XY) {
                    drawBitmapFitXY(canvas, bitmap, left, top, right, bottom, paint);
                } else if (type == TYPE_FIT_CENTER) {
                    drawBitmapFitCenter(canvas, bitmap, left, top, right, bottom, paint);
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    /**
     * Only scales down: a bitmap larger than the target in either direction is shrunk uniformly to
     * fit, otherwise it keeps its size, and in both cases it is centered. Example: a 400x200
     * bitmap in a 100x100 target has 100*200 > 100*400 false, so scale = 100/400 = 0.25, size
     * 100x50, translate (left+0, top+25).
     */
    public static void drawBitmapFitCenter(Canvas canvas, Bitmap bitmap, int left, int top,
                                           int right, int bottom, Paint paint) {

        //fit center, align center center
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int targetWidth = right - left;
        int targetHeight = bottom - top;

        int alignedBitmapWidth;
        int alignedBitmapHeight;
        float scaleBitmap;

        // Saved here and restored after drawing, so the translate and scale do not affect later
        // drawing on the caller's canvas.
        canvas.save();

        if (bitmapWidth > targetWidth || bitmapHeight > targetHeight) {
            // Cross-multiplying compares the target and bitmap aspect ratios without dividing.
            if (targetWidth * bitmapHeight > targetHeight * bitmapWidth) {
                //targetRatio > bitmapRatio, bitmap height fills target height
                scaleBitmap = (float) targetHeight / bitmapHeight;
                alignedBitmapWidth = (int) (bitmapWidth * scaleBitmap);
                alignedBitmapHeight = (int) (bitmapHeight * scaleBitmap);

                // Translate comes before scale, so the centering offset is in canvas pixels;
                // integer division puts an odd leftover pixel after the bitmap.
                canvas.translate(left + (targetWidth - alignedBitmapWidth) / 2,
                        top + (targetHeight - alignedBitmapHeight) / 2);
                canvas.scale(scaleBitmap, scaleBitmap);
            } else {
                //targetRatio <= bitmapRatio, bitmap width fills target width
                scaleBitmap = (float) targetWidth / bitmapWidth;
                alignedBitmapWidth = (int) (bitmapWidth * scaleBitmap);
                alignedBitmapHeight = (int) (bitmapHeight * scaleBitmap);

                canvas.translate(left + (targetWidth - alignedBitmapWidth) / 2,
                        top + (targetHeight - alignedBitmapHeight) / 2);
                canvas.scale(scaleBitmap, scaleBitmap);
            }
        } else {
            //Neither scaling up nor scaling down, keep bitmap size
            alignedBitmapWidth = bitmapWidth;
            alignedBitmapHeight = bitmapHeight;

            canvas.translate(left + (targetWidth - alignedBitmapWidth) / 2,
                    top + (targetHeight - alignedBitmapHeight) / 2);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Scales each axis on its own, so the aspect ratio changes whenever it differs from the
     * target's. Example: 50x100 into 200x200 gives scales 4 and 2.
     */
    public static void drawBitmapFitXY(Canvas canvas, Bitmap bitmap, int left, int top, int right,
                                       int bottom, Paint paint) {

        //fit XY, always scale up or down to match target width and height
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float scaleWidth = (float) (right - left) / bitmapWidth;
        float scaleHeight = (float) (bottom - top) / bitmapHeight;

        canvas.save();
        // Translating before scaling keeps the offset in canvas pixels while the bitmap is drawn
        // at its own origin.
        canvas.translate(left, top);
        canvas.scale(scaleWidth, scaleHeight);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Scales uniformly, up or down, so the bitmap covers the whole target, centers it and clips
     * the overflow; a null bitmap draws nothing. Example: 400x200 into 100x100 has 100*200 <
     * 100*400, so scale = 100/200 = 0.5, size 200x100, translate (left-50, top+0), and the clip
     * hides 50 pixels on each side.
     */
    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, int left, int top,
                                            int right, int bottom, Paint paint) {
        if (bitmap == null)
            return;

        //center crop without padding, align center center
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int targetWidth = right - left;
        int targetHeight = bottom - top;

        int alignedBitmapWidth;
        int alignedBitmapHeight;
        float scaleBitmap;

        canvas.save();
        // The clip is set before the translate and scale, so it stays in the target's canvas
        // coordinates.
        canvas.clipRect(left, top, right, bottom);

        if (targetWidth * bitmapHeight < targetHeight * bitmapWidth) {
            //targetRatio < bitmapRatio, bitmap height fills target height
            scaleBitmap = (float) targetHeight / bitmapHeight;
            alignedBitmapWidth = (int) (bitmapWidth * scaleBitmap);
            alignedBitmapHeight = (int) (bitmapHeight * scaleBitmap);

            canvas.translate(left + (targetWidth - alignedBitmapWidth) / 2,
                    top + (targetHeight - alignedBitmapHeight) / 2);
            canvas.scale(scaleBitmap, scaleBitmap);
        } else {
            //targetRatio >= bitmapRatio, bitmap width fills target width
            scaleBitmap = (float) targetWidth / bitmapWidth;
            alignedBitmapWidth = (int) (bitmapWidth * scaleBitmap);
            alignedBitmapHeight = (int) (bitmapHeight * scaleBitmap);

            canvas.translate(left + (targetWidth - alignedBitmapWidth) / 2,
                    top + (targetHeight - alignedBitmapHeight) / 2);
            canvas.scale(scaleBitmap, scaleBitmap);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Repeats the bitmap at its own size across the target. A bitmap larger than the target in
     * either direction is stretched with drawBitmapFitXY instead.
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right,
                                       int bottom, Paint paint) {

        if (bitmap.getWidth() > right - left || bitmap.getHeight() > bottom - top) {
            drawBitmapFitXY(canvas, bitmap, left, top, right, bottom, paint);
            return;
        }

        Rect targetRect = new Rect(0, 0, right - left, bottom - top);
        // The shader tiles from the canvas origin, so the translate to (left, top) starts the
        // first tile at the target's corner.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // The caller's shader is kept and put back after drawing, so the shared Paint is returned
        // unchanged.
        Shader oldShader = paint.getShader();
        paint.setShader(shader);
        canvas.save();
        canvas.translate(left, top);
        canvas.drawRect(targetRect, paint);
        paint.setShader(oldShader);
        canvas.restore();
    }

    /**
     * Decodes the file twice: first bounds only, to read its size without loading pixels, then at
     * the chosen power-of-two sample size. Returns null on IOException, and BitmapFactory itself
     * returns null for data it cannot decode.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        try {
            File file = new File(filePath);
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            int inSampleSize = 1;
            boundsOptions.inJustDecodeBounds = true;
            // Each pass opens a fresh stream because decoding consumes it; try-with-resources
            // closes each one.
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, boundsOptions);
            }

            //largest power of two that keeps both sides at least the requested size
            while (boundsOptions.outWidth / inSampleSize / 2 >= reqWidth
                    && boundsOptions.outHeight / inSampleSize / 2 >= reqHeight) {
                // Example: 4000x3000 with a request of 1000x1000 passes at 2000/1500, giving 2,
                // then fails at 1000/750, so the file decodes at about 2000x1500. A failed bounds
                // decode leaves outWidth at -1, so the sample size stays 1.
                inSampleSize *= 2;
            }

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = inSampleSize;
            try (FileInputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, decodeOptions);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the EXIF rotation, decodes a sampled bitmap, and rotates it when the angle is not
     * zero. The requested size is compared with the stored, unrotated dimensions. Any exception is
     * printed and gives null.
     */
    public static Bitmap decodeFileWithRotation(String filePath, int reqWidth, int reqHeight) {
        Bitmap returnBitMap;
        try {
            //take care of rotation while resizing
            int rotation = getExifRotation(filePath);
            Bitmap bitmap = decodeSampledBitmap(filePath, reqWidth, reqHeight);
            if (rotation == 0) {
                returnBitMap = bitmap;
            } else {
                returnBitMap = rotateBitmap(rotation, bitmap);
            }
            return returnBitMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees 0, 90, 180 or 270. Mirrored or unknown
     * orientations and read failures give 0. The result is also logged at error level.
     */
    public static int getExifRotation(String imgPath) {
        int rotation = 0;
        try {
            ExifInterface ei =
                    new ExifInterface(imgPath);
            int orientation = ei.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{})
                    , ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{}) + rotation);

        return rotation;
    }

    /**
     * Scale Bitmap to target width and height.
     * Center crop if target ratio is different from source bitmap.
     *
     * @param bitmap    Bitmap
     * @param dstWidth  Width
     * @param dstHeight Height
     * @return Bitmap after operation
     */
    public static Bitmap scaleCenterCrop(Bitmap bitmap, int dstWidth, int dstHeight) {

        // Returns the same instance when the input is null or already the target size; otherwise a
        // new bitmap.
        if (bitmap == null)
            return bitmap;


        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();

        if (srcWidth == dstWidth && srcHeight == dstHeight)
            return bitmap;

        Matrix matrix = new Matrix();

        //scale to target height, or to target width if the scaled width would fall short
        float scaleScale = (float) dstHeight / srcHeight;
        if (srcWidth * scaleScale < dstWidth) {
            scaleScale = (float) dstWidth / srcWidth;
        }

        matrix.postScale(scaleScale, scaleScale);
        // Example: 300x100 to 100x100 gives scale 1, excess width 200 and excess height 0, so left
        // = 100 and the crop is (100,0) at 100x100.
        float excessWidth = srcWidth * scaleScale - dstWidth;
        float excessHeight = srcHeight * scaleScale - dstHeight;

        if (excessWidth > 0 || excessHeight > 0) {
            Bitmap scaledBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);

            int left = excessWidth > 0 ? (int) excessWidth / 2 : 0;
            int top = excessHeight > 0 ? (int) excessHeight / 2 : 0;

            return Bitmap.createBitmap(scaledBitmap, left, top, dstWidth, dstHeight);
        } else {
            // With no excess in either direction, scaling alone already gives the target size, so
            // no crop is needed.
            return Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        }
    }

    /**
     * Like mergeDrawables, but drawable1 is placed near the top-right of drawable0, with its left
     * edge at width0 - width1 - dpToPx(5) and its top at dpToPx(5). Any part outside drawable0's
     * bounds is cut off.
     */
    public static Drawable addBadge(Context context, Drawable drawable0, Drawable drawable1) {
        int height0 = drawable0.getIntrinsicHeight();
        int width0 = drawable0.getIntrinsicWidth();

        Bitmap combinedBitmap = Bitmap.createBitmap(width0, height0, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        int height1 = drawable1.getIntrinsicHeight();
        int width1 = drawable1.getIntrinsicWidth();

        drawable0.setBounds(0, 0, width0, height0);
        drawable0.draw(canvas);
        //badge at the top right corner, inset by 5dp
        canvas.save();
        canvas.translate(width0 - width1 - DisplayHelper.dpToPx(5.0f),
                DisplayHelper.dpToPx(5.0f));
        drawable1.setBounds(0, 0, width1, height1);
        drawable1.draw(canvas);
        canvas.restore();
        BitmapDrawable combinedBitmapDrawable = new BitmapDrawable(combinedBitmap);
        combinedBitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());

        return combinedBitmapDrawable;
    }

}
