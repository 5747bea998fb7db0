/*
 * Holds eight string keys whose values come from StringDecoder2.decode when the interface is
 * initialized rather than from literals, so they are not inlined into the code that reads them.
 */
package unnamed;

public interface AdStringKeys {
    String keyOne = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyTwo = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyThree = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyFour = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyFive = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keySix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keySeven = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyEight = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
