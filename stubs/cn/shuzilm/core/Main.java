package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Shuzilm device-id SDK (not served; it reads identifiers from the device's vendor
 * services, which this host has none of). It keeps its key and settings, and answers the anonymous-id
 * queries with null: no id is available.
 */
public class Main {
    private static String key;
    private static final Map<String, String> CONFIG = new HashMap<>();

    public static void init(Context context, String platformKey) {
        key = platformKey;
    }

    public static void setConfig(String name, String value) {
        CONFIG.put(name, value);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(null);
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler(null);
    }

    /** The device's query id for a channel; the stand-in has no device id to give: null. */
    public static void getQueryID(Context context, String channel, String message, int mode, Listener listener) {
        listener.handler(null);
    }
}
