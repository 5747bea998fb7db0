/*
 * Maps one fixed native-ad layout onto the view accessors that NativeAdView2 expects. Each getter
 * searches the inherited rootView by resource id, so it only finds a view once rootView holds the
 * layout named by getLayoutRes. The icon, description, download and image accessors always return
 * null, so this style offers none of those views. initCloseButton takes the banner container found
 * at call time and sets a BannerImageLoader built on it as the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdViewHolder7 extends NativeAdView2 {

    /**
     * The context and root container go up to NativeAdView2, which owns the rootView that every
     * lookup below searches.
     */
    public NativeAdViewHolder7(Context context, ViewGroup adRootView) {
        super(context, adRootView);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById yields null when the inflated layout has no view with this id, so callers
        // must allow for a missing title.
        TextView result = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // Returns null if the layout has no subtitle view with this id.
        TextView result = rootView.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The id is read as an ImageView, so a layout that puts another view type under this id
        // fails at this assignment with a ClassCastException.
        ImageView result = rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // This returns the stored container itself, not a looked-up child, so the @NonNull promise
        // depends on the base class having been given a non-null root.
        ViewGroup result = rootView;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        // Every id lookup in this class assumes this layout; pointing it at another layout means
        // those ids must exist there too.
        int result = R.layout.yg_sdk_native_ad_style_17;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A null result means this style has no icon, so callers must check for null before
        // binding one.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // initCloseButton also reads this, so a layout without this id hands BannerImageLoader a
        // null container.
        ViewGroup result = rootView.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView11() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null: this style has no description view.
        return null;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        // The container is looked up at the moment of this call, so this must run after the layout
        // is in rootView. Otherwise the loader receives null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 摇一摇布局容器
     */
    @Nullable
    @Override
    public ViewGroup getShakeParent() {
        long startTime = System.currentTimeMillis();
        // Layouts without this id give null, which the @Nullable marks, so callers must cope with
        // having no shake container.
        ViewGroup result = rootView.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getDownloadView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null: this style exposes no download view.
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303328L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null: no separate image view is offered, and banner content goes through
        // getBannerContainer instead.
        return null;
    }
}
