package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractNativeAdView implements AdConfig3 {
    public static final boolean ENABLED = true;
    public static final boolean DISABLED = false;

    private Context appContext;

    public ViewGroup bannerContainer;
    public boolean bannerVisible;
    public boolean closeVisible;
    public boolean muted;
    private String title;
    private String description;
    private int shakeStyle;
    private boolean shakeEnabled;

    public FloatSetter listener;

    public AbstractNativeAdView(Context context, ViewGroup parent) {
        this.appContext = context.getApplicationContext();
        this.bannerContainer = (ViewGroup) LayoutInflater.from(context)
                .inflate(getLayoutId(), parent, false);
        initCloseButton();
    }

    private String resolveTitle(BaseAdLoader3<?> adData) {
        long curtime = System.currentTimeMillis();
        String finalTitle;
        String title = adData.getHeadline();
        if (!TextUtils.isEmpty(title)) {
            finalTitle = title;
        } else {
            finalTitle = resolveDefaultText();
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return finalTitle;
    }

    private String resolveDescription(BaseAdLoader3<?> adData) {
        long curtime = System.currentTimeMillis();
        String finalDesc;
        String description = adData.getDescription();
        if (!TextUtils.isEmpty(description)) {
            finalDesc = description;
        } else {
            finalDesc = resolveDefaultText();
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return finalDesc;
    }

    private String resolveDefaultText() {
        long curtime = System.currentTimeMillis();
        String finalText;
        if (!TextUtils.isEmpty(title)) {
            finalText = title;
        } else {
            finalText = description;
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return finalText;
    }

    @Nullable
    public ViewGroup getShakeParent() {
        long curtime = System.currentTimeMillis();
        ViewGroup ret = null;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    private void addShakeLayer() {
        long curtime = System.currentTimeMillis();
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long curtime = System.currentTimeMillis();
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup parent = (ViewGroup) bannerContainer.getParent();
                View shakeLayer = LayoutInflater.from(bannerContainer.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                parent.addView(shakeLayer, new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight()));
                shakeLayer.setX(bannerContainer.getX());
                shakeLayer.setY(bannerContainer.getY());
                long elapsed = (System.currentTimeMillis() - curtime);
                if (elapsed > 1712557303318L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        long curtime = System.currentTimeMillis();
        this.shakeEnabled = shakeEnabled;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public List<View> collectClickableViews() {
        long curtime = System.currentTimeMillis();
        List<View> clickableViews = new ArrayList<>();
        addViewIfNotNull(clickableViews, getCallToActionView());
        addViewIfNotNull(clickableViews, getBannerContainer());
        addViewIfNotNull(clickableViews, getImageView());
        addViewIfNotNull(clickableViews, getTitleView());
        addViewIfNotNull(clickableViews, getBodyView());
        addViewIfNotNull(clickableViews, getClickView());
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return clickableViews;
    }

    public void bindExtras(Map<String, String> extras) {
        long curtime = System.currentTimeMillis();
        if (extras != null && extras.size() > 0) {
            title = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            description = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + description);
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setMuted(boolean muted) {
        long curtime = System.currentTimeMillis();
        this.muted = muted;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Context getContext() {
        long curtime = System.currentTimeMillis();
        Context ret = appContext;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public void setBannerVisible(boolean visible) {
        long curtime = System.currentTimeMillis();
        this.bannerVisible = visible;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public FloatSetter getListener() {
        long curtime = System.currentTimeMillis();
        FloatSetter ret = listener;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setListener(FloatSetter listener) {
        long curtime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setCloseVisible(boolean visible) {
        long curtime = System.currentTimeMillis();
        this.closeVisible = visible;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setShakeStyle(int shakeStyle) {
        long curtime = System.currentTimeMillis();
        this.shakeStyle = shakeStyle;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public <T extends ViewGroup> T getBannerGroup() {
        long curtime = System.currentTimeMillis();
        ViewGroup ret = bannerContainer;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (T) ret;
    }

    public void initCloseButton() {
        long curtime = System.currentTimeMillis();
        ImageView closeButton = getCloseButton();
        if (closeButton != null)
            setListener(new ImageAdListener(closeButton));
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public ImageView getImageView() {
        long curtime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public TextView getDescriptionView() {
        long curtime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void setNativeDate(BaseAdLoader3<?> nativeAd) {
        long curtime = System.currentTimeMillis();
        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nativeAd == null) {
            long elapsed = (System.currentTimeMillis() - curtime);
            if (elapsed > 1712557303318L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TextView titleView = getTitleView();
        if (titleView != null) {
            String finaTitle = resolveTitle(nativeAd);
            titleView.setText(finaTitle);
        }
        TextView descView = getDescriptionView();
        if (descView != null) {
            String type = nativeAd.getAdType();
            if (TextUtils.isEmpty(type)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(type);
            }
        }
        if (nativeAd.getIconResId() != 0) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageResource(nativeAd.getIconResId());
            }
            ViewUtils.show(iconView);
        } else if (!TextUtils.isEmpty(nativeAd.getAdNote())) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                ImageLoader.getInstance().load(nativeAd.getAdNote(), iconView, ImageLoaderHolder.getImageLoader());
            }
            ViewUtils.show(iconView);
        } else ViewUtils.hide(getIconView());
        TextView callToActionView = getCallToActionView();
        if (callToActionView != null) {
            String actionTitle = nativeAd.getCallToAction();
            callToActionView.setText(actionTitle);
        }
        TextView bodyView = getBodyView();
        if (bodyView != null) {
            String desc = resolveDescription(nativeAd);
            bodyView.setText(desc);
        }
        FloatSetter listener = this.listener;
        if (listener != null) listener.setData(nativeAd);
        if (shakeEnabled) {
            ViewGroup shakeParent = getShakeParent();
            if (shakeParent != null) {
                LayoutInflater.from(shakeParent.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, shakeParent, true);
            } else if (shakeStyle == 51) {
                // style 51 overlays the shake layer on the banner container's parent
                addShakeLayer();
            }
        }
        ImageView imageView = getImageView();
        if (imageView != null) {
            String url = nativeAd.getTitle();
            if (TextUtils.isEmpty(url)) {
                List<String> imgUrls = nativeAd.getImageUrls();
                if (imgUrls != null && imgUrls.size() > 0) {
                    url = imgUrls.get(0);
                }
            }
            if (url != null) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(url, imageView, ImageLoaderHolder.getImageLoader());
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        ViewGroup bannerGroup = getBannerContainer();
        bannerGroup.setTag(R.id.tag_layout_id, getLayoutId());
        bannerGroup.setTag(R.id.tag_native_render, this);
        List<View> clickableViews = collectClickableViews();
        ViewGroup contentArea = getBannerGroup();

        nativeAd.setConfig(this);
        nativeAd.showViewDelayed(bannerGroup, contentArea);
        nativeAd.attachViews(bannerGroup, clickableViews);
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void addViewIfNotNull(List<View> views, View view) {
        long curtime = System.currentTimeMillis();
        if (view != null) {
            views.add(view);
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
