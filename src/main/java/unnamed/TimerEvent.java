package unnamed;

/** Sticky EventBus event posted by RewardManager with the reward timer state. */
public class TimerEvent {
    public final boolean state;

    public TimerEvent(boolean state) {
        this.state = state;
    }
}
