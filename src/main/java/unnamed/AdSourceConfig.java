package unnamed;

/** Version of an ad network's SDK as its registered config gives it. */
public class AdSourceConfig {
    public int targetCode;
    public String targetName;
}
