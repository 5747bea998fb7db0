package com.syvetor.main;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import unnamed.SubscriberIndex;

/** The app's Application: fills the app holders and starts the app's own services. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            EventBus.builder().addIndex(new SubscriberIndex()).installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // the process already has its default bus (a host that creates the Application again)
        }
    }
}
