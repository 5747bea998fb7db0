package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a banner image is fitted into its container (BannerImageLoader): 1 fits the image to a 16:9 box
 * when it is taller than wide, any other value keeps the image's own ratio.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
