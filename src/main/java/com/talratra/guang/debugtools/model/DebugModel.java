/*
 * Holds one debug-menu group whose items can be appended up front or produced lazily by an
 * ItemsCreator. getItems runs the creator at most once and then drops it.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One group of the debug menu: a title and its items (given at once, or made when the menu first shows them).
 */
public class DebugModel {

    private static final AtomicLong ids = new AtomicLong();

    /**
     * Each instance takes the next value of the shared atomic counter, so ids within the process
     * are unique and increasing, starting at 1.
     */
    private final long id = ids.incrementAndGet();
    private final String title;
    private final List<DebugModelItem> items = new ArrayList<>();
    private ItemsCreator creator;

    private DebugModel(Context context, String title, ItemsCreator creator) {
        this.title = title;
        this.creator = creator;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, ItemsCreator creator) {
        return new DebugModel(context, title, creator);
    }

    /**
     * Returns this so that appendItem calls can be chained.
     */
    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<DebugModelItem> getItems() {
        if (creator != null) {
            List<DebugModelItem> created = creator.createItems();
            // Clearing the creator before adding means later calls never create the items again.
            // Created items go after any appended earlier, and a null list adds nothing.
            creator = null;
            if (created != null) {
                items.addAll(created);
            }
        }
        return items;
    }

    /**
     * Makes a model's items when they are first needed.
     */
    public interface ItemsCreator {
        List<DebugModelItem> createItems();
    }
}
