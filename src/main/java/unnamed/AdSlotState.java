/*
 * Holds the mutable state of one slot: several boolean flags, an index, two strings, a listener, a
 * container view, a size array and a JSON extras object. Callers write values through setters and
 * read them back through getters, and no method checks or links one field against another, so
 * calls can come in any order. Only the extras object has logic: markDone lazily creates it and
 * adds a flag, mergeExtras adopts or combines incoming JSON, and clearExtras drops it. Every
 * method wraps its work in the same elapsed-time measurement.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no explicit constructor, so every reference field starts null, every flag starts false and
 * slotIndex starts at 0 until a setter runs.
 */
public class AdSlotState {
    private boolean active;
    private boolean loaded;
    private boolean hidden;
    /**
     * The explicit false matches the Java default, so isPaused returns false until setPaused(true)
     * is called.
     */
    private boolean paused = false;

    /**
     * Stays null until markDone or mergeExtras runs, and clearExtras returns it to null; getExtras
     * can therefore return null and callers must check.
     */
    private JSONObject extras;

    private int slotIndex;
    private boolean expanded = false;
    private String title;
    private String label;

    private CallbackHolder listener;

    private ViewGroup container;

    /**
     * Kept as the caller's own array reference, so later changes to that array are visible through
     * getSizes and the reverse.
     */
    private int[] sizes;
    private boolean rendered = false;

    public boolean getLoaded() {
        // Each method records the start time, does its single read or write, computes the elapsed
        // milliseconds and prints them with a decoded suffix only when they exceed the fixed
        // threshold; the measured step itself never depends on that check.
        long beginMills = System.currentTimeMillis();
        // The local shadows the field, so the value returned is the one read before the timing
        // check.
        boolean loaded = this.loaded;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Ensures extras exists and stores a single decoded key set to true, overwriting any earlier
     * value under that key.
     */
    public void markDone(){
        long beginMills = System.currentTimeMillis();
        // Creating the object lazily lets markDone run right after clearExtras or on a fresh
        // instance without a null failure.
        if (this.extras == null){
            this.extras = new JSONObject();
        }
        try {
            this.extras.put(StringDecoder4.decode(new byte[]{}, new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public CallbackHolder getListener() {
        long beginMills = System.currentTimeMillis();
        CallbackHolder listener = this.listener;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public boolean getRendered() {
        long beginMills = System.currentTimeMillis();
        boolean rendered = this.rendered;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return rendered;
    }

    public void setSizes(int[] sizes) {
        long beginMills = System.currentTimeMillis();
        this.sizes = sizes;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setExpanded(boolean expanded) {
        long beginMills = System.currentTimeMillis();
        this.expanded = expanded;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ViewGroup getContainer() {
        long beginMills = System.currentTimeMillis();
        ViewGroup container = this.container;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    public void setLabel(String label) {
        long beginMills = System.currentTimeMillis();
        this.label = label;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops the extras object entirely; a following markDone starts from an empty object, and a
     * following mergeExtras adopts the incoming object.
     */
    public void clearExtras(){
        long beginMills = System.currentTimeMillis();
        this.extras = null;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long beginMills = System.currentTimeMillis();
        String label = this.label;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public void setSlotIndex(int slotIndex) {
        long beginMills = System.currentTimeMillis();
        this.slotIndex = slotIndex;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isPaused() {
        long beginMills = System.currentTimeMillis();
        boolean paused = this.paused;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return paused;
    }

    public void setRendered(boolean rendered) {
        long beginMills = System.currentTimeMillis();
        this.rendered = rendered;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long beginMills = System.currentTimeMillis();
        String title = this.title;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public int getSlotIndex() {
        long beginMills = System.currentTimeMillis();
        int slotIndex = this.slotIndex;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return slotIndex;
    }

    /**
     * Returns the live object, not a copy, so a caller that modifies it changes the state held
     * here.
     */
    public JSONObject getExtras() {
        long beginMills = System.currentTimeMillis();
        JSONObject extras = this.extras;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return extras;
    }

    /**
     * Combines incoming JSON with the stored extras, choosing between adopting the argument and
     * merging it.
     */
    public void mergeExtras(JSONObject newExtras) {
        long beginMills = System.currentTimeMillis();

        // With no stored extras the incoming object is kept by reference, so a later markDone
        // writes its flag into the caller's object as well; passing null here leaves extras null.
        if(this.extras == null){
            this.extras = newExtras;
        }
        else {
            // With stored extras present, both objects go to AppInfoReporter.copyJson, incoming
            // object first and the stored one second, and the stored reference stays the same.
            AppInfoReporter.copyJson(newExtras, this.extras);
        }
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isHidden() {
        long beginMills = System.currentTimeMillis();
        boolean hidden = this.hidden;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return hidden;
    }

    public void setPaused(boolean paused) {
        long beginMills = System.currentTimeMillis();
        this.paused = paused;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The view is held by reference, and getContainer returns exactly this object or null if
     * nothing was set.
     */
    public void setContainer(ViewGroup container) {
        long beginMills = System.currentTimeMillis();
        this.container = container;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHidden(boolean hidden) {
        long beginMills = System.currentTimeMillis();
        this.hidden = hidden;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(String title) {
        long beginMills = System.currentTimeMillis();
        this.title = title;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isActive() {
        long beginMills = System.currentTimeMillis();
        boolean active = this.active;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    public void setActive(boolean active) {
        long beginMills = System.currentTimeMillis();
        this.active = active;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read back by getLoaded; nothing here ties the loaded flag to rendered or active, so callers
     * keep them consistent.
     */
    public void setLoaded(boolean loaded) {
        long beginMills = System.currentTimeMillis();
        this.loaded = loaded;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any earlier listener; getListener returns null until this is called.
     */
    public void setListener(CallbackHolder listener) {
        long beginMills = System.currentTimeMillis();
        this.listener = listener;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isExpanded() {
        long beginMills = System.currentTimeMillis();
        boolean expanded = this.expanded;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return expanded;
    }

    /**
     * Returns the stored array itself, or null if setSizes was never called.
     */
    public int[] getSizes() {
        long beginMills = System.currentTimeMillis();
        int[] sizes = this.sizes;
        long lastMills = System.currentTimeMillis() - beginMills;
        if (lastMills > 1712557303233L) {
          System.out.println(lastMills + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return sizes;
    }
}
