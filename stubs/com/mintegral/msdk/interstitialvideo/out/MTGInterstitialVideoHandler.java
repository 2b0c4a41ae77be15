// Stand-in for Mintegral's MTGInterstitialVideoHandler: a plain ad loads for any non-empty unit id
// and fails for an empty one; show plays the loaded ad to its end and closes it.
package com.mintegral.msdk.interstitialvideo.out;

import android.content.Context;
import android.text.TextUtils;

public class MTGInterstitialVideoHandler {

    private final String unitId;
    private InterstitialVideoListener listener;
    private boolean loaded;

    public MTGInterstitialVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(unitId)) {
            listener.onVideoLoadFail("unit id is empty");
            return;
        }
        // Both success callbacks fire before load returns; Mintegral's arrive only after a network
        // fetch.
        loaded = true;
        listener.onLoadSuccess(unitId);
        listener.onVideoLoadSuccess(unitId);
    }

    public void show() {
        if (!loaded) {
            listener.onShowFail("no ad loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.onAdClose(true);
    }
}
