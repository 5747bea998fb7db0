package unnamed;

// Build facts shared by the logger and the signed requests: the folder/product tag of the app.
public class BuildInfo {
    public static final String stringConstant42 = Constants5.stringConstant42;
}
