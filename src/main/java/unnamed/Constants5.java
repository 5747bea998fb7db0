/*
 * Holds the program's fixed values as public static final fields, each filled in once during class
 * initialization in one of three ways: passing a byte-array pair to StringDecoder2, reading an
 * accessor of the object returned by ConstantSource.instance().constants(), or copying another
 * field. The initializers run top to bottom in textual order the first time the class is
 * initialized, so every source they call must be ready at that moment. Settings2 is a separate
 * nested class whose two fields are filled only when Settings2 itself is first initialized, not
 * when Constants5 is.
 */
package unnamed;

/**
 * Any exception thrown by a decoder or constant-source call while these initializers run makes
 * class initialization fail with ExceptionInInitializerError. Every later use of the class in the
 * same class loader then fails with NoClassDefFoundError, so these sources must not throw here.
 */
public class Constants5 {

    // Encoded strings, decoded once when the class loads.
    public static final String stringConstant01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String urlValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant09 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // Values read from the shared constant source when the class loads.
    public static final int intConstant01 = ConstantSource.instance().constants().intConstant01();
    public static final String stringConstant10 = ConstantSource.instance().constants().stringConstant10();
    public static final String stringConstant11 = ConstantSource.instance().constants().stringConstant11();
    public static final String stringConstant12 = ConstantSource.instance().constants().stringConstant12();
    public static final String stringConstant13 = ConstantSource.instance().constants().stringConstant13();
    public static final String stringConstant14 = ConstantSource.instance().constants().stringConstant14();
    public static final String stringConstant15 = ConstantSource.instance().constants().stringConstant15();
    public static final String stringConstant16 = ConstantSource.instance().constants().stringConstant16();
    public static final String stringConstant17 = ConstantSource.instance().constants().stringConstant17();
    public static final String stringConstant18 = ConstantSource.instance().constants().stringConstant18();
    public static final String stringConstant19 = ConstantSource.instance().constants().stringConstant19();
    public static final String stringConstant20 = ConstantSource.instance().constants().stringConstant20();
    public static final String stringConstant21 = ConstantSource.instance().constants().stringConstant21();
    public static final String stringConstant22 = ConstantSource.instance().constants().stringConstant22();
    public static final String stringConstant23 = ConstantSource.instance().constants().stringConstant23();
    public static final String stringConstant24 = ConstantSource.instance().constants().stringConstant24();
    public static final String stringConstant25 = ConstantSource.instance().constants().stringConstant25();
    public static final String stringConstant26 = ConstantSource.instance().constants().stringConstant26();
    public static final String stringConstant27 = ConstantSource.instance().constants().stringConstant27();
    /**
     * Copies the value of stringConstant27 and must stay below that declaration. Java rejects a
     * simple-name forward reference to a static field in an initializer, and the value exists only
     * once the line above has run.
     */
    public static final String currentRegion = stringConstant27;
    public static final String stringConstant28 = ConstantSource.instance().constants().stringConstant28();
    public static final String stringConstant29 = ConstantSource.instance().constants().stringConstant29();
    public static final String stringConstant30 = ConstantSource.instance().constants().stringConstant30();
    public static final String stringConstant31 = ConstantSource.instance().constants().stringConstant31();
    public static final String stringConstant32 = ConstantSource.instance().constants().stringConstant32();
    public static final String stringConstant33 = ConstantSource.instance().constants().stringConstant33();
    public static final String stringConstant34 = ConstantSource.instance().constants().stringConstant34();
    public static final String stringConstant35 = ConstantSource.instance().constants().stringConstant35();
    public static final long longConstant01 = ConstantSource.instance().constants().longConstant01();
    public static final String stringConstant36 = ConstantSource.instance().constants().stringConstant36();
    public static final String stringConstant37 = ConstantSource.instance().constants().stringConstant37();
    public static final String stringConstant38 = ConstantSource.instance().constants().stringConstant38();
    public static final String stringConstant39 = ConstantSource.instance().constants().stringConstant39();
    public static final String stringConstant40 = ConstantSource.instance().constants().stringConstant40();
    public static final String stringConstant41 = ConstantSource.instance().constants().stringConstant41();
    public static final String stringConstant42 = ConstantSource.instance().constants().stringConstant42();
    /**
     * Its name differs from the accessor it reads, intConstant02, so searching for that accessor
     * name finds no field of the same name in this class.
     */
    public static final int DEFAULT_CHANNEL = ConstantSource.instance().constants().intConstant02();

