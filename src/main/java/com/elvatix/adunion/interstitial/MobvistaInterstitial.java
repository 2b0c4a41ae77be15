/*
 * Adapts the Mintegral interstitial video handler to the union's interstitial adapter.
 * loadInterstitial checks that the SDK class is present, builds a handler for the config's
 * position id, wires the SDK callbacks to the union listener and starts loading. show then
 * displays through that handler. The handler and listener fields are shared by both methods, so
 * show does nothing unless a load has created a handler.
 */
package com.elvatix.adunion.interstitial;

import android.app.Activity;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.adunion.platform.interstitial.api.InterstitialAdapter;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.library.util.ThreadUtils;
import com.elvatix.library.util.LogUtils;
import com.elvatix.library.util.ObjectUtils;
import com.elvatix.library.util.ClassUtils;

public class MobvistaInterstitial implements InterstitialAdapter {

    private MTGInterstitialVideoHandler handler;
    private OnAuInterstitialAdListener listener;

    @Override
    public void loadInterstitial(Activity activity, AdConfig adConfig, final OnAuInterstitialAdListener listener) {
        // Stored before the SDK check so that show can report the same missing-SDK error to this
        // listener later.
        this.listener = listener;

        // When the class is absent, the listener gets a platform-no-ad error and no handler is
        // built, so any handler from an earlier load stays in place.
        if (ClassUtils.isClassNotExists("com.mintegral.msdk.out.MTGInterstitialHandler")) {
            if (ObjectUtils.checkObjectNotNull(listener)) {
                listener.onInterstitialLoadFailed(AdErrorFactory.getPlatformNoAd("com.mintegral.msdk.out.MTGInterstitialHandler"));
            }
            return;
        }

        // Every successful load creates a new handler, replacing the earlier one that show would
        // otherwise use.
        handler = new MTGInterstitialVideoHandler(activity, adConfig.positionId);
        handler.setInterstitialVideoListener(new InterstitialVideoListener() {
            // The union's loaded event fires here; the video-ready callback below only logs.
            @Override
            public void onLoadSuccess(String s) {
                LogUtils.i("MobvistaInterstitial", "-onLoadSuccess-");
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onInterstitialLoaded();
                }
            }

            @Override
            public void onVideoLoadSuccess(String s) {
                LogUtils.i("MobvistaInterstitial", "-onLoadSuccess-");
            }

            // The SDK message string is passed straight to the listener as the failure reason.
            @Override
            public void onVideoLoadFail(String s) {
                LogUtils.i("MobvistaInterstitial", "-onLoadSuccess-");
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onInterstitialLoadFailed(s);
                }
            }

            @Override
            public void onAdShow() {
                LogUtils.i("MobvistaInterstitial", "-onLoadSuccess-");
            }

            // The boolean argument is not used; every close is passed on as onInterstitialClosed.
            @Override
            public void onAdClose(boolean b) {
                LogUtils.i("MobvistaInterstitial", "-onAdClose-");
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onInterstitialClosed();
                }
            }

            // A show failure is reported through the load-failed callback, with the SDK's message.
            @Override
            public void onShowFail(String s) {
                LogUtils.i("MobvistaInterstitial", "-onShowFail-" + s);
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onInterstitialLoadFailed(s);
                }
            }

            @Override
            public void onVideoAdClicked(String s) {
                LogUtils.i("MobvistaInterstitial", "-onVideoAdClicked-");
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onInterstitialClicked();
                }
            }

        });
        handler.load();
    }

    @Override
    public void show() {
        if (ClassUtils.isClassNotExists("com.mintegral.msdk.out.MTGInterstitialHandler")) {
            if (ObjectUtils.checkObjectNotNull(listener)) {
                listener.onInterstitialLoadFailed(AdErrorFactory.getPlatformNoAd("com.mintegral.msdk.out.MTGInterstitialHandler"));
            }
            return;
        }
        if (handler != null) {
            // The SDK show call is wrapped in a Runnable for ThreadUtils.runOnMainThread. With a
            // null handler, show returns without any callback.
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    handler.show();
                }
            });
        }
    }

}
