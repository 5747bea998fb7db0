/*
 * Gathers constants in nested interfaces: string keys for resources and text, each computed by
 * StringDecoder2.decode when its interface is first initialized, and three int mode flags.
 */
package unnamed;

public interface AdConstants2 {
    interface AdResourceKeys {
        String resKeyOne = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String resKeyTwo = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String resKeyThree = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String resKeyFour = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String resKeyFive = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String resKeySix = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String resKeySeven = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    interface AdTextKeys {
        String textKeyOne = StringDecoder2.decode(new byte[]{},
                new byte[]{});

    }

    /**
     * Unlike the decoded strings, these are compile-time constants, so their values are copied
     * into any code that reads them when that code is compiled.
     */
    interface AdModeFlags {
        int MODE_TWO = 2;
        int MODE_ONE = 1;
        int MODE_ZERO = 0;
    }

}
