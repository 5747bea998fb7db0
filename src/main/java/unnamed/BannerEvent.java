package unnamed;

/** EventBus event: the main screen's banner changed (MainActivity subscribes). */
public class BannerEvent {
}
