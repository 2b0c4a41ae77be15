// Stand-in for the Lmjoy SDK's LmListener, the callbacks of its init and of an interstitial place.
package com.lm.listener;

public interface LmListener {
    void onAdPresent(String string);

    void onAdNoAd(String string);

    void onAdInitSucessed(String string);

    void onAdInitFailed(String message);

    void onAdFailed(String message);

    void onAdClosed(String string);

    void onAdClick(String string);
}
