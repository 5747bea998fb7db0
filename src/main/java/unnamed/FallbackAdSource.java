/*
 * Subclass of AbstractLoader that activates itself when constructed and then gives fixed answers.
 * It is never available for any hour and is compatible with any value. Its load step reads neither
 * argument and does no work beyond timing itself. Each override notes the start time, computes its
 * result, and prints the elapsed milliseconds with a decoded suffix only when that duration
 * exceeds a large fixed threshold.
 */
package unnamed;

import android.content.Context;

public class FallbackAdSource extends AbstractLoader {

    /**
     * Activation happens in the constructor, so every instance is already activated when the
     * caller receives it.
     */
    public FallbackAdSource() {
        activate();
    }

    @Override
    public String getMessage() {
        long startTime = System.currentTimeMillis();
        // The message depends only on what StringDecoder2 returns for these two byte arrays.
        String message = StringDecoder2.decode(new byte[]{

        }, new byte[]{
        });

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303214L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }

        return message;
    }

    @Override
    public boolean isAvailable(int hour) {
        long startTime = System.currentTimeMillis();

        // False for every hour passed in.
        boolean flag = false;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303214L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }

        return flag;
    }

    @Override
    public boolean isCompatible(int m) {
        long startTime = System.currentTimeMillis();
        
        boolean flag =  true;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303214L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
        
        return flag;
    }

    @Override
    public void doLoad(Context context, AdLoaderConfig loaderConfig) {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303214L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }
}
