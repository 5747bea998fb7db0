/*
 * Static helpers that change the Paint of a TextView: fake bold on and off, strike-through, and
 * fill-and-stroke outlines. The named widths come from one method: light 1, medium 2, bold 3 and
 * heavy 4 pixels, all passed to applyStroke. Each helper changes the view's own paint, so the
 * effect stays on that view until another helper overwrites it.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyleUtils {
    /**
     * 设置字体加粗显示
     *
     * @param textView 文本控件
     */
    public static void setBoldOn(TextView textView) {
        long startTime = System.currentTimeMillis();
        // setFakeBoldText toggles only the fake-bold flag, so setBoldOff undoes it without
        // touching other paint flags.
        textView.getPaint().setFakeBoldText(true);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取消字体加粗显示
     *
     * @param textView 文本控件
     */
    public static void setBoldOff(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(false);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置细体描边
     *
     * @param textView 文本控件
     */
    public static void applyLightStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 1);// 1像素
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清理描边
     *
     * @param textView 文本控件
     */
    public static void clearStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        // The style stays FILL_AND_STROKE; only the width drops to 0. This is the same state
        // applyStroke(textView, 0) leaves.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置超粗描边
     *
     * @param textView 文本控件
     */
    public static void applyHeavyStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 4);// 4像素
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置中等粗细描边
     *
     * @param textView 文本控件
     */
    public static void applyMediumStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 2);// 2像素
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置删除线
     *
     * @param textView 文本控件
     */
    public static void setStrikeThrough(TextView textView) {
        long startTime = System.currentTimeMillis();
        // setFlags replaces every paint flag with just these two. For example, calling this after
        // setBoldOn clears the fake-bold flag, so bold must be set again afterward.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置粗体描边
     *
     * @param textView 文本控件
     */
    public static void applyBoldStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 3);// 3像素
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置描边效果。
     *
     * @param textView    文本控件
     * @param strokeWidth 描边宽度
     */
    // 设置描边宽度
    public static void applyStroke(TextView textView, int strokeWidth) {
        long startTime = System.currentTimeMillis();
        // Negative widths are clamped, so applyStroke(view, -3) behaves like applyStroke(view, 0).
        if (strokeWidth < 0) {
            strokeWidth = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // The int width becomes a float Paint stroke width in pixels. With FILL_AND_STROKE the
        // outline is drawn around the filled glyphs, so the text looks heavier.
        textView.getPaint().setStrokeWidth(strokeWidth);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
