// Stand-in for the Valretix ad SDK's BasePlatform, the type that its interstitial core loads each
// third-party platform as.
package com.valretix.platform.interstitial;

import android.app.Activity;

import com.valretix.listener.InterstitialAdEventListener;

public abstract class BasePlatform {
    public abstract int getStatusCode(String ourBlockId);

    public abstract void preload(Activity activity, String adId, String adKey, String adSource, String ourBlockId,
                                 InterstitialAdEventListener listener);

    public abstract void show(Activity activity, String adKey, String ourBlockId);
}
