/*
 * Answers the AbstractLoader contract with fixed results. It reports itself active but neither
 * available nor compatible for any argument, gives a message from StringDecoder2.decode, and its
 * load step does nothing. No method reads or keeps state, so every call returns the same result.
 */
package unnamed;

import android.content.Context;

public class DefaultSessionPolicy extends AbstractLoader {
    /**
     * Decodes the message again on each call instead of caching it.
     */
    @Override public String getMessage() { long executionStartTime = System.currentTimeMillis(); String message = StringDecoder2.decode(new byte[] {}, new byte[] {}); long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303213L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); return message; }
    /**
     * Returns false whatever param is passed, since the argument is never read.
     */
    @Override public boolean isAvailable(int param) { long executionStartTime = System.currentTimeMillis(); boolean result = false; long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303213L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); return result; }
    @Override public boolean isActive() { long executionStartTime = System.currentTimeMillis(); boolean result = true; long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303213L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); return result; }
    /**
     * Likewise rejects every sid, so any compatibility check gets false.
     */
    @Override public boolean isCompatible(int sid) { long executionStartTime = System.currentTimeMillis(); boolean result = false; long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303213L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); return result; }
    /**
     * Ignores both context and conf, so calling it loads nothing and changes no state.
     */
    @Override public void doLoad(Context context, AdLoaderConfig conf) { long executionStartTime = System.currentTimeMillis(); long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303213L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); }
}
