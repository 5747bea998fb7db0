package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

/**
 * 隐私文本的加载
 */
public class PrivacyTextLoader {

    public static void showPrivacyForCategory(String base) {
        long a = System.currentTimeMillis();
        if (PrivacyPolicyManager.getInstance().isRevoked()) {
            long c = System.currentTimeMillis();
            long d = c - a;
            if (d > 1712557303336L) {
                System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(base)) {
            long c = System.currentTimeMillis();
            long d = c - a;
            if (d > 1712557303336L) {
                System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TaskExecutor2.post(() -> {
            long d = System.currentTimeMillis();
            String jsonData = ResourceUtils.readAssets2String(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            l1:
            if (jsonData != null) {
                try {
                    List<PrivacyConfigBean> arr = JSON.parseArray(jsonData, PrivacyConfigBean.class);
                    for (PrivacyConfigBean i : arr) {
                        if (i != null && base.equals(i.categoryIn)) {
                            String key = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), i.categoryOut, i.content);
                            MmkvProvider.openStore(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
                            break l1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            long b1 = System.currentTimeMillis();
            long c = b1 - d;
            if (c > 1712557303336L) {
                System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });

        long c = System.currentTimeMillis();
        long d = c - a;
        if (d > 1712557303336L) {
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
