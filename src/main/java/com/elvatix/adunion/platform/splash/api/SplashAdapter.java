package com.elvatix.adunion.platform.splash.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.listener.OnAuSplashAdListener;

/**
 * Common contract for splash platforms: load into a container, and follow the activity's lifecycle.
 */
public interface SplashAdapter {
    /**
     * Results may arrive during this call or later through the main looper.
     */
    void loadSplash(Activity activity, ViewGroup splashAdContainer, AdConfig adConfig, OnAuSplashAdListener listener);

    /**
     * In the tests a lifecycle call made before loadSplash is not forwarded.
     */
    void onResume();

    void onPause();

    void onRestart();

    void onStop();

    void onDestroy();
}
