/*
 * Each id passed to getMmkvById gets a process-derived prefix prepended before the MMKV store is
 * opened. The prefix is computed on the first call and kept in a static field for later calls.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

/**
 * Opens MMKV instances whose ids are prefixed with a value derived from the current process name.
 */
public class MmkvUtils {

    /**
     * The field is null until first computed; an empty string afterwards means ids are used
     * unchanged.
     */
    private static String processSuffix;

    public static MMKV getMmkvById(String mmkvId) {
        long startTime = System.currentTimeMillis();
        initProcessSuffix();
        MMKV mmkv = MMKV.mmkvWithID(processSuffix + mmkvId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302959l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

    /**
     * Computes the prefix once. If the process name lacks the decoded marker, the prefix is empty.
     * Otherwise it is the name after replaceAll, whose first argument is read as a regular
     * expression, with the decoded suffix appended.
     */
    private static void initProcessSuffix() {
        long startTime = System.currentTimeMillis();
        if (processSuffix != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302959l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String currentProcessName = ProcessUtils.getCurrentProcessName();
        if (!currentProcessName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            processSuffix = "";
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302959l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        processSuffix = currentProcessName.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302959l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
