package unnamed;

/** The load session a position loader keeps while it loads. */
public interface LoadSession {
}
