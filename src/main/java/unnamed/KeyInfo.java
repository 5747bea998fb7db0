package unnamed;

/** A named value. */
public interface KeyInfo {
    String getName();

    String getValue();
}
