/*
 * show depends on the activity, config and listener that the last successful loadInterstitial
 * stored. Every SDK interaction event reaches the union listener only from within show, where a
 * listener is attached to that single display.
 */
package com.elvatix.adunion.interstitial;

import android.app.Activity;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.platform.interstitial.api.InterstitialAdapter;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.library.util.ObjectUtils;
import com.elvatix.library.util.ClassUtils;
import com.valretix.ValretixInterstitialAd;

/**
 * Interstitial adapter over the Valretix SDK; load only creates the SDK object, and readiness is
 * checked at show time.
 */
public class ValretixInterstitial implements InterstitialAdapter {

  private OnAuInterstitialAdListener listener;
  private ValretixInterstitialAd ad;
  private AdConfig adConfig;
  private Activity activity;

  @Override
  public void loadInterstitial(Activity activity, AdConfig adConfig, OnAuInterstitialAdListener listener) {

    // Returns before any field is set, so a later show sees a null listener unless an earlier load
    // succeeded.
    if (ClassUtils.isClassNotExists("com.valretix.ValretixInterstitialAd")) {

      if (ObjectUtils.checkObjectNotNull(listener)) {
        listener.onInterstitialLoadFailed(AdErrorFactory.getPlatformNoAd("com.valretix.ValretixInterstitialAd"));
      }
      return;
    }

    this.adConfig = adConfig;
    this.activity = activity;
    this.listener = listener;

    // The SDK object is created once and reused across loads, even when a later call passes a
    // different activity; the stored activity is still updated for show.
    if (ad == null) {
      ad = new ValretixInterstitialAd(activity);
    }
  }

  @Override
  public void show() {
    if (ClassUtils.isClassNotExists("com.valretix.ValretixInterstitialAd")) {

      if (listener != null) {
        listener.onInterstitialLoadFailed(AdErrorFactory.getPlatformNoAd("com.valretix.ValretixInterstitialAd"));
      }
      return;
    }
    // isReady is queried only when a load has created the ad object, using the position id that
    // the last load stored.
    if (ObjectUtils.checkObjectNotNull(ad) && ad.isReady(adConfig.positionId)) {
      ad.show(activity, adConfig.positionId, new ValretixInterstitialAd.AdInteractionListener() {
        @Override
        public void onAdClicked() {
          if (ObjectUtils.checkObjectNotNull(listener)) {
            listener.onInterstitialClicked();
          }
        }

        // Display, not a fetch result, triggers the union's loaded event for this platform.
        @Override
        public void onAdDisplayed() {
          if (ObjectUtils.checkObjectNotNull(listener)) {
            listener.onInterstitialLoaded();
          }
        }

        @Override
        public void onAdDismissed() {
          if (ObjectUtils.checkObjectNotNull(listener)) {
            listener.onInterstitialClosed();
          }
        }

        // The numeric error code is dropped; only the SDK message reaches the listener.
        @Override
        public void onAdError(int i, String s) {
          if (ObjectUtils.checkObjectNotNull(listener)) {
            listener.onInterstitialLoadFailed(s);
          }
        }
      });
    } else {
      // Both a missing ad object and an ad not ready for the position end here, with a fixed
      // no-fill message.
      if (ObjectUtils.checkObjectNotNull(listener)) {
        listener.onInterstitialLoadFailed("no ad filling");
      }
    }

  }

}
