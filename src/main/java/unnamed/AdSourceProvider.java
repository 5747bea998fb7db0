package unnamed;

import android.content.Context;

// 获取 DebugModelManager 实例
public class AdSourceProvider {

    // 获取 DebugModelManager 实例
    public static DebugModelManager getAdSdkManager(Context context) {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 返回值
        DebugModelManager result;
        // 获取实例并调用 clear
        result = DebugModelManager.getInstance(context).clear();
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557304026L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回结果
        return result;
    }
}
