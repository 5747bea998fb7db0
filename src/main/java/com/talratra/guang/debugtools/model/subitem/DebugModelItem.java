package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/**
 * One line of the debug menu: shows its setting's title and value; a plain item only shows them.
 *
 * @param <T> the item's setting
 */
public class DebugModelItem<T extends IDebugModelItemSetting> {

    private T setting;

    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }

    public T getIDebugModelItemSetting() {
        return setting;
    }

    public String getTitle() {
        return setting == null ? "" : setting.getTitle();
    }

    public String getValue() {
        return setting == null ? "" : setting.getValue();
    }

    /**
     * The user tapped the item; {@code changed} runs once its value was changed.
     */
    public void onClick(Context context, Runnable changed) {
    }
}
