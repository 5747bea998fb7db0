package unnamed;

/** EventBus event: a runtime permission result (MainActivity subscribes). */
public class PermissionEvent {
}
