package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a template video view is fitted into its container (BannerImageLoader): 0 keeps the container's
 * width and sets its height from the video's ratio, 1 scales the video view into the container.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
