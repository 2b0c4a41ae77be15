// Stand-in for the Valretix ad SDK's InterstitialAdEventListener, through which a platform reports
// to the interstitial core.
package com.valretix.listener;

import com.valretix.ValretixAdsError;

public interface InterstitialAdEventListener {
    void onCacheReady(String ourBlockId);

    void onAdShow(String ourBlockId, String platformName);

    void onAdClick(String ourBlockId);

    void onAdClose(String ourBlockId);

    void onAdFailed(String ourBlockId, ValretixAdsError error, String msg);
}
