/*
 * Base banner view that sends style changes to one replaceable text-styling callback. The
 * constructor runs the parent setup, then initViews, which binds a ProgressTextBinder when
 * getTextView returns a view. initCloseButton later puts a BannerImageLoader over the banner
 * container in its place, styled by getImageStyle unless that returns 0. onStyleChanged forwards
 * each style to whichever callback was set last.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BannerBase extends AbstractNativeAdView implements TextHolder {

    /**
     * Written only through setListener; initViews and initCloseButton both call it, so the later
     * call replaces the earlier binder.
     */
    private TextViewBinder listener2;

    public BannerBase(Context context, ViewGroup parent) {
        super(context, parent);
        // Runs after super returns but before subclass field initializers, so an overriding
        // getTextView sees subclass fields at their default values.
        initViews();
    }


    /**
     * 外部设置 TextViewBinder 接口的实现类
     * 如果不设置就不进行文本样式相关的回调
     *
     * @param listener TextViewBinder接口的实现类对象
     */
    public void setListener(TextViewBinder listener) {
        long start = System.currentTimeMillis();
        this.listener2 = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void initViews() {
        long start = System.currentTimeMillis();
        TextView textView = getTextView();
        if (textView != null){
            setListener(new ProgressTextBinder(textView));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setCloseVisible(boolean visible) {
        // Only the timing check runs; the visibility flag is ignored.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onStyleChanged(int style) {
        long start = System.currentTimeMillis();
        if (listener2 != null)
            listener2.applyStyle(style);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void initCloseButton() {
        long start = System.currentTimeMillis();
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer());
        int imageStyle = getImageStyle();
        // 0 is what getImageStyle returns unless overridden, and it skips the setImageStyle call.
        if (imageStyle != 0)
            bannerImageLoader.setImageStyle(imageStyle);
        // Replaces any ProgressTextBinder set by initViews, so later style changes reach the image
        // loader instead.
        setListener(bannerImageLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @ImageStyle
    public int getImageStyle(){
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Subclasses override this to choose a style; returning 0 makes initCloseButton leave the
        // loader unstyled.
        return 0;
    }

    @Override
    public void setNativeDate(BaseAdLoader3<?> adLoader) {
        long start = System.currentTimeMillis();
        super.setNativeDate(adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
