/*
 * Shows an ad's first image URL in the given ImageView through the shared ImageLoader, and does
 * nothing when the view is null or the ad has no images.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

/**
 * 图片广告展示器
 * 将广告的第一张图片加载到 ImageView 中
 */
public class ImageAdListener extends BaseFloatHolder {
    private ImageView imageView;

    /**
     * 构造函数
     * @param imageView 用于展示广告图片的 ImageView
     */
    public ImageAdListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void showMedia(BaseAdLoader3<?> adData2) {
        long start = System.currentTimeMillis();
        if (imageView != null) {
            List<String> images = adData2.getImageUrls();
            if (images != null && !images.isEmpty()) {
                // 从列表中获取第一张图片URL并加载到ImageView中
                ImageLoader.getInstance().load(images.get(0), imageView, ImageLoaderHolder.getImageLoader());
            }
        }
        // The elapsed milliseconds are printed only when they exceed the fixed constant.
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303316L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
