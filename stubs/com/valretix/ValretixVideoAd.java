// Stand-in for the Valretix ad SDK's ValretixVideoAd: a video is ready for any non-empty position
// id; show plays it to its end.
package com.valretix;

import android.app.Activity;
import android.text.TextUtils;

public class ValretixVideoAd {

    private final IValretixAdsListener listener;

    public ValretixVideoAd(Activity activity, IValretixAdsListener listener) {
        this.listener = listener;
    }

    public boolean isReady(String positionId) {
        return !TextUtils.isEmpty(positionId);
    }

    public void show(Activity activity, String positionId) {
        if (!isReady(positionId)) {
            listener.onAdsFailure(positionId, ValretixAdsError.NO_FILL, "no video for " + positionId);
            return;
        }
        listener.onAdsPresent(positionId);
        listener.onAdsDismissed(positionId, ValretixAds.FinishState.COMPLETED);
    }
}
