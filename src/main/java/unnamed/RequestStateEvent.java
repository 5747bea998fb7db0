package unnamed;

/** EventBus event: the state a JSON request has reached. */
public class RequestStateEvent {

    public final int state;

    public RequestStateEvent(int state) {
        this.state = state;
    }
}
