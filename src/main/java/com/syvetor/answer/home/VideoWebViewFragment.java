/*
 * Hooks into the common web-view fragment's setup, supplying its own layout and JavaScript bridge
 * object, and links the video web view back to this fragment once the base class has initialised
 * the web view.
 */
package com.syvetor.answer.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.syvetor.answer.R;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.answer.web.VideoWebInterface;
import com.syvetor.web.CommonWebViewFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.JsBridge;
import unnamed.StringDecoder2;

/**
 * Registered with ARouter under this path, so callers reach the fragment by route string.
 */
@Route(path = "/Answer/AnswerMainFragment")
public class VideoWebViewFragment extends CommonWebViewFragment {


    private VideoInitBean getVideoInitBean() {
        // Maps the helper's decoded string as JSON onto VideoInitBean using fastjson.
        return JSON.parseObject(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                VideoInitBean.class);
    }


    @Override
    public void initWebView(@NonNull View webContainer) {
        // The mQuanWebView field is read only after base setup has run.
        super.initWebView(webContainer);
        QuanWebView mQuanWebView = this.mQuanWebView;
        // Only a VideoQuanWebView receives the parent link; other web view types, or null, are
        // left untouched.
        if (mQuanWebView instanceof VideoQuanWebView) {
            ((VideoQuanWebView) mQuanWebView).setParentFragment(this);
        }
    }

    @Override
    protected JsBridge createWebInterface() {
        // Returns a fresh VideoWebInterface on each call.
        return new VideoWebInterface();
    }

    @Override
    public int layoutResID() {
        return R.layout.web_video_fragment_webview;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adds nothing beyond the base behaviour.
        super.onViewCreated(view, savedInstanceState);
    }

}
