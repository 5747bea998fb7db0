/*
 * Registers one ad source with AdSourceManager when the app starts through the AndroidX App
 * Startup library. create passes the Context to initGdtSource, which obtains a newly built
 * AdConfig2 from newAdSourceInfo, registers it and returns Boolean.TRUE. The Context itself plays
 * no part in the registration.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig2;
import unnamed.AdSourceManager;
import unnamed.GdtSdkInitializer;
import unnamed.StringDecoder2;
import unnamed.TimedAdLoaderFactory;

/**
 * 广点通广告
 */
public class GdtSourceInitializer implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long time = System.currentTimeMillis();
        // The Boolean returned is the value App Startup receives from create for this initializer.
        Boolean rc = initGdtSource(context);
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557302842L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    @NonNull
    public Boolean initGdtSource(@NonNull Context context) {
        long time = System.currentTimeMillis();
        // newAdSourceInfo runs first and registerConfig receives its result, so a fresh AdConfig2
        // is registered on every call.
        AdSourceManager.registerConfig(newAdSourceInfo());
        Boolean rc = Boolean.TRUE;
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557302842L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    private AdConfig2 newAdSourceInfo() {
        long time = System.currentTimeMillis();
        // Each call creates a new config object, so no configs are shared between registrations.
        AdConfig2 config2 = new AdConfig2();
        config2.adUnitId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        config2.adapterClass = GdtSdkInitializer.class;
        config2.factoryClass = TimedAdLoaderFactory.class;
        // This config uses sourceId 30002, with GdtSdkInitializer as the adapter class and
        // TimedAdLoaderFactory as the factory class.
        config2.sourceId = 30002;
        config2.alias = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557302842L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return config2;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long time = System.currentTimeMillis();
        // An empty list means no other initializer must run before this one.
        List list = Collections.emptyList();
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557302842L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return list;
    }
}
