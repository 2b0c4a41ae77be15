package com.elvatix.adunion.platform.interstitial.api;

import android.app.Activity;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;

/**
 * Common contract for interstitial platforms: load, then show what was loaded.
 */
public interface InterstitialAdapter {
    void loadInterstitial(Activity activity, AdConfig adConfig, OnAuInterstitialAdListener listener);

    /**
     * Tests call this before any load and expect no event; a close may arrive later on the main
     * looper.
     */
    void show();
}
