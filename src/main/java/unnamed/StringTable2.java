/*
 * Holds string constants that are set once, when their interface is first initialized, each from a
 * StringDecoder2.decode call on a pair of byte arrays. Two values sit at the top level, the nested
 * Keys interface holds twenty-seven numbered values, and Labels holds one more.
 */
package unnamed;

public interface StringTable2 {
    /**
     * Interface fields are implicitly public static final, so this value is computed once, during
     * initialization of StringTable2, and cannot be reassigned afterwards.
     */
    String primaryString = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    String secondaryString = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    /**
     * Keys is initialized separately from StringTable2, on first use of one of its own fields. An
     * exception from any decode call here fails initialization of the whole Keys interface, and
     * every later access to any key then fails too.
     */
    interface Keys {
        String keyValue01 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue02 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue03 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue04 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue05 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue06 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue07 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue08 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue09 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue10 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue11 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue12 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue13 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue14 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue15 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue16 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue17 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue18 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue19 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue20 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue21 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue22 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue23 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue24 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue25 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String keyValue26 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        /**
         * Callers reach each entry only by its exact field name, so renumbering or removing a key
         * breaks every place that reads it.
         */
        String keyValue27 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Reading labelValue initializes only Labels, so it runs this one decode call and none of the
     * twenty-seven in Keys.
     */
    interface Labels {
        String labelValue = StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }
}