    // Start-up values of the analytics and crash SDKs (SdkBootstrap).
    public static final String userIdPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String umengPushSecret = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * If AppConfig.VERSION_CODE is a compile-time constant, its value is fixed into this class
     * when it is compiled. A changed AppConfig then takes effect here only after recompiling this
     * class.
     */
    public static final int defaultVersionCode = AppConfig.VERSION_CODE;
    public static final String stringConstant43 = ConstantSource.instance().constants().stringConstant43();
    public static final String stringConstant44 = ConstantSource.instance().constants().stringConstant44();
    public static final String stringConstant45 = ConstantSource.instance().constants().stringConstant45();
    public static final String stringConstant46 = ConstantSource.instance().constants().stringConstant46();
    public static final String stringConstant47 = ConstantSource.instance().constants().stringConstant47();
    public static final String stringConstant48 = ConstantSource.instance().constants().stringConstant48();
    public static final String stringConstant49 = ConstantSource.instance().constants().stringConstant49();
    public static final String stringConstant50 = ConstantSource.instance().constants().stringConstant50();
    public static final String stringConstant51 = ConstantSource.instance().constants().stringConstant51();
    public static final String stringConstant52 = ConstantSource.instance().constants().stringConstant52();
    public static final String stringConstant53 = ConstantSource.instance().constants().stringConstant53();
    public static final String stringConstant54 = ConstantSource.instance().constants().stringConstant54();
    public static final String stringConstant55 = ConstantSource.instance().constants().stringConstant55();
    public static final String stringConstant56 = ConstantSource.instance().constants().stringConstant56();
    public static final String stringConstant57 = ConstantSource.instance().constants().stringConstant57();
    public static final String stringConstant58 = ConstantSource.instance().constants().stringConstant58();
    public static final String stringConstant59 = ConstantSource.instance().constants().stringConstant59();
    public static final String stringConstant60 = ConstantSource.instance().constants().stringConstant60();
    public static final String stringConstant61 = ConstantSource.instance().constants().stringConstant61();
    public static final String stringConstant62 = ConstantSource.instance().constants().stringConstant62();
    public static final String stringConstant63 = ConstantSource.instance().constants().stringConstant63();
    public static final String stringConstant64 = ConstantSource.instance().constants().stringConstant64();
    public static final String stringConstant65 = ConstantSource.instance().constants().stringConstant65();
    public static final int intConstant03 = ConstantSource.instance().constants().intConstant03();
    public static final String stringConstant66 = ConstantSource.instance().constants().stringConstant66();
    /**
     * The last field of the outer class. A field added below it runs after all those above and can
     * read them by simple name, whereas a field placed higher cannot read ones declared later.
     */
    public static final String stringConstant67 = ConstantSource.instance().constants().stringConstant67();

    /**
     * As a static nested class, Settings2 is initialized on its own. Reading Constants5 fields
     * does not fill these two fields, and reading them does not by itself initialize Constants5.
     */
    public static class Settings2 {
        /**
         * ConstantSource.instance() is called when Settings2 is first initialized, which may be
         * long after Constants5 has loaded, so the source must still answer at that point. An
         * exception here fails Settings2 alone, not Constants5.
         */
        public static final String nestedText = ConstantSource.instance().constants().nestedText();
        /**
         * Read in the same way and at the same moment as nestedText, after it, since both
         * initializers run in textual order within Settings2.
         */
        public static final int nestedCount = ConstantSource.instance().constants().nestedCount();
    }
}
