/*
 * Events an interstitial adapter reports to the host while loading, showing and closing an ad.
 */
package com.elvatix.adunion.listener;

public interface OnAuInterstitialAdListener {
    void onInterstitialLoaded();

    void onInterstitialLoadFailed(String msg);

    void onInterstitialClicked();

    void onInterstitialClosed();
}
