package unnamed;

/**
 * Result of loading an animation or image: success or error.
 */
public interface LoadCallback {

    void success();

    void error();
}
