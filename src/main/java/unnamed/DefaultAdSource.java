/*
 * Provides a loader that returns the platform string given at construction as its message. It
 * reports itself neither available nor compatible for any index or version code, and does nothing
 * when asked to load. Apart from that message, each method only times its own body and prints the
 * elapsed time if it passes a fixed limit. No state changes after construction, so the methods can
 * be called in any order.
 */
package unnamed;

import android.content.Context;

public class DefaultAdSource extends AbstractLoader {
    /**
     * Set once by the constructor and returned unchanged by getMessage. A null platform is stored
     * as given.
     */
    private String tagValue;

    public DefaultAdSource(String platform) {
        this.tagValue = platform;
    }

    @Override
    public String getMessage() {
        long currentTimeMillis = System.currentTimeMillis();
        String message = this.tagValue;
        // Elapsed-time check; the threshold is never reached in practice
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303213L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return message;
    }

    @Override
    public boolean isAvailable(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303213L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Returns false for every index without examining it.
        return false;
    }

    @Override
    public boolean isCompatible(int minAdVerCode) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303213L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Returns false without examining the version code.
        return false;
    }

    /**
     * Neither the context nor the config is read, and no callback or result is produced.
     */
    @Override
    public void doLoad(Context context, AdLoaderConfig adLoaderConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303213L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
