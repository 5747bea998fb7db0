package unnamed;

/** Marks the loader selector that a priority factory belongs to (AdLoaderSelector). */
public interface SelectorMarker {
}
