package unnamed;

/** Price information of an ad; AdResult names the platform whose result a position controller applies. */
public class AdPriceInfo {

    public static class AdResult {
        public String key;
    }
}
