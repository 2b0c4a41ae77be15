package com.elvatix.adunion.nativead.api;

import android.app.Activity;
import android.view.View;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.model.NativeAdEntity;

/**
 * Common contract for native ad platforms: preload once, then fetch data and report exposure,
 * click and close for that data.
 */
public interface NativeAdAdapter {

    /**
     * Must run before getNativeAdEntity, which otherwise returns null.
     */
    void preload(Activity activity, AdConfig adConfig);

    /**
     * Get native ad data, or null when no native ad is available.
     */
    NativeAdEntity getNativeAdEntity(AdConfig adConfig);

    void onAdExposure(View nativeAdContainer, NativeAdEntity leDouNativeAdBean);

    void onAdClick(View convertView, NativeAdEntity leDouNativeAdBean);

    void onAdClose(View convertView, NativeAdEntity leDouNativeAdBean);
}
