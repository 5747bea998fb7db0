package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeNewsAdView extends NativeAdView2 {
    public NativeNewsAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long jvm_start_time = System.currentTimeMillis();

        int result = R.layout.yg_sdk_native_ad_style_3;

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long jvm_start_time = System.currentTimeMillis();

        ViewGroup result = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public TextView getNewsTitle() {
        long jvm_start_time = System.currentTimeMillis();

        TextView result = (TextView) bannerContainer.findViewById(R.id.news_title);

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @NonNull
    @Override
    public View getNewsInfoView() {
        long jvm_start_time = System.currentTimeMillis();

        View result = getNewsInfo();

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public TextView getNewsInfo() {
        long jvm_start_time = System.currentTimeMillis();

        TextView result = (TextView) bannerContainer.findViewById(R.id.news_info);

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public TextView getNewsDesc() {
        long jvm_start_time = System.currentTimeMillis();

        TextView result = null;

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public ImageView getAdImage() {
        long jvm_start_time = System.currentTimeMillis();

        ImageView result = null;

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public ImageView getAdTag() {
        long jvm_start_time = System.currentTimeMillis();

        ImageView result = (ImageView) bannerContainer.findViewById(R.id.ad_tag);

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public View getCloseButton() {
        long jvm_start_time = System.currentTimeMillis();

        View result = bannerContainer.findViewById(R.id.close_btn);

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void initCloseButton() {
        long jvm_start_time = System.currentTimeMillis();

        setListener(new BannerImageLoader(getBannerContainer()));

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303332L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
