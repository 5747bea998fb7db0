/*
 * Holds eight string constants, each computed by StringDecoder2.decode when the interface is first
 * initialised. Interface fields are implicitly public static final, so every implementer and
 * caller shares the same values.
 */
package unnamed;

public interface KeyConstants {
    String keyName = StringDecoder2.decode(new byte[] {}, new byte[] {});
    String keyCount = StringDecoder2.decode(new byte[] {}, new byte[] {});
    String keyDate = StringDecoder2.decode(new byte[] {}, new byte[] {});
    String keyElapsed = StringDecoder2.decode(new byte[] {}, new byte[] {});
    String keyFirstRun = StringDecoder2.decode(new byte[] {}, new byte[] {});
    String keySession = StringDecoder2.decode(new byte[] {}, new byte[] {});
    String keyActivity = StringDecoder2.decode(new byte[] {}, new byte[] {});
    String keyTimeout = StringDecoder2.decode(new byte[] {}, new byte[] {});
}
