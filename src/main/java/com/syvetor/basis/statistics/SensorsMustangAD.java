/*
 * Each track method only writes an info line to logcat under a fixed tag, built from the AdItem's
 * string form. Callers reach the single instance through Companion.getInstance().
 */
package com.syvetor.basis.statistics;

import android.util.Log;

import unnamed.AdItem;

/**
 * Reports a page-driven ad's show and exposure (AdViewManager) to the app's statistics log.
 */
public class SensorsMustangAD {

    public static final Companion Companion = new Companion();

    private static final String TAG = "SensorsMustangAD";
    private static final SensorsMustangAD INSTANCE = new SensorsMustangAD();

    public static final class Companion {
        private Companion() {
        }

        public SensorsMustangAD getInstance() {
            return INSTANCE;
        }
    }

    public void trackShow(AdItem adItem) {
        Log.i(TAG, "show " + adItem);
    }

    public void trackExposure(AdItem adItem) {
        Log.i(TAG, "exposure " + adItem);
    }

    /**
     * The code id is written before the ad, for example "show 1001 " followed by the item.
     */
    public void trackShowWithCode(AdItem adItem, String codeId) {
        Log.i(TAG, "show " + codeId + " " + adItem);
    }
}
