// Stand-in for GDT's SplashAD: for any non-empty position id a plain ad view is shown in the
// container and dismissed again; an empty one gets no ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    public SplashAD(Activity activity, ViewGroup container, String appId, String posId, SplashADListener listener) {
        if (TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError("position id is empty"));
            return;
        }
        // Every callback runs before this constructor returns; GDT delivers them later, after
        // fetching an ad.
        View adView = new View(activity);
        container.addView(adView);
        listener.onADPresent();
        listener.onADExposure();
        container.removeView(adView);
        listener.onADDismissed();
    }
}
