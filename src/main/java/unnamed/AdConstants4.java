/*
 * Holds shared values for the ad code as public static final fields, and nothing here has behavior
 * of its own. Most String fields are null, a few are primitive or boxed numbers, and the rest are
 * computed by StringDecoder2.decode when the class is first initialized. Primitive fields with
 * literal initializers are compile-time constants that Java copies into each class using them,
 * while the null, decoded and boxed fields are read from this class at run time.
 */
package unnamed;

public final class AdConstants4 {

    /**
     * A null initializer is not a constant expression, so these null String fields are loaded at
     * run time, and any caller must handle null before dereferencing them.
     */
    public static final String constant01 = null;

    /**
     * Compile-time constant: callers get 600000 inlined when they compile, so changing it requires
     * those callers to be rebuilt too.
     */
    public static final long constant02 = 600000L;

    public static final String constant03 = null;

    public static final String constant04 = null;

    public static final String constant05 = null;

    public static final String constant06 = null;

    public static final String constant07 = null;

    /**
     * Like the other boolean and int literals here, this false is inlined into callers at compile
     * time.
     */
    public static final boolean constant08 = false;

    public static final String constant09 = null;

    public static final String constant10 = null;

    public static final String constant11 = null;

    public static final String constant12 = null;

    public static final String constant13 = null;

    public static final boolean constant14 = false;

    public static final String constant15 = null;

    public static final String constant16 = null;

    public static final String constant17 = null;

    public static final String constant18 = null;

    public static final String constant19 = null;

    public static final String constant20 = null;

    public static final String constant21 = null;

    public static final String constant22 = null;

    public static final String constant23 = null;

    public static final String constant24 = null;

    public static final String constant25 = null;

    public static final boolean constant26 = false;

    public static final String constant27 = null;

    public static final int constant28 = 100;

    public static final String constant29 = null;

    public static final String constant30 = null;

    public static final String constant31 = null;

    public static final String constant32 = null;

    public static final String constant33 = null;

    public static final String constant34 = null;

    public static final String constant35 = null;

    public static final String constant36 = null;

    public static final String constant37 = null;

    public static final String constant38 = null;

    public static final String constant39 = null;

    public static final String constant40 = null;

    public static final String constant41 = null;

    public static final String constant42 = null;

    public static final String constant43 = null;

    public static final String constant44 = null;

    public static final String constant45 = null;

    public static final String constant46 = null;

    public static final String constant47 = null;

    public static final String constant48 = null;

    public static final String constant49 = null;

    public static final String constant50 = null;

    /**
     * Decoded fields are assigned in textual order during static initialization. If a decode call
     * throws, initialization fails with ExceptionInInitializerError, and later uses of the class
     * throw NoClassDefFoundError.
     */
    public static final String constant51 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant52 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant53 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant54 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant55 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant56 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant57 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant58 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant59 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant60 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant61 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String constant62 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant63 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant64 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant65 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String constant66 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String constant67 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * This is a boxed Integer rather than an int, so it is not inlined. Because 2500000 lies
     * outside the small-value Integer cache, compare it with equals or by unboxing, not with ==.
     */
    public static final Integer constant68 = 2500000;

    /**
     * This boxed Long is final with a non-null initializer, so unboxing it in long arithmetic
     * cannot throw.
     */
    public static final Long constant69 = 0L;

    public static final Integer constant70 = 231;

}
