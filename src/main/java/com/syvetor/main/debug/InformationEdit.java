/*
 * Builds the "Edit" debug group with one edit item for a reward eCPM. A saved value goes into
 * MediaStoreSettings under KEY_DEBUG_ECPM, and getDebugEcpm reads it back, giving "" when nothing
 * was saved. getDebugModel and create both build the item through createItem.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.MediaStoreSettings;

/**
 * Debug menu: values typed in for debugging, kept in the debug override store; the eCPM a reward uses in place
 * of a real ad.
 */
public class InformationEdit {

    /**
     * The one key that both the write in onChangeValue and the read in getDebugEcpm use.
     */
    private static final String KEY_DEBUG_ECPM = "debug_ecpm";

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Edit").appendItem(createItem(activity));
    }

    public static DebugModelItem create(Activity activity) {
        return createItem(activity);
    }

    public static DebugModelItem createItem(Activity activity) {
        // The stored value is read once, while the item is built, and passed in as its first
        // constructor argument.
        return DebugModelItemEditFac.createEditItem(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getDebugEcpm(), "Reward eCPM", "", "") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        // The text is stored as typed: nothing here parses it as a number, so
                        // "abc" or "" is stored too. The method always returns true.
                        MediaStoreSettings.getInstance().putProperty(KEY_DEBUG_ECPM, value);
                        return true;
                    }
                });
    }

    public static String getDebugEcpm() {
        // "" is the default when no value has been saved.
        return MediaStoreSettings.getInstance().getProperty(KEY_DEBUG_ECPM, "");
    }
}
