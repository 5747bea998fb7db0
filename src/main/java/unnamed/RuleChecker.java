/*
 * Maps ad ids and the device id to numeric slots taken from their trailing characters, and matches
 * rule strings against the device's slot. One character maps to slot 1 to 8, three characters to
 * bucket 1 to 100, and findHexSuffix runs this backwards.
 */
package unnamed;

import android.text.TextUtils;

public class RuleChecker {
    public static final int NO_VALUE = -1;

    // 广告ID结尾1位与结尾3位换算后拼接
    public static String buildKey(String adId) {
        return keySlot(adId) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + hashSlot(adId);
    }

    // 终端ID转换成 十六进制字符串后的结尾1位，转换后得插槽信息
    public static int getDeviceSlot() {
        String deviceId = DeviceInfoBuilder.getDeviceIdentifier(AppHelper.getApplication());
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 1) {
            return NO_VALUE;
        }
        return charToSlot(deviceId.charAt(deviceId.length() - 1));
    }

    // 取十六进制结尾1位
    public static int keySlot(String adId) {
        if (TextUtils.isEmpty(adId) || adId.length() < 1) {
            // 777 lies outside the 1 to 8 range that charToSlot produces.
            return 777;
        }
        return charToSlot(adId.charAt(adId.length() - 1));
    }

    // 取十六进制结尾3位
    public static int hashSlot(String adId) {
        try {
            if (TextUtils.isEmpty(adId) || adId.length() < 3) {
                return 1;
            }
            char ch1 = adId.charAt(adId.length() - 3);
            char ch2 = adId.charAt(adId.length() - 2);
            char ch3 = adId.charAt(adId.length() - 1);
            // Three characters form a value from 0 to 4095, split into buckets of 41, giving 1 to
            // 100: for "abc" that is 2748 / 41 = 67, plus 1 = 68.
            return ((hexNibble(ch1) * 256 + hexNibble(ch2) * 16 + hexNibble(ch3)) / 41) + 1;
        } catch (Exception ex) {
        }
        return 1;
    }

    // 十六进制字符转换成落槽位置
    public static int charToSlot(char ch) {
        int val = (int) ch;
        // Lowercase letters shift so that 'a' becomes 10, while digits keep their character codes:
        // '0' (48) gives slot 1 and 'a' gives slot 3.
        if (val >= 97) {
            val -= 87;
        }
        try {
            return 1 + (val % 8);
        } catch (Exception e) {
        }
        return 1;
    }

    // 十六进制字符转换成数字
    public static int hexNibble(char ch) {
        int val = (int) ch;
        if (val >= 97) {
            val -= 87;
        }
        try {
            return (val % 16);
        } catch (Exception e) {
        }
        return 1;
    }

    // 匹配设备槽号
    public static boolean containsDeviceSlot(String adRule) {
        if (TextUtils.isEmpty(adRule)) {
            return false;
        }
        // With no device id this is "-1", which matches only a rule that lists -1.
        String slotStr = String.valueOf(getDeviceSlot());
        try {
            String[] _1_2_slot = adRule.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (String num : _1_2_slot) {
                if (slotStr.equals(num)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static String findHexSuffix(String value) {
        String rightSeat = "";
        try {
            String[] group = value.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int targetNumber = Integer.parseInt(group[0]);
            // The second field is a 1-based bucket, so bucket 1 scans 0 to 40, the values hashSlot
            // puts in that bucket; the first field is the target slot.
            int idx = (Integer.parseInt(group[1]) - 1) * 41;
            int endEdge = idx + 41 - 1;
            for (; idx <= endEdge; idx++) {
                String hex = Integer.toHexString(idx);
                int seat = charToSlot(hex.charAt(hex.length() - 1));
                if (seat == targetNumber) {
                    // The first match is returned behind the current time, while a bad value or no
                    // match returns an empty string.
                    return System.currentTimeMillis() + hex;
                }
            }
        } catch (Exception e) {
            return rightSeat;
        }
        return rightSeat;
    }
}
