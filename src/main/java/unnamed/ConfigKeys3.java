/*
 * Declares key strings as interface fields, which Java makes implicitly public, static and final.
 * Each is produced by StringDecoder2.decode when the interface is initialized, on the first read
 * of one of these fields. They are not compile-time constants, so they are never inlined into
 * callers.
 */
package unnamed;

public interface ConfigKeys3 {

    String keyName01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyName14 = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    String keyName15 = StringDecoder2.decode(new byte[]{}, new byte[]{});

}
