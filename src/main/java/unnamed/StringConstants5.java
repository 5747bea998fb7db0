/*
 * Holds named String values that are each filled in once, when the class is initialized, by
 * passing a pair of byte arrays to StringDecoder2.decode. The final fields keep that first result,
 * the setting fields can be overwritten later by any code, and the nested Labels interface
 * produces its own two values when it is initialized. Because every value comes from a method call
 * rather than a literal, none is a compile-time constant, so callers read each field at run time
 * instead of copying its value into their own code.
 */
package unnamed;

/**
 * Initializers run top to bottom in source order the first time any static field here is read or
 * written. A decode call that throws aborts that initialization with ExceptionInInitializerError,
 * and any later use of the class then fails with NoClassDefFoundError.
 */
public class StringConstants5 {
    /**
     * Each field makes its own decode call with a fresh pair of arrays created just for that call,
     * so no array is shared between fields.
     */
    public static final String constant01 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant02 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant03 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant04 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant05 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant06 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant07 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant08 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant09 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant10 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant11 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant12 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant13 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant14 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant15 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant16 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant17 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant18 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant19 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant20 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant21 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant22 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant23 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant24 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    /**
     * The final constants keep whatever decode returned during initialization and cannot be
     * reassigned by other code, so giving one a different value means changing its arrays here and
     * rebuilding.
     */
    public static final String constant25 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant26 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant27 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant28 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant29 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant30 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant31 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant32 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant33 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant34 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant35 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant36 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant37 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant38 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant39 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant40 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant41 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant42 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant43 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant44 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant45 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant46 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant47 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant48 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant49 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant50 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static final String constant51 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    /**
     * Unlike the constants above, the setting fields are not final: they start with the decoded
     * value, but any class can replace it. They are neither volatile nor guarded, so a write on
     * one thread is not guaranteed to be seen by readers on another.
     */
    public static String setting01 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static String setting02 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static String setting03 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static String setting04 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static String setting05 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static String setting06 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static String setting07 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static String setting08 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static String setting09 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    public static String setting10 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    /**
     * Labels is a separate type. Its initialization does not run the field initializers above, and
     * reading the outer fields does not run its initializers either.
     */
    public static String setting11 = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

    /**
     * Fields in an interface are implicitly public, static and final, so the explicit modifiers on
     * title and summary change nothing. Both values are produced by decode when Labels is first
     * initialized, title before summary.
     */
    public interface Labels {
        public static final String title = StringDecoder2.decode(new byte[] {  }, new byte[] {  });

        /**
         * If this decode call fails, it is Labels, not the outer class, that is left in the
         * failed-initialization state.
         */
        public static final String summary = StringDecoder2.decode(new byte[] {  }, new byte[] {  });
    }
}
