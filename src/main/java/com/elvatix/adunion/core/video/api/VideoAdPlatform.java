package com.elvatix.adunion.core.video.api;

import android.app.Activity;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.listener.OnAuVideoAdListener;

/**
 * Common contract for video platforms: preload, then show the preloaded video.
 */
public interface VideoAdPlatform {
    void preloadVideoAd(Activity activity, AdConfig auAdConfig, OnAuVideoAdListener listener);

    /**
     * Gets the same settings as the preload; AdUnionVideo calls it only when a platform was made.
     */
    void show(Activity activity, AdConfig auAdConfig);
}
