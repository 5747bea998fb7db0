package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils2 {
    /**
     * 将 dp 转换为 px
     *
     * @param context 应用上下文
     * @param dp      尺寸（单位：dp）
     * @return 转换后的像素值
     */
    public static int dpToPx(Context context, float dp) {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 返回值
        int result;
        // 计算 px
        result = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557302792L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回结果
        return result;
    }

    /**
     * 将视图从其父视图中移除
     *
     * @param view 指定的视图
     */
    public static void removeFromParent(View view) {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 视图非空时处理
        if (view != null) {
            // 获取父视图
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                // 移除视图
                ((ViewGroup) parent).removeView(view);
            }
        }
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557302792L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
