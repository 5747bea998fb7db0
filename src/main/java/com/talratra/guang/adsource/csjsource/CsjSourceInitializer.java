/*
 * Registers one ad source with AdSourceManager at app startup through AndroidX App Startup. Here
 * create calls initCsjSource, which builds the AdConfig2 inline, registers it and returns
 * Boolean.TRUE, with no separate builder method. The Context passed to create is not used.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig2;
import unnamed.AdSourceManager;
import unnamed.CsjSourceAdapter;
import unnamed.DefaultAdLoaderFactory;
import unnamed.StringDecoder2;

/**
 * 头条广告
 */
public class CsjSourceInitializer implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long time = System.currentTimeMillis();
        Boolean rc = initCsjSource();
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557302749L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    @NonNull
    public Boolean initCsjSource() {
        long time = System.currentTimeMillis();
        // All the fields are set before registerConfig is called, so the manager is never handed a
        // partly filled config.
        AdConfig2 config2 = new AdConfig2();
        config2.adUnitId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        config2.adapterClass = CsjSourceAdapter.class;
        config2.factoryClass = DefaultAdLoaderFactory.class;
        config2.sourceId = 30001;
        config2.alias = StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdSourceManager.registerConfig(config2);
        // The result is TRUE whenever registerConfig returns normally, and it is what App Startup
        // receives from create.
        Boolean rc = Boolean.TRUE;
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557302748L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long time = System.currentTimeMillis();
        // An empty list means App Startup runs this initializer without first running any other.
        List list = Collections.emptyList();
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557302748L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return list;
    }
}
