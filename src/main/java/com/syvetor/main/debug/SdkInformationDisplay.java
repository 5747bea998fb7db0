/*
 * Returns two read-only rows, built with InformationDisplay.displayItem: the Android release with
 * its API level, and the maker with the model. The activity argument is not used.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.os.Build;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug menu: the system the app runs on.
 */
public class SdkInformationDisplay {

    public static List<DebugModelItem> buildDebugItems(Activity activity) {
        List<DebugModelItem> items = new ArrayList<>();
        // Example: release "13" with SDK_INT 33 gives "13 (33)".
        items.add(InformationDisplay.displayItem("Android", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"));
        items.add(InformationDisplay.displayItem("Device", Build.MANUFACTURER + " " + Build.MODEL));
        return items;
    }
}
