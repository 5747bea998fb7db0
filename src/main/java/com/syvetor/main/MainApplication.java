package com.syvetor.main;

import android.app.Application;

/** The app's Application: fills the app holders and starts the app's own services. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
