/*
 * Bridges the Valretix native ad SDK to NativeAdAdapter. preload builds the SDK object, and
 * getNativeAdEntity copies the SDK bean for a position id into a NativeAdEntity. The exposure,
 * click and close reports copy the entity back into a new SDK bean before forwarding it. Every
 * public method first checks that the SDK class is present and does nothing or returns null if it
 * is not. preload must run first, because every other call needs the nativeAd field it sets.
 */
package com.elvatix.adunion.nativead.valretix;

import android.app.Activity;
import android.view.View;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.model.NativeAdEntity;
import com.elvatix.adunion.nativead.api.NativeAdAdapter;
import com.elvatix.library.util.LogUtils;
import com.elvatix.library.util.ClassUtils;
import com.valretix.ValretixNativeAd;
import com.valretix.adutil.parser.NativeAdBeanPro;

/**
 * Native adapter over the Valretix SDK; converts between the SDK bean and NativeAdEntity with
 * identical field sets.
 */
public class ValretixNativeAdAdapter implements NativeAdAdapter {

    /**
     * Set only by preload; while null, getNativeAdEntity returns null and the report methods
     * forward nothing.
     */
    private ValretixNativeAd nativeAd;

    @Override
    public void preload(Activity activity, AdConfig adConfig) {
        // A repeated preload replaces the SDK object, so entities obtained earlier are then
        // reported to the new one.
        if (!ClassUtils.isClassNotExists("com.valretix.ValretixNativeAd")) {
            nativeAd = new ValretixNativeAd(activity);
        }
    }

    @Override
    public NativeAdEntity getNativeAdEntity(AdConfig adConfig) {
        // A null config is rejected here because its positionId is read below.
        if (ClassUtils.isClassNotExists("com.valretix.ValretixNativeAd") || adConfig == null) {
            return null;
        }
        if (nativeAd == null) {
            LogUtils.e("LeDouNativeAd", "ValretixNativeAd is null");
            return null;
        }
        // A null bean from the SDK becomes a null result, matching the interface's no-ad contract.
        NativeAdBeanPro leDouNativeBeanPro = nativeAd.getNativeAdBeanPro(adConfig.positionId);
        if (leDouNativeBeanPro != null) {
            // All sixteen fields are copied one by one. A field added to either bean must also be
            // added here and in toValretixBean, or it is lost in the round trip.
            NativeAdEntity leDouNativeAdBean = new NativeAdEntity();
            leDouNativeAdBean.platformName = leDouNativeBeanPro.platformName;
            leDouNativeAdBean.ourBlockId = leDouNativeBeanPro.ourBlockId;
            leDouNativeAdBean.title = leDouNativeBeanPro.title;
            leDouNativeAdBean.desc = leDouNativeBeanPro.desc;
            leDouNativeAdBean.iconUrl = leDouNativeBeanPro.iconUrl;
            leDouNativeAdBean.imageUrl = leDouNativeBeanPro.imageUrl;
            leDouNativeAdBean.clickUrl = leDouNativeBeanPro.clickUrl;
            leDouNativeAdBean.adId = leDouNativeBeanPro.adId;
            leDouNativeAdBean.score = leDouNativeBeanPro.score;
            leDouNativeAdBean.actionText = leDouNativeBeanPro.actionText;
            leDouNativeAdBean.icon = leDouNativeBeanPro.icon;
            leDouNativeAdBean.appName = leDouNativeBeanPro.appName;
            leDouNativeAdBean.appDesc = leDouNativeBeanPro.appDesc;
            leDouNativeAdBean.red = leDouNativeBeanPro.red;
            leDouNativeAdBean.green = leDouNativeBeanPro.green;
            leDouNativeAdBean.blue = leDouNativeBeanPro.blue;
            return leDouNativeAdBean;
        } else {
            return null;
        }
    }

    /**
     * Mirrors the copy in getNativeAdEntity in reverse and builds a new SDK bean rather than
     * reusing the one the SDK returned. A null entity yields null, which each caller treats as
     * nothing to report.
     */
    private NativeAdBeanPro toValretixBean(NativeAdEntity leDouNativeAdBean) {

        NativeAdBeanPro leDouNativeBeanPro = null;
        if (leDouNativeAdBean != null) {
            leDouNativeBeanPro = new NativeAdBeanPro();
            leDouNativeBeanPro.platformName = leDouNativeAdBean.platformName;
            leDouNativeBeanPro.ourBlockId = leDouNativeAdBean.ourBlockId;
            leDouNativeBeanPro.title = leDouNativeAdBean.title;
            leDouNativeBeanPro.desc = leDouNativeAdBean.desc;
            leDouNativeBeanPro.iconUrl = leDouNativeAdBean.iconUrl;
            leDouNativeBeanPro.imageUrl = leDouNativeAdBean.imageUrl;
            leDouNativeBeanPro.clickUrl = leDouNativeAdBean.clickUrl;
            leDouNativeBeanPro.adId = leDouNativeAdBean.adId;
            leDouNativeBeanPro.score = leDouNativeAdBean.score;
            leDouNativeBeanPro.actionText = leDouNativeAdBean.actionText;
            leDouNativeBeanPro.icon = leDouNativeAdBean.icon;
            leDouNativeBeanPro.appName = leDouNativeAdBean.appName;
            leDouNativeBeanPro.appDesc = leDouNativeAdBean.appDesc;
            leDouNativeBeanPro.red = leDouNativeAdBean.red;
            leDouNativeBeanPro.green = leDouNativeAdBean.green;
            leDouNativeBeanPro.blue = leDouNativeAdBean.blue;
        }
        return leDouNativeBeanPro;
    }

    @Override
    public void onAdExposure(View nativeAdContainer, NativeAdEntity leDouNativeAdBean) {
        if (ClassUtils.isClassNotExists("com.valretix.ValretixNativeAd")) {
            return;
        }
        // The conversion runs before the nativeAd check, so a bean is built even when no SDK
        // object exists; both must be non-null for the exposure to reach the SDK.
        NativeAdBeanPro leDouNativeBeanPro = toValretixBean(leDouNativeAdBean);
        if (nativeAd != null && leDouNativeBeanPro != null) {
            nativeAd.onAdExposure(nativeAdContainer, leDouNativeBeanPro);
        }
    }

    @Override
    public void onAdClick(View convertView, NativeAdEntity leDouNativeAdBean) {
        if (ClassUtils.isClassNotExists("com.valretix.ValretixNativeAd")) {
            return;
        }
        NativeAdBeanPro leDouNativeBeanPro = toValretixBean(leDouNativeAdBean);
        // The click is forwarded only when there is a preloaded SDK object and a non-null entity;
        // otherwise it is dropped without a log.
        if (nativeAd != null && leDouNativeBeanPro != null) {
            nativeAd.onAdClick(convertView, leDouNativeBeanPro);
        }

    }

    @Override
    public void onAdClose(View convertView, NativeAdEntity leDouNativeAdBean) {
        if (ClassUtils.isClassNotExists("com.valretix.ValretixNativeAd")) {
            return;
        }
        NativeAdBeanPro leDouNativeBeanPro = toValretixBean(leDouNativeAdBean);
        // Close uses the same guard as exposure and click.
        if (nativeAd != null && leDouNativeBeanPro != null) {
            nativeAd.onAdClose(convertView, leDouNativeBeanPro);
        }
    }
}
