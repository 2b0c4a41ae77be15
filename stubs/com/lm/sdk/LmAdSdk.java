// Stand-in for the Lmjoy SDK's LmAdSdk: init succeeds, on a later turn of the main thread, for
// any non-empty app key; an interstitial place loads a plain ad for any positive place id, and
// showing it presents and closes it.
package com.lm.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lm.listener.LmListener;

import java.util.HashMap;
import java.util.Map;

public class LmAdSdk {

    private static final String TAG = "LmAdSdk";

    /**
     * The listener of each loaded place, until it is shown.
     */
    private static final Map<Integer, LmListener> loaded = new HashMap<>();

    public static void adSdkInit(Activity activity, final LmListener listener, final String appKey, String channel) {
        Log.i(TAG, "adSdkInit " + appKey + " " + channel);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appKey)) {
                    listener.onAdInitFailed("app key is empty");
                } else {
                    listener.onAdInitSucessed(appKey);
                }
            }
        });
    }

    public static void adIntervalInit(Activity activity, int placeId, LmListener listener) {
        Log.i(TAG, "adIntervalInit " + placeId);
        if (placeId <= 0) {
            listener.onAdNoAd(String.valueOf(placeId));
            return;
        }
        loaded.put(placeId, listener);
        listener.onAdInitSucessed(String.valueOf(placeId));
    }

    public static void adIntervalShow(Activity activity, int placeId) {
        LmListener listener = loaded.remove(placeId);
        Log.i(TAG, "adIntervalShow " + placeId + (listener == null ? ": nothing loaded" : ""));
        if (listener != null) {
            listener.onAdPresent(String.valueOf(placeId));
            listener.onAdClosed(String.valueOf(placeId));
        }
    }
}
