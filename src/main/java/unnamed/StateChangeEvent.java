package unnamed;

/** Posted on the event bus when the app comes to the foreground (1) or goes to the background (2). */
public class StateChangeEvent {
    public final int state;

    public StateChangeEvent(int state) {
        this.state = state;
    }
}
