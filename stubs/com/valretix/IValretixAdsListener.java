// Stand-in for the Valretix ad SDK's IValretixAdsListener, the callbacks of its splash and video ads.
package com.valretix;

public interface IValretixAdsListener {
    void onAdsReady(String adid);

    void onAdsPresent(String adid);

    void onAdsClick(String adid);

    void onAdsDismissed(String adid, ValretixAds.FinishState finishState);

    void onAdsFailure(String adid, ValretixAdsError error, String msg);
}
