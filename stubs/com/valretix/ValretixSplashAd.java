// Stand-in for the Valretix ad SDK's ValretixSplashAd: for any non-empty position id a plain ad
// view is shown in the container and dismissed again; an empty one fails. Lifecycle calls are
// logged.
package com.valretix;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class ValretixSplashAd {

    private static final String TAG = "ValretixSplashAd";

    public ValretixSplashAd(Activity activity, ViewGroup container, String positionId, IValretixAdsListener listener) {
        if (TextUtils.isEmpty(positionId)) {
            listener.onAdsFailure(positionId, ValretixAdsError.NO_FILL, "position id is empty");
            return;
        }
        View adView = new View(activity);
        container.addView(adView);
        listener.onAdsReady(positionId);
        listener.onAdsPresent(positionId);
        container.removeView(adView);
        listener.onAdsDismissed(positionId, ValretixAds.FinishState.COMPLETED);
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }
}
