/*
 * Holds twenty-eight public string constants, each computed once by passing two byte arrays to
 * StringDecoder.decode when the class is initialized. Callers read these fields, so the decoding
 * work happens a single time per class load rather than at each use.
 */
package unnamed;

/**
 * All fields are assigned during static initialization in declaration order, so if any decode call
 * throws, the class fails to initialize with ExceptionInInitializerError and every later access to
 * any constant fails with NoClassDefFoundError.
 */
public class EncodedStringConstants {
    /**
     * Each constant is static final but not a compile-time constant, so callers read the field at
     * run time and nothing is inlined into their bytecode.
     */
    public static final String ENCODED_CONSTANT_01 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_02 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_05 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_07 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_08 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_14 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_16 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The first array is always the first argument to decode and the second array the second,
     * matching every other field here.
     */
    public static final String ENCODED_CONSTANT_17 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_18 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_19 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_CONSTANT_23 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_24 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_25 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_26 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_CONSTANT_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The last field is assigned last during initialization, so it is the final decode call before
     * the class becomes usable.
     */
    public static final String ENCODED_CONSTANT_28 = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
