/*
 * Declares 58 string constants, each produced at class initialization by a StringDecoder2.decode
 * call rather than written as a literal. Eleven named entries follow two numbered ones, and their
 * names run in the same order as the fields of DramaInfo; the rest are numbered KEY_14 to KEY_58.
 */
package unnamed;

/**
 * Because each value comes from a method call, none is a compile-time constant: they are not
 * inlined into callers and cannot be used as annotation values or switch case labels. The first
 * read of any of them initializes the interface, which runs every decode call.
 */
public interface DramaFieldKeys {
    /**
     * The numeral in each KEY_n name matches its position in declaration order: KEY_1 and KEY_2
     * are first and second, and KEY_14 follows CSJ_DRAMA, the thirteenth entry.
     */
    String KEY_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String KEY_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String DRAMA_ID = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String TITLE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String COVER_IMAGE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String STATUS = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String TOTAL_EPISODES = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String CURRENT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String TYPE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String DESCRIPTION = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String SCRIPT_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String AUTHOR = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String CSJ_DRAMA = StringDecoder2.decode(new byte[]{}, new byte[]{});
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
    String KEY_26 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_27 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_28 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_29 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_30 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_31 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_32 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_33 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_34 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_35 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_36 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_37 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_38 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_39 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_40 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_41 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_42 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_43 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_44 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_45 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_46 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_47 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_48 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_49 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_50 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_51 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_52 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_53 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_54 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_55 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_56 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_57 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Last of the 58 entries; a new entry appended after it would be the 59th, so naming it KEY_59
     * keeps the position-based numbering.
     */
    String KEY_58 = StringDecoder2.decode(new byte[]{}, new byte[]{});

}
