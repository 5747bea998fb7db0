/*
 * Holds four string constants, each computed by StringDecoder2.decode when the interface is first
 * initialized; as interface fields they are public, static and final.
 */
package unnamed;

public interface AdStringConstants {
    String tokenOne = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String tokenTwo = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    String tokenThree = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String tokenFour = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
