package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.main.view.SplashScreen;

import unnamed.DebugConfig;
import unnamed.DebugMenuLauncher;

/** The launcher: shows the splash, then the main business service's page. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreen splash = new SplashScreen(this);
        setContentView(splash);
        if (DebugConfig.isDebug()) {
            // debug builds: a long press opens the debug menu
            splash.setOnLongClickListener(v -> {
                DebugMenuLauncher.showDebugMenu(this);
                return true;
            });
        }
    }
}
