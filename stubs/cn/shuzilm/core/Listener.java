package cn.shuzilm.core;

/** Stand-in for the Shuzilm device-id SDK's callback (the SDK is not served): receives an id. */
public interface Listener {
    void handler(String id);
}
