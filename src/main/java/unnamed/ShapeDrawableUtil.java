/*
 * Builds a rounded-rectangle GradientDrawable with the same radius on every corner. It is either
 * filled with one color or left transparent with an outline in that color.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeDrawableUtil {

    /**
     * 绘制圆角背景
     *
     * @param radius 圆角值
     * @param color  颜色值
     * @param solid  {@code true}填充，{@code false}描边
     * @param stroke 描边宽度
     */
    public  static GradientDrawable createRoundedDrawable(int radius, int color, boolean solid, int stroke) {
        long startTime = System.currentTimeMillis();
        // Four corners times an x and a y radius gives eight entries, all set to the same value so
        // the rounding is uniform.
        float[] rids = new float[8];
        rids[0] = radius;
        rids[1] = radius;
        rids[2] = radius;
        rids[3] = radius;
        rids[4] = radius;
        rids[5] = radius;
        rids[6] = radius;
        rids[7] = radius;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(rids);
        // Example: (8, Color.RED, false, 2) gives a transparent shape with a 2 px red outline and
        // 8 px corners. With solid=true the shape is filled red and the stroke width is forced to
        // 0, so the stroke argument is ignored.
        drawable.setColor(solid ? color : Color.TRANSPARENT);
        drawable.setStroke(solid ? 0 : stroke, color);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557304031L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }
}
