package unnamed;

/** A route that waits in PendingAdHolder until it is taken (takePendingRoute()). */
public class PendingRoute {
}
