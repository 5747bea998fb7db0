package unnamed;

/** A group of ad tasks run together. */
public interface AdTaskGroup {
    void loadAds(AdLoader loader);

    void startAll();
}
