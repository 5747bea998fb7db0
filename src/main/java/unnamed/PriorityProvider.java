package unnamed;

/** A loader factory of AdLoaderSelector: the priority it gives a priority type, and the loader channel it makes for it. */
public interface PriorityProvider {
    AdChannel createLoader(String priorityType);

    int getPriority(String priorityType);
}
