package unnamed;

/** Gets what a cache or download step produced: a written file, or the records read. */
public interface FileCallback<T> {

    void onSuccess(T result);

    default void onFile(T file) {
        onSuccess(file);
    }
}
