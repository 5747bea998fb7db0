package unnamed;

/** Slot settings of an AdInfo2. */
public class AdSlot3 {
    public boolean enabled;
    public long delay;
}
