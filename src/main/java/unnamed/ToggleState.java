package unnamed;

// On/off state of DeferredTaskRunner; refresh applies the current state again.
public class ToggleState {
    public boolean enabled;

    public void onEnabled() {
        enabled = true;
    }

    public void onDisabled() {
        enabled = false;
    }

    public void refresh() {
        if (enabled) {
            onEnabled();
        } else {
            onDisabled();
        }
    }
}
