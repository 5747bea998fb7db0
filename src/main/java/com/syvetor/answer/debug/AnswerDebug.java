/*
 * Lets a developer view and change the quiz web page address from a debug panel, keeping it as a
 * string property in MediaStoreSettings. createDebugModel seeds an edit item with the currently
 * stored address, and the item's change callback writes the new value back through
 * setAnswerWebUrl, so the next getAnswerWebUrl call returns it. A separate stored string flag is
 * read by isAnswerDebugEnabled.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppHelper;
import unnamed.MediaStoreSettings;
import unnamed.StringDecoder2;

/**
 * 答题调试工具类。
 */
public class AnswerDebug {

    private static final String debugTagKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String debugUrlKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String debugTitleKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Falls back to "" when no address has been saved yet.
     */
    public static String getAnswerWebUrl() {
        return MediaStoreSettings.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 创建答题调试面板，修改后保存答题页面地址。
     */
    public static DebugModel createDebugModel() {
        // The stored address is read once, when the model is built; a panel built earlier does not
        // pick up later edits.
        DebugModelItem jumpTestISetting = DebugModelItemEditFac.createEditItem(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        getAnswerWebUrl(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public boolean onChangeValue(Context context, String answerWebUrl) {
                        AnswerDebug.setAnswerWebUrl(answerWebUrl);
                        // Any text is accepted and saved, including an empty one, because the
                        // value is not checked before it is stored.
                        return true;
                    }
                }
        );

        // The panel is created against the application context, so it does not depend on any one
        // activity.
        return DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .appendItem(jumpTestISetting);
    }

    private static void saveAnswerWebUrl(String answerWebUrl) {
        MediaStoreSettings.getInstance().putProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), answerWebUrl);
    }

    /**
     * Public entry point for storing the address; the panel callback also goes through it.
     */
    public static void setAnswerWebUrl(String link) {
        saveAnswerWebUrl(link);
    }

    private static void saveDebugFlag(String booleanStr) {
        MediaStoreSettings.getInstance().putProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), booleanStr);
    }

    public static boolean isAnswerDebugEnabled() {
        String debugFlag = MediaStoreSettings.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // parseBoolean gives true only for "true" in any letter case; any other text, or null,
        // gives false.
        return Boolean.parseBoolean(debugFlag);
    }
}
