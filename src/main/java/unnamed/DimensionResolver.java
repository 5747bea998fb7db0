/*
 * Reads dimension resources as pixels through the application's resources.
 */
package unnamed;

/**
 * 按资源 id 取尺寸（像素）
 */
public class DimensionResolver {

    public static float getDimension(int resId) {
        return AppHelper.getApplication().getResources().getDimension(resId);
    }

    public static int getDimen(int resId) {
        // Rounded to whole pixels; a nonzero size gives at least one pixel.
        return AppHelper.getApplication().getResources().getDimensionPixelSize(resId);
    }
}
