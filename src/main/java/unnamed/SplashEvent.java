package unnamed;

// Sticky EventBus event: whether the splash may be shown.
public class SplashEvent {
    public final boolean show;

    public SplashEvent(boolean show) {
        this.show = show;
    }
}
