/*
 * Finds the entry for a category in a JSON asset list and stores a string built from it in an MMKV
 * store. Nothing is done when privacy is revoked or the category is empty. The asset read, parse
 * and store run in a task posted to TaskExecutor2, so the caller returns before the value is
 * written.
 */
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
        long startTime = System.currentTimeMillis();
        // A revoked state stops the lookup before any work is queued.
        if (PrivacyPolicyManager.getInstance().isRevoked()) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303336L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(base)) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303336L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The task captures base; the empty check above guarantees it is non-empty here.
        TaskExecutor2.post(() -> {
            long taskStartTime = System.currentTimeMillis();
            String jsonData = ResourceUtils.readAssets2String(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // break lookup leaves this if block after the first match, so only the first entry
            // whose categoryIn equals base is stored. Later duplicates are ignored.
            lookup:
            if (jsonData != null) {
                // A malformed asset only prints a stack trace, and nothing is stored.
                try {
                    List<PrivacyConfigBean> arr = JSON.parseArray(jsonData, PrivacyConfigBean.class);
                    for (PrivacyConfigBean config : arr) {
                        // Null entries are skipped, and an entry with null categoryIn never
                        // matches because base.equals(null) is false.
                        if (config != null && base.equals(config.categoryIn)) {
                            // The format pattern gets categoryOut first and content second as its
                            // arguments.
                            String key = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.categoryOut, config.content);
                            MmkvProvider.openStore(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
                            break lookup;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            long taskEndTime = System.currentTimeMillis();
            long elapsed = taskEndTime - taskStartTime;
            if (elapsed > 1712557303336L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303336L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
