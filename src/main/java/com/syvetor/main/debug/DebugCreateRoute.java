/*
 * Builds the debug menu's "Route" group, which holds one edit item. A value typed into that item
 * is passed to ARouter as a route path and navigated to from the item's context.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit;

import unnamed.DebugModelItemBuilder;

/**
 * Debug menu: open a page by its route path.
 */
public class DebugCreateRoute extends DebugModelItemBuilder<DebugModelItemEdit.JumpTestISettingEdit> {

    @Override
    public DebugModelItem<DebugModelItemEdit.JumpTestISettingEdit> createItem(DebugModelItemEdit.JumpTestISettingEdit data) {
        // The data argument is not read here; every call returns a new, empty edit item.
        return new DebugModelItemEdit();
    }

    public DebugModel getDebugModel(Activity activity) {
        DebugModelItemEdit.JumpTestISettingEdit setting = new DebugModelItemEdit.JumpTestISettingEdit("", "Route path", "", "") {
            @Override
            public boolean onChangeValue(Context context, String path) {
                // Unlike the link item, nothing is caught here, so an exception from build or
                // navigation reaches the caller of onChangeValue.
                ARouter.getInstance().build(path).navigation(context);
                // Returns true even when the path matches no route, because the result of
                // navigation is not checked.
                return true;
            }
        };
        return DebugModel.newDebugModel(activity, "Route").appendItem(buildItem(setting));
    }
}
