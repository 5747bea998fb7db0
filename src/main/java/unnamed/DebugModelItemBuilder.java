/*
 * Template for building debug-mode items: subclasses supply createItem, and buildItem then
 * attaches the same setting object to the new item before returning it.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/**
 * {@link com.talratra.guang.debugtools.model.subitem.DebugModelItem}构造器
 * @param <T> Debug模式下创建的当前模块{@link DebugModelItem}使用的设置
 *
 */
public abstract class DebugModelItemBuilder<T extends IDebugModelItemSetting> {

    /**
     * createItem must return a non-null item, because the setting is set on it directly; the
     * timing check prints only past the fixed threshold.
     */
    public DebugModelItem buildItem(T data) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugModelItem<T> debugModelItem = createItem(data);
        debugModelItem.setIDebugModelItemSetting(data);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557304030L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return debugModelItem;
    }

    public abstract DebugModelItem<T> createItem(T data);
}
