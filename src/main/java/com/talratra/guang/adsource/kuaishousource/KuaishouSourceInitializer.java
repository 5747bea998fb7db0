/*
 * Registers one ad source with AdSourceManager when the app starts through the AndroidX App
 * Startup library. create forwards the Context to initKuaishouSource, which takes a newly built
 * AdConfig2 from newAdSourceInfo, hands it to AdSourceManager.registerConfig and returns
 * Boolean.TRUE. The Context is not used for the registration.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig2;
import unnamed.AdLoaderProvider;
import unnamed.AdSdkInitializer2;
import unnamed.AdSourceManager;
import unnamed.StringDecoder2;

/**
 * 快手广告
 */
public class KuaishouSourceInitializer implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long time = System.currentTimeMillis();
        // The Boolean returned is the value App Startup receives from create, and it is TRUE
        // whenever registration does not throw.
        Boolean rc = initKuaishouSource(context);
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303026L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    @NonNull
    public Boolean initKuaishouSource(@NonNull Context context) {
        long time = System.currentTimeMillis();
        // The config is built and registered in one step, so repeated calls register repeated,
        // separate configs.
        AdSourceManager.registerConfig(newAdSourceInfo());
        Boolean rc = Boolean.TRUE;
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303026L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    private AdConfig2 newAdSourceInfo() {
        long time = System.currentTimeMillis();
        // A new AdConfig2 is created on each call and fully populated before it is returned.
        AdConfig2 config2 = new AdConfig2();
        config2.adUnitId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        config2.adapterClass = AdSdkInitializer2.class;
        config2.factoryClass = AdLoaderProvider.class;
        // This config uses sourceId 30002, with AdSdkInitializer2 as the adapter class and
        // AdLoaderProvider as the factory class.
        config2.sourceId = 30002;
        config2.alias = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303026L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return config2;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long time = System.currentTimeMillis();
        // An empty list lets App Startup run this initializer without running any other first.
        List list = Collections.emptyList();
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303026L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return list;
    }
}
