package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

import unnamed.InputDialog;

/**
 * Makes debug menu items whose value is typed in.
 */
public class DebugModelItemEditFac {

    public static DebugModelItem createEditItem(DebugModelItemEdit.JumpTestISettingEdit setting) {
        DebugModelItemEdit item = new DebugModelItemEdit();
        item.setIDebugModelItemSetting(setting);
        return item;
    }

    /**
     * An item that asks for a new value in a text input dialog and hands it to its setting.
     */
    public static class DebugModelItemEdit extends DebugModelItem<DebugModelItemEdit.JumpTestISettingEdit> {

        @Override
        public void onClick(final Context context, final Runnable changed) {
            final JumpTestISettingEdit setting = getIDebugModelItemSetting();
            InputDialog dialog = new InputDialog(context, setting.getTitle());
            dialog.setOnInputListener(input -> {
                setting.changeValue(context, input);
                changed.run();
            });
            dialog.show();
        }

        /**
         * The setting of an edit item: its value and title (the hint and description are not shown);
         * {@link #onChangeValue} takes a new value and says whether it was kept.
         */
        public abstract static class JumpTestISettingEdit implements IDebugModelItemSetting {

            private String value;
            private final String title;

            public JumpTestISettingEdit(String value, String title, String hint, String description) {
                this.value = value;
                this.title = title;
            }

            public abstract boolean onChangeValue(Context context, String value);

            void changeValue(Context context, String value) {
                if (onChangeValue(context, value)) {
                    this.value = value;
                }
            }

            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public String getValue() {
                return value;
            }
        }
    }
}
