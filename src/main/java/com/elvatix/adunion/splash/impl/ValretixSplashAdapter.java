/*
 * Loads a Valretix splash ad into the given container for the config's position id and relays its
 * events to the union splash listener. Every listener call is wrapped in a Runnable for
 * ThreadUtils.runOnMainThread. Lifecycle forwarding does nothing until a load has stored an ad.
 */
package com.elvatix.adunion.splash.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.adunion.platform.splash.api.SplashAdapter;
import com.elvatix.adunion.listener.OnAuSplashAdListener;
import com.elvatix.library.util.ThreadUtils;
import com.elvatix.library.util.LogUtils;
import com.elvatix.library.util.ObjectUtils;
import com.elvatix.library.util.ClassUtils;
import com.valretix.IValretixAdsListener;
import com.valretix.ValretixAds;
import com.valretix.ValretixAdsError;
import com.valretix.ValretixSplashAd;

/**
 * Splash adapter for the Valretix SDK; keeps the ad so activity lifecycle calls can be passed on to
 * it.
 */
public class ValretixSplashAdapter implements SplashAdapter {

  private ValretixSplashAd splashAd;

  @Override
  public void loadSplash(Activity activity, ViewGroup splashAdContainer, AdConfig adConfig, final OnAuSplashAdListener listener) {
    // A missing SDK class leaves splashAd unchanged, so lifecycle calls still reach any ad from an
    // earlier load.
    if (ClassUtils.isClassNotExists("com.valretix.ValretixSplashAd")) {
      if (listener != null) {
        listener.onSplashLoadFailed(AdErrorFactory.getPlatformNoAd("com.valretix.ValretixSplashAd"));
      }
      return;
    }

    // Each load replaces splashAd, so later lifecycle calls go only to the newest ad.
    splashAd = new ValretixSplashAd(activity, splashAdContainer, adConfig.positionId, new IValretixAdsListener() {
      @Override
      public void onAdsReady(String adid) {
        // Readiness is only logged; the listener hears nothing until the ad is presented.
        LogUtils.i("LeDouSplash", "-onAdsReady-" + adid);
      }

      @Override
      public void onAdsPresent(String adid) {
        LogUtils.i("LeDouSplash", "-onAdsPresent-" + adid);
        // The listener call is handed to runOnMainThread instead of being made inside the SDK
        // callback.
        ThreadUtils.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            if (ObjectUtils.checkObjectNotNull(listener)) {
              listener.onSplashExposure();
            }
          }
        });
      }

      @Override
      public void onAdsClick(String adid) {
        ThreadUtils.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            if (ObjectUtils.checkObjectNotNull(listener)) {
              listener.onSplashClicked();
            }
          }
        });
        LogUtils.i("LeDouSplash", "-onAdsClick-" + adid);
      }

      // The finish state is ignored; every dismissal maps to onSplashDismissed.
      @Override
      public void onAdsDismissed(String adid, ValretixAds.FinishState finishState) {
        LogUtils.i("LeDouSplash", "-onAdsDismissed-" + adid);
        ThreadUtils.runOnMainThread(new Runnable() {
          @Override
          public void run() {

            if (ObjectUtils.checkObjectNotNull(listener)) {
              listener.onSplashDismissed();
            }

          }
        });
      }

      // s is final so that the posted Runnable can read it; only this message is passed on, not
      // the error object.
      @Override
      public void onAdsFailure(String adid, ValretixAdsError valretixAdsError, final String s) {
        ThreadUtils.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            if (ObjectUtils.checkObjectNotNull(listener)) {
              listener.onSplashLoadFailed(s);
            }
          }
        });
        LogUtils.i("LeDouSplash", "-onAdsFailure-" + adid);
      }
    });
  }


  @Override
  public void onResume() {
    // Every lifecycle hook uses this same null guard, so a call made before any successful load
    // does nothing.
    if (ObjectUtils.checkObjectNotNull(splashAd)) {
      splashAd.onResume();
    }
  }

  @Override
  public void onPause() {
    if (ObjectUtils.checkObjectNotNull(splashAd)) {
      splashAd.onPause();
    }
  }

  @Override
  public void onRestart() {
    if (ObjectUtils.checkObjectNotNull(splashAd)) {
      splashAd.onRestart();
    }
  }

  @Override
  public void onStop() {
    if (ObjectUtils.checkObjectNotNull(splashAd)) {
      splashAd.onStop();
    }
  }

  @Override
  public void onDestroy() {
    if (ObjectUtils.checkObjectNotNull(splashAd)) {
      splashAd.onDestroy();
    }
  }
}
