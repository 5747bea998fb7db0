package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
    public static int withAlpha(@ColorInt int color, float alpha) {
        return withAlphaScaled(color, alpha, true);
    }

    public static int blendColors(@ColorInt int from, @ColorInt int to, float from2) {
        float f = CommonUtils.clamp(from2, 0.0F, 1.0F);
        int a1 = Color.alpha(from);
        int a2 = Color.alpha(to);
        int as = (int) ((a2 - a1) * f) + a1;
        int c1 = Color.red(from);
        int c2 = Color.red(to);
        int cs = (int) ((c2 - c1) * f) + c1;
        int c3 = Color.green(from);
        int c4 = Color.green(to);
        int c5 = (int) ((c4 - c3) * f) + c3;
        int c6 = Color.blue(from);
        int c7 = Color.blue(to);
        return Color.argb(as, cs, c5, (int) ((c7 - c6) * f) + c6);
    }

    public static String colorToString(@ColorInt int color) {
        return String.format(StringDecoder.getInternalString(new byte[]{}, new byte[]{}), color);
    }

    public static int withAlphaScaled(@ColorInt int color, float fraction, boolean b1) {
        float alpha = b1 ? 255 : 0xff & (color >> 24);
        return color & 0xffffff | ((int) (fraction * alpha)) << 24;
    }
}
