// Stand-in for the Valretix ad SDK's ValretixInterstitialAd: an ad is ready for any non-empty
// position id; show displays it and dismisses it again.
package com.valretix;

import android.app.Activity;
import android.text.TextUtils;

public class ValretixInterstitialAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdDisplayed();

        void onAdDismissed();

        void onAdError(int code, String msg);
    }

    public ValretixInterstitialAd(Activity activity) {
    }

    public boolean isReady(String positionId) {
        return !TextUtils.isEmpty(positionId);
    }

    public void show(Activity activity, String positionId, AdInteractionListener listener) {
        if (!isReady(positionId)) {
            listener.onAdError(ValretixAdsError.NO_FILL.ordinal(), "no ad for " + positionId);
            return;
        }
        listener.onAdDisplayed();
        listener.onAdDismissed();
    }
}
