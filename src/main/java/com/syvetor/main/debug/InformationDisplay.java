/*
 * Builds the "App" debug group of read-only rows: the package name, the version name and code read
 * from the PackageManager, and what DebugConfig.isDebug returns. displayItem makes each title and
 * value row, and SdkInformationDisplay uses it too.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.DebugConfig;

/**
 * Debug menu: what the app is (package, version, debug build).
 */
public class InformationDisplay {

    public static DebugModel getDebugModel(Activity activity) {
        return buildDebugModel(activity);
    }

    public static DebugModel buildDebugModel(Activity activity) {
        // Stays empty if the package lookup throws, so the Version row is blank and the group is
        // still built.
        String version = "";
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // Example: versionName "2.1.0" and versionCode 21 give "2.1.0 (21)".
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DebugModel.newDebugModel(activity, "App")
                .appendItem(displayItem("Package", activity.getPackageName()))
                .appendItem(displayItem("Version", version))
                .appendItem(displayItem("Debug build", String.valueOf(DebugConfig.isDebug())));
    }

    /**
     * Package-private so that other builders in this package can use it. The title and value are
     * captured once, so the row never changes after it is made.
     */
    static DebugModelItem displayItem(final String title, final String value) {
        DebugModelItem<IDebugModelItemSetting> item = new DebugModelItem<>();
        item.setIDebugModelItemSetting(new IDebugModelItemSetting() {
            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public String getValue() {
                return value;
            }
        });
        return item;
    }
}
