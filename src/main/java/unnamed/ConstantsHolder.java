/*
 * Groups the app's scattered constants into nested interfaces: ten texts, twenty-five keys, three
 * miscellaneous strings and four integer codes. Interface fields are implicitly public static
 * final. Each string is produced by a StringDecoder2.decode call when its nested interface is
 * initialized, so it is not a compile-time constant.
 */
package unnamed;

/**
 * 零散常量统一处理
 */
public interface ConstantsHolder {

    /**
     * These texts are decoded on first access to TextValues, not when ConstantsHolder itself is
     * loaded.
     */
    interface TextValues {
        String TEXT_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String TEXT_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String TEXT_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String TEXT_4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String TEXT_5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String TEXT_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String TEXT_7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String TEXT_8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String TEXT_9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String TEXT_10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 整型常量
     */
    interface IntCodes {
        /**
         * These four ints are compile-time constants, so their values are copied into calling
         * classes at compile time, and changing one means recompiling every class that uses it.
         */
        int codeOne = 1;
        int codeTwo = 2;
        int codeThree = 3;
        int codeFour = 4;
    }

    /**
     * These twenty-five keys are computed by a method call, so none of them can serve as a switch
     * case label or an annotation value.
     */
    interface StringKeys {
        String KEY_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_21 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_22 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_23 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_24 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_25 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These three strings are decoded the same way, when MiscStrings is first used.
     */
    interface MiscStrings {
        String MISC_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String MISC_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String MISC_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
