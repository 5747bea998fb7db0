package unnamed;

import java.util.UUID;

/** Ids that name one request (a load, a bid) uniquely. */
public final class DeviceIds {
    private DeviceIds() {
    }

    public static String getDeviceId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
