package unnamed;

/** A fault met while reading stored config: where, what, and the text that could not be read. */
public class ErrorInfo {
    public String tag;
    public String key;
    public String message;
    public String rawContent;
}
