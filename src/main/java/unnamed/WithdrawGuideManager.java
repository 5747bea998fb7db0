/*
 * Keeps the flag as an int in MMKV's default store; only 1 means on, so an unset key, read as 0,
 * means off.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 提现引导配置：答题页 videoInit 下发，1 为开启
 */
public class WithdrawGuideManager {

    private static final String KEY_WITHDRAW_GUIDE = "answer_withdraw_guide";

    public static void saveWithdrawGuide(int withdrawGuide) {
        MMKV.defaultMMKV().encode(KEY_WITHDRAW_GUIDE, withdrawGuide);
    }

    public static boolean isGuideEnabled() {
        return MMKV.defaultMMKV().decodeInt(KEY_WITHDRAW_GUIDE, 0) == 1;
    }
}
