// Stand-in for the Valretix ad SDK's ValretixNativeAd: a plain ad for any non-empty position id,
// none for an empty one; exposure, click and close reports are logged.
package com.valretix;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.valretix.adutil.parser.NativeAdBeanPro;

public class ValretixNativeAd {

    private static final String TAG = "ValretixNativeAd";

    public ValretixNativeAd(Activity activity) {
    }

    public NativeAdBeanPro getNativeAdBeanPro(String positionId) {
        if (TextUtils.isEmpty(positionId)) {
            return null;
        }
        NativeAdBeanPro bean = new NativeAdBeanPro();
        bean.platformName = "Valretix";
        bean.ourBlockId = positionId;
        bean.adId = "ad-" + positionId;
        bean.title = "Ad " + positionId;
        bean.desc = "A plain ad for " + positionId;
        bean.iconUrl = "valretix://icon/" + positionId;
        bean.imageUrl = "valretix://image/" + positionId;
        bean.clickUrl = "valretix://click/" + positionId;
        bean.score = 4.5;
        bean.actionText = "Open";
        bean.icon = bean.iconUrl;
        bean.appName = "Valretix";
        bean.appDesc = "Valretix ad";
        bean.red = 30;
        bean.green = 136;
        bean.blue = 229;
        return bean;
    }

    public void onAdExposure(View view, NativeAdBeanPro bean) {
        Log.i(TAG, "onAdExposure " + bean.adId + " " + bean.title);
    }

    public void onAdClick(View view, NativeAdBeanPro bean) {
        Log.i(TAG, "onAdClick " + bean.adId + " " + bean.clickUrl);
    }

    public void onAdClose(View view, NativeAdBeanPro bean) {
        Log.i(TAG, "onAdClose " + bean.adId);
    }
}
