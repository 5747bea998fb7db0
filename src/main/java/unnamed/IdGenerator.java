/*
 * Produces identifiers: a hashed request id built from the value of DeviceInfo.getAndroidId plus a
 * random UUID and two clock readings, and a random nine-digit integer.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    public static String createRequestId() {
        String androidId = "";
        try {
            // Any failure leaves the device part empty, so the id still comes from the UUID and
            // both clocks.
            androidId = DeviceInfo.getAndroidId(ClassRegistry.getInstance(ApiWhiteList.class).getApplication());
        } catch (Exception ignored) {
        }
        return HashUtils2.hashString(androidId + UUID.randomUUID().toString() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());
    }

    // Nine-digit number in [100000000, 999999999)
    public static int nextRandomId() {
        return new Random(System.nanoTime()).nextInt(899999999) + 100000000;
    }
}
