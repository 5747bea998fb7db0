/*
 * Builds the debug menu's "Jump" group, which holds one edit item. A value typed into that item is
 * opened as a link through an ACTION_VIEW intent, so any URI the system can resolve to an activity
 * can be opened from the menu.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit;

import unnamed.DebugModelItemBuilder;

/**
 * Debug menu: open a link.
 */
public class DebugCreateJump extends DebugModelItemBuilder<DebugModelItemEdit.JumpTestISettingEdit> {

    @Override
    public DebugModelItem<DebugModelItemEdit.JumpTestISettingEdit> createItem(DebugModelItemEdit.JumpTestISettingEdit data) {
        // The data argument is not read here; every call returns a new, empty edit item.
        return new DebugModelItemEdit();
    }

    public DebugModel getDebugModel(Activity activity) {
        DebugModelItemEdit.JumpTestISettingEdit setting = new DebugModelItemEdit.JumpTestISettingEdit("", "Link", "", "") {
            @Override
            public boolean onChangeValue(Context context, String link) {
                try {
                    // Uri.parse does not check the text. A link that no activity can handle makes
                    // startActivity throw, and the catch below turns that into false.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    // onChangeValue returns true only when startActivity returned without
                    // throwing.
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        };
        return DebugModel.newDebugModel(activity, "Jump").appendItem(buildItem(setting));
    }
}
