/*
 * Builds the "Functions" debug group with one row that turns AppLogger on or off. A tap opens a
 * dialog with two choices, the picked value is parsed and applied, and the changed callback runs
 * afterwards. The row's shown value is read from AppLogger.isEnabled each time, so it follows the
 * logger's real state.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.Arrays;

import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.ExpandItemDialog;

/**
 * Debug menu: switches of the app's functions (the debug log), each picked from on and off.
 */
public class FunctionSwitch {

    public static DebugModel getDebugModel() {
        // An anonymous subclass, so that a tap on this row opens the choice dialog.
        DebugModelItem<IDebugModelItemSetting> logSwitch = new DebugModelItem<IDebugModelItemSetting>() {
            @Override
            public void onClick(Context context, Runnable changed) {
                ExpandItemDialog dialog = new ExpandItemDialog(context, getTitle(),
                        Arrays.asList(new ExpandItem("On", "true"), new ExpandItem("Off", "false")));
                dialog.setCallback(expandItem -> {
                    // The two values are exactly "true" and "false", so parseBoolean gives back
                    // the choice; any other value would read as false.
                    AppLogger.setEnabled(Boolean.parseBoolean(expandItem.getValue()));
                    // Runs after AppLogger has been changed, so anything it triggers already sees
                    // the new state.
                    changed.run();
                });
                dialog.show();
            }
        };
        logSwitch.setIDebugModelItemSetting(new IDebugModelItemSetting() {
            @Override
            public String getTitle() {
                return "Debug log";
            }

            @Override
            public String getValue() {
                // Computed on each call, not stored, so the row shows "On" or "Off" even if other
                // code changed the logger.
                return AppLogger.isEnabled() ? "On" : "Off";
            }
        });
        // Uses the application context from AppHelper instead of an activity, which is why this
        // method takes no parameter.
        return DebugModel.newDebugModel(AppHelper.getApplication(), "Functions").appendItem(logSwitch);
    }
}
