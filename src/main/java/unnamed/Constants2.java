/*
 * Collects shared constants in nested interfaces: one holds four int levels and three hold
 * strings, where every string comes from a StringDecoder2.decode call on two byte arrays. The
 * string fields are not compile-time constants, so each nested interface runs all of its decode
 * calls once, on the first read of any of its fields, and keeps the results in final fields.
 */
package unnamed;

public interface Constants2 {
    /**
     * Values run from 1 to 4 but are declared out of order. Being compile-time constants, they are
     * copied into the classes that read them, so a changed value reaches those classes only after
     * they are recompiled.
     */
    public interface Levels{
        public static final int LEVEL_3 = 3;
        public static final int LEVEL_2 = 2;
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_4 = 4;
    }
    public interface TextStrings{
        /**
         * These three calls run together when TextStrings is first initialized, so an exception
         * thrown by decode would surface as an ExceptionInInitializerError at that first read
         * rather than at a later one.
         */
        public static final String TEXT_1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String TEXT_2 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String TEXT_3 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public interface MessageStrings{
        public static final String MSG_1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_2 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_3 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_4 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_5 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_6 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_7 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_8 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_9 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_10 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_11 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_12 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_13 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_14 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String MSG_15 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public interface KeyStrings{
        public static final String KEY_1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String KEY_2 = StringDecoder2.decode(new byte[]{},new byte[]{});
        public static final String KEY_3 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
