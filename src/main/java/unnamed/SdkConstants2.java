/*
 * Holds a debug flag, a build number, and three strings computed once when the class initializes.
 */
package unnamed;

/**
 * SDK-wide constant holder.
 */
public final class SdkConstants2 {

    public static final boolean debugMode = false;

    public static final int buildVersion = 30042;


    /**
     * Not compile-time constants. Each value is computed by a decode call during class
     * initialization.
     */
    public static final String configValueOne = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValueTwo = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValueThree = StringDecoder2.decode(new byte[]{}, new byte[]{});

}
