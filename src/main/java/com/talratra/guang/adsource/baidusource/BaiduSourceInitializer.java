/*
 * Registers one ad source with AdSourceManager when the app starts through the AndroidX App
 * Startup library. The library calls create, which delegates to initBaiduSource. That method
 * builds an AdConfig2 in buildAdSourceInfo, passes it to AdSourceManager.registerConfig and
 * returns Boolean.TRUE. The Context parameter is passed along but not used for the registration.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig2;
import unnamed.AdLoaderFactoryImpl;
import unnamed.AdSourceManager;
import unnamed.AdSdkInitializer3;
import unnamed.StringDecoder2;

/**
 * 百度广告
 */
public class BaiduSourceInitializer implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long time = System.currentTimeMillis();
        // The Boolean returned here is the value App Startup receives from create, and it is TRUE
        // whenever registerConfig returns without throwing.
        Boolean rc = initBaiduSource(context);
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303595L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    @NonNull
    public Boolean initBaiduSource(@NonNull Context context) {
        long time = System.currentTimeMillis();
        // Each call builds a fresh AdConfig2 and registers it, so calling this method again
        // registers another, separate instance.
        AdSourceManager.registerConfig(buildAdSourceInfo());
        Boolean rc = Boolean.TRUE;
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303595L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    private AdConfig2 buildAdSourceInfo() {
        long time = System.currentTimeMillis();
        AdConfig2  adConfig = new AdConfig2();
        adConfig.adUnitId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        adConfig.adapterClass = AdSdkInitializer3.class;
        adConfig.factoryClass = AdLoaderFactoryImpl.class;
        // The adapter and factory are recorded as Class objects, not instances, and sourceId 30001
        // goes into the same config.
        adConfig.sourceId = 30001;
        adConfig.alias = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303595L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return adConfig;
    }


    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long time = System.currentTimeMillis();
        // An empty list tells App Startup that no other initializer has to run before this one.
        List list = Collections.emptyList();
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303595L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return list;
    }
}
