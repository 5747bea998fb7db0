package unnamed;

/**
 * Registration of one ad network: its key (ad unit id), its SDK adapter class, the factory that makes its loaders,
 * its source id and display alias.
 */
public class AdConfig2 extends AdSourceConfig {
    public String key;
    public String adUnitId;
    public Class<?> sourceClass;
    public Class<?> adapterClass;
    public Class<?> factoryClass;
    public int sourceId;
    public String alias;
}
