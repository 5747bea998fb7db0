package unnamed;

/** The ad source an ad event came from (AdEventListener.onAdClosed). */
public class AdSourceInfo {
    private final String name;

    public AdSourceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
