package unnamed;

import android.widget.ImageView;

/** The app's image loader: Universal Image Loader's loader, with the app's names for showing an image in a view. */
public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {
    private static volatile ImageLoader instance;

    protected ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void load(String url, ImageView imageView, ImageLoader2 options) {
        displayImage(url, imageView, options.getDisplayOptions());
    }

    public void display(String url, ImageView imageView, ImageLoader2 options) {
        displayImage(url, imageView, options.getDisplayOptions());
    }
}
