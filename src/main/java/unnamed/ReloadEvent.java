package unnamed;

/** EventBus event posted by EventBusUtil.postReloadEvent. */
public class ReloadEvent {
    public final int type;

    public ReloadEvent(int type) {
        this.type = type;
    }
}
