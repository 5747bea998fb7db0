package unnamed;

/** A payment's result as posted on EventBus. */
public class PayResultEvent {
    public int code;
    public String message;
}
