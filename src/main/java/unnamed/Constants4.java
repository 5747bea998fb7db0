/*
 * Holds two values decoded at class load: a name string, and a code parsed as an integer and then
 * raised by 100000.
 */
package unnamed;

public interface Constants4 {
    /*
     * 常量
     * */
    interface Keys {
        public static final String name = StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        );
        public static final int code = Integer.parseInt(StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
        )) + 100000;
    }
}
