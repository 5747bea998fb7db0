package unnamed;

/** Progress of a timed task. */
public interface TimingCallback {

    void onStart(String name);

    void onProgress(int progress);

    void onComplete();

    void onFailure(String reason);
}
