package unnamed;

/** EventBus event: the app is asked to exit (MainActivity subscribes). */
public class ExitEvent {
}
