package unnamed;

/** EventBus event: a page asks the main screen to close it (MainActivity subscribes). */
public class CloseEvent {
}
