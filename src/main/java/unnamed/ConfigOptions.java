package unnamed;

/** Options a ConfigCache is built with. */
public interface ConfigOptions {
}
