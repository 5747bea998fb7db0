package unnamed;

/** Holder of optional status-code constants; EventReporter3 looks a field up on it by reflection. */
public class StatusCodes {
}
