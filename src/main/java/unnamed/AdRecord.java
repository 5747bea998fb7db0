package unnamed;

/** An ad task of the AdTaskManager group that takes the loader chain's defaults. */
public class AdRecord implements AdLoadListener {
}
