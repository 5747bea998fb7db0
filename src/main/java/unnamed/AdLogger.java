package unnamed;

/** The ad layer's logger: AppLogger's levels, and log() at info level. */
public class AdLogger extends AppLogger {

    public static void log(String tag, String message) {
        info(tag, message);
    }
}
