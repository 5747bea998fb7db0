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
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapImageUtils {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final int MODE_CENTER = 2;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_TILE = 0;

    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String[] projection = {};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, str, strArr, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        } finally {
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
                String[] split = DocumentsContract.getDocumentId(uri).split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(split[0])) {
                    String str2 = Environment.getExternalStorageDirectory() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + split[1];
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712557303260L) {
                        System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return str2;
                }
            } else if (isDownloadsDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String dataColumn = getDataColumn(context, ContentUris.withAppendedId(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{})), Long.valueOf(documentId)), null, null);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712557303260L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return dataColumn;
            } else if (isMediaDocument(uri)) {
                String[] split2 = DocumentsContract.getDocumentId(uri).split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String str3 = split2[0];
                Uri uri2 = null;
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(str3)) {
                    uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(str3)) {
                    uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(str3)) {
                    uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String dataColumn2 = getDataColumn(context, uri2, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{split2[1]});
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1712557303260L) {
                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return dataColumn2;
            }
        } else {
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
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

    public static Bitmap scaleBitmapBy(Bitmap bitmap, float f) {
        long currentTimeMillis = System.currentTimeMillis();
        Bitmap scaleBitmap = scaleBitmap(bitmap, (int) (((float) bitmap.getWidth()) * f), (int) (((float) bitmap.getHeight()) * f));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return scaleBitmap;
    }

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
        String str = null;
        if (uri != null) {
            String uri2 = uri.toString();
            if (uri2.substring(10, uri2.length()).startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712557303260L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
        String[] strArr = {};
        Cursor query = context.getContentResolver().query(uri, strArr, null, null, null);
        if (query != null) {
            query.moveToFirst();
            str = query.getString(query.getColumnIndex(strArr[0]));
            query.close();
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1712557303260L) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static boolean isMediaDocument(Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    public static Bitmap rotateBitmap(int i, Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        matrix.postRotate((float) i);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return createBitmap;
    }

    public static void fitMatrixToRect(Matrix matrix, int i, int i2, int i3, int i4, int i5, int i6) {
        long currentTimeMillis = System.currentTimeMillis();
        float f = (float) i3;
        float f2 = (float) i4;
        matrix.setTranslate(f, f2);
        matrix.preScale((float) ((i5 - i3) * 1.01 / i), (float) ((i6 - i4) * 1.01 / i2));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float f) {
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
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, f, f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303260L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return createBitmap;
    }

    public static void drawBitmapFit(Canvas canvas, Bitmap bitmap, int i, int i2, int i3, int i4, Paint paint) {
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
        int i5 = i3 - i;
        int i6 = i4 - i2;
        canvas.save();
        canvas.clipRect(i, i2, i3, i4);
        if (i5 * height < i6 * width) {
            float f2 = ((float) i6) / ((float) height);
            canvas.translate(((float) i) + ((float) ((i5 - ((int) (((float) width) * f2))) / 2)), ((float) i2) + ((float) ((i6 - ((int) (((float) height) * f2))) / 2)));
            canvas.scale(f2, f2);
        } else {
            float f = ((float) i5) / ((float) width);
            canvas.translate(((float) i) + ((float) ((i5 - ((int) (((float) width) * f))) / 2)), ((float) i2) + ((float) ((i6 - ((int) (((float) height) * f))) / 2)));
            canvas.scale(f, f);
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303260L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getExifRotationDegrees(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        try {
            int attributeInt = new ExifInterface(str).getAttributeInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
            if (attributeInt != 3) {
                if (attributeInt != 6) {
                    if (attributeInt == 8) {
                        i = 270;
                    }
                } else {
                    i = 90;
                }
            } else {
                i = 180;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int i, int i2, int i3, int i4, Paint paint) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bitmap.getWidth() <= i3 - i && bitmap.getHeight() <= i4 - i2) {
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            Rect rect = new Rect(0, 0, i3 - i, i4 - i2);
            Shader shader = paint.getShader();
            paint.setShader(bitmapShader);
            canvas.save();
            canvas.translate((float) i, (float) i2);
            canvas.drawRect(rect, paint);
            paint.setShader(shader);
            canvas.restore();
        } else {
            drawBitmapStretch(canvas, bitmap, i, i2, i3, i4, paint);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        byte[] bArr;
        long currentTimeMillis = System.currentTimeMillis();
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            bArr = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            bArr = null;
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
        return bArr;
    }

    public static void drawBitmapCenter(Canvas canvas, Bitmap bitmap, int i, int i2, int i3, int i4, Paint paint) {
        long currentTimeMillis = System.currentTimeMillis();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int i5 = i3 - i;
        int i6 = i4 - i2;
        canvas.save();
        if (width <= i5 && height <= i6) {
            canvas.translate(((float) i) + ((float) ((i5 - width) / 2)), ((float) i2) + ((float) ((i6 - height) / 2)));
        } else if (i5 * height > i6 * width) {
            float f = ((float) i6) / ((float) height);
            canvas.translate(((float) i) + ((float) ((i5 - ((int) (((float) width) * f))) / 2)), ((float) i2) + ((float) ((i6 - ((int) (((float) height) * f))) / 2)));
            canvas.scale(f, f);
        } else {
            float f2 = ((float) i5) / ((float) width);
            canvas.translate(((float) i) + ((float) ((i5 - ((int) (((float) width) * f2))) / 2)), ((float) i2) + ((float) ((i6 - ((int) (((float) height) * f2))) / 2)));
            canvas.scale(f2, f2);
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Drawable combineDrawables(Context context, Drawable drawable, Drawable drawable2) {
        long currentTimeMillis = System.currentTimeMillis();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        int intrinsicHeight2 = drawable2.getIntrinsicHeight();
        int intrinsicWidth2 = drawable2.getIntrinsicWidth();
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        drawable2.setBounds(0, 0, intrinsicWidth2, intrinsicHeight2);
        drawable2.draw(canvas);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(createBitmap);
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bitmapDrawable;
    }

    public static Bitmap decodeRotatedBitmap(String str, int i, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            int exifRotationDegrees = getExifRotationDegrees(str);
            Bitmap decodeSampledBitmap = decodeSampledBitmap(str, i, i2);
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

    public static Drawable overlayBadgeDrawable(Context context, Drawable drawable, Drawable drawable2) {
        long currentTimeMillis = System.currentTimeMillis();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        int intrinsicHeight2 = drawable2.getIntrinsicHeight();
        int intrinsicWidth2 = drawable2.getIntrinsicWidth();
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        canvas.save();
        canvas.translate((float) ((intrinsicWidth - intrinsicWidth2) - DensityUtil.dp2px(5.0f)), (float) DensityUtil.dp2px(5.0f));
        drawable2.setBounds(0, 0, intrinsicWidth2, intrinsicHeight2);
        drawable2.draw(canvas);
        canvas.restore();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(createBitmap);
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bitmapDrawable;
    }

    public static Bitmap scaleCropBitmap(Bitmap bitmap, int i, int i2) {
        Bitmap bitmap2;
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
        if (width == i && height == i2) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712557303260L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float f = ((float) i2) / ((float) height);
        if (((float) width) * f < ((float) i)) {
            f = ((float) i) / ((float) width);
        }
        matrix.postScale(f, f);
        float f2 = (((float) width) * f) - ((float) i);
        float f3 = (((float) height) * f) - ((float) i2);
        if (f2 > 0.0f || f3 > 0.0f) {
            int i3 = 0;
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            int i4 = f2 > 0.0f ? ((int) f2) / 2 : 0;
            if (f3 > 0.0f) {
                i3 = ((int) f3) / 2;
            }
            bitmap2 = Bitmap.createBitmap(createBitmap, i4, i3, i, i2);
        } else {
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1712557303260L) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bitmap2;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    public static Bitmap decodeSampledBitmap(String str, int i, int i2) {
        Bitmap decodeStream;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            File file = new File(str);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int i3 = 1;
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(file), null, options);
            while (options.outWidth / i3 / 2 >= i && options.outHeight / i3 / 2 >= i2) {
                i3 *= 2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = i3;
            decodeStream = BitmapFactory.decodeStream(new FileInputStream(file), null, options2);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            decodeStream = null;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return decodeStream;
    }

    public static Bitmap getRoundedCroppedBitmap(Bitmap bitmap, float f, int i, int i2) {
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
        if (width != i || height != i2) {
            float f2 = ((float) i2) / ((float) height);
            if (((float) width) * f2 < ((float) i)) {
                f2 = ((float) i) / ((float) width);
            }
            float f3 = (((float) width) * f2) - ((float) i);
            float f4 = (f2 * ((float) height)) - ((float) i2);
            if (f3 > 0.0f || f4 > 0.0f) {
                float f5 = ((float) width) - (((float) i) / f2);
                int i4 = f5 > 0.0f ? ((int) f5) / 2 : 0;
                float f6 = ((float) height) - (((float) i2) / f2);
                int i3 = f6 > 0.0f ? ((int) f6) / 2 : 0;
                rect.set(i4, i3, width - i4, height - i3);
            }
        }
        Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        Rect rect3 = new Rect(0, 0, createBitmap.getWidth(), createBitmap.getHeight());
        RectF rectF = new RectF(rect3);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, f, f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect3, paint);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303260L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return createBitmap;
    }

    public static void drawDrawableWithMode(Canvas canvas, Drawable drawable, int i, int i2, int i3, int i4, int i5, Paint paint) {
        long currentTimeMillis = System.currentTimeMillis();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303260L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else if (i != MODE_TILE) {
                if (i == MODE_STRETCH) {
                    drawBitmapStretch(canvas, bitmap, i2, i3, i4, i5, paint);
                } else if (i == MODE_CENTER) {
                    drawBitmapCenter(canvas, bitmap, i2, i3, i4, i5, paint);
                }
            } else {
                drawBitmapTiled(canvas, bitmap, i2, i3, i4, i5, paint);
            }
        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(i2, i3, i4, i5);
            drawable.draw(canvas);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303260L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int i, int i2, int i3, int i4, Paint paint) {
        long currentTimeMillis = System.currentTimeMillis();
        float width = ((float) (i3 - i)) / ((float) bitmap.getWidth());
        float height = ((float) (i4 - i2)) / ((float) bitmap.getHeight());
        canvas.save();
        canvas.translate((float) i, (float) i2);
        canvas.scale(width, height);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303260L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        Bitmap bitmap2;
        long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303260L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (i == bitmap.getWidth() && i2 == bitmap.getHeight()) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712557303260L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        } else {
            try {
                bitmap2 = Bitmap.createScaledBitmap(bitmap, i, i2, true);
            } catch (OutOfMemoryError unused) {
                Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                bitmap2 = null;
            } catch (Exception unused2) {
                Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                bitmap2 = null;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712557303260L) {
                System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap2;
        }
    }
}
