package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

/**
 * Opens MMKV instances whose ids are prefixed with a value derived from the current process name.
 */
public class MmkvUtils {

    private static String processSuffix;

    public static MMKV getMmkvById(String mmkvId) {
        long m_time = System.currentTimeMillis();
        initProcessSuffix();
        MMKV mmkv = MMKV.mmkvWithID(processSuffix + mmkvId);
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557302959l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

    private static void initProcessSuffix() {
        long m_time = System.currentTimeMillis();
        if (processSuffix != null) {
            long i_time22 = System.currentTimeMillis() - m_time;
            if (i_time22 > 1712557302959l) {
                System.out.println(i_time22 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String currentProcessName = ProcessUtils.getCurrentProcessName();
        if (!currentProcessName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            processSuffix = "";
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557302959l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        processSuffix = currentProcessName.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557302959l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
