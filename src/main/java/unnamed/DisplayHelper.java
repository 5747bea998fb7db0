/*
 * Keeps process-wide screen metrics in static fields and provides dp/px conversion, proportional
 * scaling, text stroke, easing, and bitmap masking and cropping helpers. initDisplayMetrics, or
 * initIfNeeded which calls it at most once successfully, must run with a Context before the
 * conversions and scales mean anything. It fills density, screen size, touchSlop and the width and
 * height scales, then loadRealScreenSize reads the full display size by reflection and derives the
 * offsets and navigation bar mode. Base and design sizes change only through their setters. The
 * bitmap helpers do not use that state; they pass Drawables through drawableToBitmap into
 * maskBitmapToDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

@SuppressWarnings("all")
public class DisplayHelper {

    /**
     * These two values are the results of getNavigationBarMode; FACTOR_TWO also serves as the
     * divisor 2 when centring crops in maskBitmapToDrawable.
     */
    public static final int FACTOR_ONE = 0x1;
    public static final int FACTOR_TWO = 0x2;

    //基准屏幕尺寸
    private static int baseWidth = -1;
    /**
     * -1 means unset for base and design sizes, and getters return it as-is until setBaseSize or
     * setDesignSize runs.
     */
    private static int baseHeight = -1;
    //设计图尺寸
    private static int designWidth = -1;
    private static int designHeight = -1;

    /**
     * Filled from DisplayMetrics.widthPixels in initDisplayMetrics and stays 0 until then.
     */
    public static int screenWidth;

    public static int screenHeight;

    public static int reservedValue;

    public static int reservedCount;

    //实际高度
    private static int realHeight;

    //实际宽度
    private static int realWidth;

    //导航栏模式
    public static int orientation;

    //高度偏移
    private static int heightOffset;

    //宽度偏移
    private static int widthOffset;

    /**
     * Loaded once by Class.forName and reused by later calls to loadRealScreenSize.
     */
    private static Class displayClass;

    private static Method realSizeMethod;

    /**
     * Set only once a Context with resources has been seen, so a null context leaves initIfNeeded
     * free to retry.
     */
    private static boolean initialized;

    private static Method cachedRealSizeMethod;

    public static int densityDpi;

    /**
     * Defaults to 1 so dp conversions pass values through before initialisation, e.g. dpToPx(10)
     * gives (10 + 0.5) truncated to 10.
     */
    public static float density = 1.0F;

    /**
     * This default of 15 survives when ViewConfiguration is null or throws an Error.
     */
    public static int touchSlop = 0xF;

    public static float scaledDensity;

    /**
     * Both 1.0 and 0.0 make the scale*Px methods return their input unchanged.
     */
    private static float widthScale = 1.0F;

    private static float heightScale = 1.0F;

    public DisplayHelper() {
    }

    public static void setBaseSize(int widthPx, int heightPx) {
        baseHeight = heightPx;
        baseWidth = widthPx;
    }

    public static void setDesignSize(int widthPx, int heightPx) {
        designWidth = widthPx;
        designHeight = heightPx;
    }

    /**
     * Requires screenWidth and screenHeight to be set first, because the offsets are real size
     * minus them. On any reflection failure the real size falls back to the metrics size and
     * heightOffset resets to 0, while widthOffset keeps its previous value. With a null context
     * nothing is read, but orientation is still recomputed from the current fields.
     */
    private static void loadRealScreenSize(Context ctx) {
        if (ctx != null) {

            WindowManager windowManager = (WindowManager) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            try {
                if (displayClass == null) {
                    displayClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                Point size = new Point();
                Method getRealSize = displayClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), Point.class);
                // Fills size with the full display size, e.g. real 1080x2340 against metrics
                // 1080x2200 gives heightOffset 140 and widthOffset 0.
                getRealSize.invoke(display, size);
                realWidth = size.x;
                realHeight = size.y;

                widthOffset = realWidth - screenWidth;
                heightOffset = realHeight - screenHeight;
            } catch (Exception e) {
                realWidth = screenWidth;
                realHeight = screenHeight;
                heightOffset = 0;
            }
        }
        orientation = getNavigationBarMode();
    }


    /**
     * 判断竖屏
     */
    public static boolean isPortrait() {
        // Decided by the design size, not the device; with both still unset at -1 it returns
        // false.
        return designWidth < designHeight;
    }

    /**
     * 防护初始化
     */
    public static void initIfNeeded(Context context) {
        if (initialized) {
            return;
        }
        initDisplayMetrics(context);
    }


    /**
     * 显示屏幕布局
     */
    public static void initDisplayMetrics(Context context) {

        // Returns without setting initialized, so a later initIfNeeded call tries again.
        if (context == null || context.getResources() == null) {
            return;
        }

        initialized = true;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        //屏幕密度,字体的伸缩倍率
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;


        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        densityDpi = metrics.densityDpi;

        boolean isLandscape = screenWidth > screenHeight;

        // Scales are relative to a 480x800 reference that is swapped in landscape: a 1080x1920
        // portrait screen gives widthScale 2.25 and heightScale 2.4.
        widthScale = (float) screenWidth / (isLandscape ? 0x320 : 0x1E0);
        heightScale = (float) screenHeight / (isLandscape ? 0x1E0 : 0x320);

        //touch 误差
        try {
            // Only Errors are caught here; if one is thrown, touchSlop keeps its previous value.
            ViewConfiguration configuration = ViewConfiguration.get(context);
            if (configuration != null) {
                touchSlop = configuration.getScaledTouchSlop();
            }
        } catch (Error error) {
        }

        //检测导航栏
        loadRealScreenSize(context);

    }

    /**
     * 设计图宽度
     */
    public static int getDesignWidth() {
        return designWidth;
    }

    /**
     * 设计图高度
     */
    public static int getDesignHeight() {
        return designHeight;
    }

    public static int getBaseWidth() {
        return baseWidth;
    }

    public static int getBaseHeight() {
        return baseHeight;
    }

    public static int getRealWidth() {
        return realWidth;
    }

    public static int getRealHeight() {
        return realHeight;
    }

    public static int getHeightOffset() {
        return heightOffset;
    }

    public static int getWidthOffset() {
        return widthOffset;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }


    public static int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10.5 dp at
        // density 1.5 is 15.75, giving 16.
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPxInt(float dp) {
        // Truncates instead of rounding, so 10.5 dp at density 1.5 gives 15 rather than dpToPx's
        // 16.
        return (int) (density * dp);
    }

    public static float dpToPxFloat(float dp) {
        return dp * density;
    }

    public static int pxToDp(float px) {
        // Rounds like dpToPx: 100 px at density 3 is 33.33 + 0.5, giving 33.
        return (int) (px / density + 0.5f);
    }

    public static int pxToDpTruncated(float px) {
        return (int) (px / density);
    }

    /**
     * Returns FACTOR_ONE when the reflected width exceeds the DisplayMetrics width, otherwise
     * FACTOR_TWO; before any real size is read, realWidth is 0, giving FACTOR_TWO.
     */
    public static int getNavigationBarMode() {
        //简单处理一下 虚拟导航栏的模式
        return (realWidth > screenWidth) ? FACTOR_ONE : FACTOR_TWO;
    }


    public static int scaleProportional(float dp, float base, float px) {
        // Multiplies dp by the ratio px/base: dp 10, base 360, px 1080 gives 30.
        return (int) (dp * (px / base));
    }

    //根据比例看那尺寸
    public static int scaleByDesignWidth(float fraction) {
        // While designWidth is still -1 the product is non-positive, e.g. 0.5 gives -0.5, which
        // truncates to 0.
        return (int) (fraction * designWidth);
    }

    public static int scaleByDesignHeight(float fraction) {

        return (int) (fraction * designHeight);
    }

    public static int scaleWidthPx(int width) {
        // With widthScale 2.25, a width of 100 becomes 225, truncated toward zero.
        return (widthScale == 0.0F || widthScale == 1.0F) ? width : (int) ((float) width * widthScale);
    }

    public static int scaleHeightPx(int height) {
        return (heightScale == 0.0F || heightScale == 1.0F) ? height : (int) ((float) height * heightScale);
    }


    public static float easeOutCubic(float start, float end, float progress) {
        // Progress 0 returns start and 1 returns end; progress 0.5 gives t = 0.5 and 1 - 0.125 =
        // 0.875, so start 0 and end 100 yields 87.5. Progress is not clamped.
        float t = 1.0F - progress;
        float interpolated = 1.0F - t * t * t;
        return start + (end - start) * interpolated;
    }

    public static void applyTextStroke(TextView textView, int width) {
        // Negative widths are clamped to 0 before being applied.
        int strokeWidth = width < 0 ? 0 : width;
        TextPaint paint = textView.getPaint();
        // Changes the TextView's own paint, so the stroke applies to every later draw of that
        // view.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth((float) strokeWidth);
    }


    public static void applyStrokeLevel1(TextView textView) {
        DisplayHelper.applyTextStroke(textView, 1);
    }

    public static void applyStrokeLevel2(TextView textView) {
        DisplayHelper.applyTextStroke(textView, 2);
    }

    public static void applyStrokeLevel3(TextView textView) {
        DisplayHelper.applyTextStroke(textView, 3);
    }

    public static void applyStrokeLevel4(TextView textView) {
        DisplayHelper.applyTextStroke(textView, 4);
    }


    //掩膜显示图片
    public static BitmapDrawable maskBitmapToDrawable(Context context, Bitmap srcBitmap, Bitmap maskBitmap) {
        // Output is sized to the mask. The source is centre-cropped to a square on its shorter
        // side and scaled so that side matches the mask, then DST_IN keeps it only where the mask
        // has alpha. Returns null for a null mask, a zero-sized source or any Exception; a null
        // source gives a fully transparent drawable.
        if (maskBitmap == null) {
            return null;
        }
        BitmapDrawable drawable = null;
        try {
            Bitmap resultBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            //第一步:设置源位图
            if (srcBitmap != null) {
                int originalWidth = srcBitmap.getWidth();
                int originalHeight = srcBitmap.getHeight();
                if (originalWidth == 0 || originalHeight == 0) {
                    return null;
                }
                Matrix matrix = new Matrix();
                int offsetX = 0;
                int offsetY = 0;
                float scale = 1;
                //第二步:进行剪裁
                if (originalWidth > originalHeight) {
                    // A wide source trims equal side margins, e.g. 300x200 gives offsetX 50, a
                    // 200x200 crop and scale maskHeight/200.
                    offsetX = (originalWidth - originalHeight) / FACTOR_TWO;
                    scale = ((float) maskBitmap.getHeight() / originalHeight);
                } else {
                    offsetY = (originalHeight - originalWidth) / FACTOR_TWO;
                    scale = ((float) maskBitmap.getWidth() / originalWidth);
                }
                //第三步: 进行缩放
                matrix.postScale(scale, scale);

                int cropWidth = originalWidth - offsetX * FACTOR_TWO;
                int cropHeight = originalHeight - offsetY * FACTOR_TWO;

                Bitmap croppedBitmap = Bitmap.createBitmap(srcBitmap, offsetX, offsetY, cropWidth, cropHeight, matrix, true);

                //第四步：移动到剪裁部分
                int maxX = Math.max(0, maskBitmap.getHeight() - croppedBitmap.getHeight());

                int maxY = Math.max(0, (maskBitmap.getWidth() - croppedBitmap.getWidth()) / 2);

                if (!croppedBitmap.isRecycled()) {
                    //将剪切好的底图画到空白bitmap
                    canvas.drawBitmap(croppedBitmap, maxY, maxX, null);
                }
            }

            //第5步：画遮罩，这里只限制宽高
            Paint paint = new Paint();
            // DST_IN multiplies what is already drawn by the mask's alpha, so the mask sets the
            // shape and its colours are ignored.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            if (!maskBitmap.isRecycled()) {
                canvas.drawBitmap(maskBitmap, 0, 0, paint);
            }

            //第6步：吧resultBitmap转换成drawable
            drawable = new BitmapDrawable(context.getResources(), resultBitmap);
        } catch (Exception e) {
        }
        return drawable;
    }

    /**
     * 绘制返回图片
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap rather than a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;
        try {
            // Opaque drawables use RGB_565, which has no alpha and takes half the memory of
            // ARGB_8888.
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError error) {
            // On OutOfMemoryError bitmap is still null, so null is returned.
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 转成 base64 编码
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String base64 = null;
        ByteArrayOutputStream outputStream = null;
        try {
            if (bitmap != null) {
                outputStream = new ByteArrayOutputStream();
                //参数1 格式化图片格式
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                // afterwards and the second close in finally is harmless.
                outputStream.close();
                byte[] bytes = outputStream.toByteArray();
                base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * 解码
     */
    public static Bitmap decodeBase64Bitmap(String base) {
        byte[] bytes = Base64.decode(base, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    //多个图片处理成一张图片
    public static BitmapDrawable maskWithDrawable(Context context, Bitmap source, Drawable mask) {
        try {
            // A non-bitmap mask is rendered through drawableToBitmap; any Exception thrown on the
            // way yields null.
            return maskBitmapToDrawable(context, source, mask == null ? null : mask instanceof BitmapDrawable ? ((BitmapDrawable) mask).getBitmap() : drawableToBitmap(mask));
        } catch (Exception e) {
            return null;
        }
    }

    //多个图片处理成一张图片
    public static BitmapDrawable maskDrawables(Context context, Drawable source, Drawable mask) {
        try {
            //第一步:设置源位图
            Bitmap srcBitmap = source == null ? null : source instanceof BitmapDrawable ? ((BitmapDrawable) source).getBitmap() : drawableToBitmap(source);
            return maskBitmapToDrawable(context, srcBitmap, mask == null ? null : mask instanceof BitmapDrawable ? ((BitmapDrawable) mask).getBitmap() : drawableToBitmap(mask));
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * A landscape bitmap gives its horizontally centred square and a portrait bitmap gives its top
     * square, clipped to a circle. For example, 300x200 gives length 100, src (50,0,250,200) and a
     * 200x200 output with a circle of radius 100.
     */
    public static Bitmap circleCrop(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();


        int length;
        float srcLeft, srcTop, srcRight, srcBottom;
        if (bitmapWidth <= bitmapHeight) {
            length = bitmapWidth / 2;
            srcLeft = 0;
            srcTop = 0;
            srcRight = bitmapWidth;
            srcBottom = srcRight;
        } else {
            length = bitmapHeight / 2;
            srcLeft = (bitmapWidth - bitmapHeight) / 2;
            srcTop = 0;
            srcRight = bitmapWidth - srcLeft;
            srcBottom = bitmapHeight;
            bitmapWidth = bitmapHeight;
        }
        int diameter = bitmapWidth;
        Bitmap output = Bitmap.createBitmap(bitmapWidth, diameter, Bitmap.Config.ARGB_8888);


        Rect src = new Rect((int) srcLeft, (int) srcTop, (int) srcRight, (int) srcBottom);
        float dstLeft = 0;
        float dstTop = 0;
        float dstRight = bitmapWidth;
        float dstBottom = diameter;
        Rect dst = new Rect((int) dstLeft, (int) dstTop, (int) dstRight, (int) dstBottom);


        final RectF rectF = new RectF(dst);

        final int color = 0xFF424242;

        final Paint paint = new Paint();
        paint.setAntiAlias(true);


        Canvas canvas = new Canvas(output);
        // Clears the new bitmap to fully transparent so only the circle carries alpha.
        canvas.drawARGB(0, 0, 0, 0);
        // The grey only supplies opaque alpha for SRC_IN; its colour never shows.
        paint.setColor(color);
        // 画圆形遮罩
        canvas.drawCircle(length, length, length, paint);
        // SRC_IN draws the bitmap only where the circle was painted.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }


}
