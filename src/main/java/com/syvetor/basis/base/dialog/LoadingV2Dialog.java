package com.syvetor.basis.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

/** The loading dialog the web page shows and hides: a spinner, or the page's own image when it names one. */
public class LoadingV2Dialog extends Dialog {

    private final Activity activity;
    private final ImageView imageView;

    public LoadingV2Dialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.imageView = new ImageView(activity);
        setContentView(new ProgressBar(activity));
    }

    public void setImageUrl(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            setContentView(imageView);
            Glide.with(activity).load(imageUrl).into(imageView);
        }
    }
}
