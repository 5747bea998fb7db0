/*
 * Starts the launcher activity under Robolectric and checks that the manifest's MainApplication is
 * the running Application and that the splash view is shown first.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.syvetor.main.view.SplashScreen;

import unnamed.StatsConsentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherComesUpWithTheAppsApplicationAndShowsTheSplash() throws InterruptedException {
        // setup() runs create, start and resume, so the first layout is in place before the view
        // checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainApplication.class, activity.getApplication().getClass());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof SplashScreen);
        // the privacy consent is asked over the splash; the user agrees
        StatsConsentHost.agree();
    }
}
