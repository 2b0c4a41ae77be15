/*
 * Bridges the Valretix video SDK to the VideoAdPlatform contract. preloadVideoAd must run before
 * show, because it stores the listener and builds the single ValretixVideoAd that show plays once
 * the SDK reports an ad ready for the config's position id. A newer preload replaces the stored
 * listener, so every later SDK event goes to the most recent caller.
 */
package com.elvatix.adunion.video.valretix;

import android.app.Activity;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.adunion.core.video.api.VideoAdPlatform;
import com.elvatix.adunion.listener.OnAuVideoAdListener;
import com.elvatix.library.util.ClassUtils;
import com.elvatix.library.util.ObjectUtils;
import com.valretix.IValretixAdsListener;
import com.valretix.ValretixAds;
import com.valretix.ValretixAdsError;
import com.valretix.ValretixVideoAd;

/**
 * Adapts the Valretix video SDK to the VideoAdPlatform contract by acting as its own
 * IValretixAdsListener and forwarding each SDK event to the one stored OnAuVideoAdListener.
 */
public class ValretixVideoAdapter implements VideoAdPlatform, IValretixAdsListener {
    private ValretixVideoAd videoAd;
    private OnAuVideoAdListener listener;

    @Override
    public void preloadVideoAd(Activity activity, AdConfig auAdConfig, OnAuVideoAdListener listener) {
        // The listener is stored before the class check, so it receives both the missing-SDK
        // failure and every later SDK event.
        this.listener = listener;
        if (ClassUtils.isClassNotExists("com.valretix.ValretixVideoAd")) {
            if (listener != null) {
                listener.onVideoAdFailed(AdErrorFactory.getPlatformNoAd("com.valretix.ValretixVideoAd"));
            }
        } else {
            // Only one ValretixVideoAd is ever built; later preloads keep the first activity and rely
            // on the SDK to load on its own.
            if (videoAd == null) {
                // The SDK holds this object as its listener, so the callbacks below are how load
                // and display results come back.
                videoAd = new ValretixVideoAd(activity, this);
            }
        }
    }

    @Override
    public void show(Activity activity, AdConfig auAdConfig) {
        if (ClassUtils.isClassNotExists("com.valretix.ValretixVideoAd")) {
            if (listener != null) {
                listener.onVideoAdFailed(AdErrorFactory.getPlatformNoAd("com.valretix.ValretixVideoAd"));
            }
        } else {
            // If no ad was built or the SDK has nothing ready for this position, show does nothing
            // and the caller gets no event.
            if (videoAd != null && videoAd.isReady(auAdConfig.positionId)) {
                videoAd.show(activity, auAdConfig.positionId);
            }
        }
    }

    @Override
    public void onAdsReady(String s) {
        if (ObjectUtils.checkObjectNotNull(listener)) {
            listener.onVideoAdLoaded();
        }
    }

    @Override
    public void onAdsPresent(String s) {
        if (ObjectUtils.checkObjectNotNull(listener)) {
            listener.onVideoAdShow();
        }
    }

    @Override
    public void onAdsClick(String s) {
        if (ObjectUtils.checkObjectNotNull(listener)) {
            listener.onVideoAdClicked();
        }
    }

    @Override
    public void onAdsDismissed(String s, ValretixAds.FinishState finishState) {
        if (ObjectUtils.checkObjectNotNull(listener)) {
            listener.onVideoAdClosed();
        }
    }

    @Override
    public void onAdsFailure(String s, ValretixAdsError valretixAdsError, String s1) {
        if (ObjectUtils.checkObjectNotNull(listener)) {
            // Only the third string reaches the caller as the failure message; the error object
            // and the first string are dropped.
            listener.onVideoAdFailed(s1);
        }
    }
}
