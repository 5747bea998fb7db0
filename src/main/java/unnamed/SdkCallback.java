package unnamed;

/** Told the result of the device-id SDK's query (DeviceIdManager): recognized, and the account id. */
public interface SdkCallback {
    void onResult(boolean recognized, String accountId);
}
