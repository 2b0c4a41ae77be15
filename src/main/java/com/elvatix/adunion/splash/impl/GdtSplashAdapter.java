/*
 * Shows a splash ad from the com.qq.e SDK in the given container and translates its callbacks into
 * the union splash listener. The SDK object is constructed with the config's app id and position
 * id and is not kept afterwards.
 */
package com.elvatix.adunion.splash.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.adunion.platform.splash.api.SplashAdapter;
import com.elvatix.adunion.listener.OnAuSplashAdListener;
import com.elvatix.library.util.LogUtils;
import com.elvatix.library.util.ObjectUtils;
import com.elvatix.library.util.ClassUtils;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GdtSplashAdapter implements SplashAdapter {
    @Override
    public void loadSplash(Activity activity, ViewGroup splashAdContainer, AdConfig adConfig, final OnAuSplashAdListener listener) {

        // Without the SDK class, the listener gets a platform-no-ad error and no ad object is
        // created.
        if (ClassUtils.isClassNotExists("com.qq.e.ads.splash.SplashAD")) {
            if (listener != null) {
                listener.onSplashLoadFailed(AdErrorFactory.getPlatformNoAd("com.qq.e.ads.splash.SplashAD"));
            }
            return;
        }

        // Only the constructor is called; the instance is not stored, so nothing in this class can
        // reach it afterwards.
        new com.qq.e.ads.splash.SplashAD(activity, splashAdContainer, adConfig.appId, adConfig.positionId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onSplashDismissed();
                }
            }

            // No-fill is reported using only the SDK error's message text.
            @Override
            public void onNoAD(AdError adError) {
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onSplashLoadFailed(adError.getErrorMsg());
                }
            }

            // Presentation is only logged; the union's exposure event comes from onADExposure
            // below.
            @Override
            public void onADPresent() {
                LogUtils.i("GDT_SPLASH", "-onADPresent-");
            }

            @Override
            public void onADClicked() {
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onSplashClicked();
                }
            }

            // Countdown ticks are logged, and the remaining-time value is ignored.
            @Override
            public void onADTick(long l) {
                LogUtils.i("GDT_SPLASH", "-onADTick-");
            }

            @Override
            public void onADExposure() {
                LogUtils.i("GDT_SPLASH", "-onADExposure-");
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onSplashExposure();
                }
            }

        });
    }


    /**
     * The lifecycle hooks are empty because no splash object is held to pass them to.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
