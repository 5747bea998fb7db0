/*
 * Static ARGB helpers that replace or scale a color's alpha byte, interpolate two colors channel
 * by channel, and format a color with a pattern string.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
    public static int withAlpha(@ColorInt int color, float alpha) {
        // The new alpha is fraction of 255, whatever alpha the color had.
        return withAlphaScaled(color, alpha, true);
    }

    public static int blendColors(@ColorInt int from, @ColorInt int to, float fraction) {
        // Fraction is clamped to [0,1]. Each channel is then interpolated and truncated by the int
        // cast: red 0 to 255 at 0.5 gives (int)127.5 + 0 = 127.
        float ratio = CommonUtils.clamp(fraction, 0.0F, 1.0F);
        int fromAlpha = Color.alpha(from);
        int toAlpha = Color.alpha(to);
        int alpha = (int) ((toAlpha - fromAlpha) * ratio) + fromAlpha;
        int fromRed = Color.red(from);
        int toRed = Color.red(to);
        int red = (int) ((toRed - fromRed) * ratio) + fromRed;
        int fromGreen = Color.green(from);
        int toGreen = Color.green(to);
        int green = (int) ((toGreen - fromGreen) * ratio) + fromGreen;
        int fromBlue = Color.blue(from);
        int toBlue = Color.blue(to);
        return Color.argb(alpha, red, green, (int) ((toBlue - fromBlue) * ratio) + fromBlue);
    }

    public static String colorToString(@ColorInt int color) {
        return String.format(StringDecoder.getInternalString(new byte[]{}, new byte[]{}), color);
    }

    public static int withAlphaScaled(@ColorInt int color, float fraction, boolean ignoreCurrentAlpha) {
        // With the flag, alpha is fraction × 255; otherwise fraction × the existing alpha, e.g.
        // 0x80 (128) × 0.5 = 64 = 0x40.
        float alpha = ignoreCurrentAlpha ? 255 : 0xff & (color >> 24);
        // Fraction is not clamped, so products above 255 lose their high bits in the shift: 382 <<
        // 24 leaves alpha 0x7E.
        return color & 0xffffff | ((int) (fraction * alpha)) << 24;
    }
}
