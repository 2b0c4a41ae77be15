/*
 * Drives the LmAdSdk interstitial behind BasePlatform. preload checks that the SDK class is
 * present and that its arguments are valid. Then, on the UI thread, it either starts SDK
 * initialisation, loads at once if initialisation already succeeded, or queues this instance while
 * initialisation is running. The initialisation state and the waiting queue are static and shared
 * by all instances, while each instance keeps its own activity, place id, block id, listener and
 * load status. SDKListener handles the initialisation result and passes it to the waiting
 * instances; AdListener follows one placement's load and display. show relies on mActivity and
 * mPlaceId, which are set only by a preload that passes its checks.
 */
package com.valretix.platform.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.lm.listener.LmListener;
import com.lm.sdk.LmAdSdk;
import com.valretix.ValretixAdsError;
import com.valretix.adutil.network.ReportHelper;
import com.valretix.common.utils.LogUtil;
import com.valretix.listener.InterstitialAdEventListener;
import com.valretix.platform.core.LogMsgConstants;

import java.util.LinkedHashSet;
import java.util.Set;

public class LmInterstitial extends BasePlatform {
    public static final String NAME = "Lmjoy";
    public static final String CLASS_NAME = "com.lm.sdk.LmAdSdk";
    public static final String VERSION = "2.0.1";
    private static final String TAG = "ValretixAds_" + LmInterstitial.class.getSimpleName();
    /**
     * These values serve both sdkInitStatus and each mStatusCode; the failure paths also store 4
     * in mStatusCode, and like IDLE and FAILURE it lets loadAd start a new load.
     */
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_INVOKED = 1;
    private static final int STATUS_SUCCESS = 2;
    private static final int STATUS_FAILURE = 3;
    /**
     * This value is shared by the whole process: anything other than INVOKED or SUCCESS makes the
     * next preload call adSdkInit again, so a later preload retries after a failed initialisation.
     */
    private static int sdkInitStatus = STATUS_IDLE;
    /**
     * Other instances whose preload came while initialisation was in flight; its result goes to
     * each of them as well.
     */
    private static final Set<LmInterstitial> sInitWaiting = new LinkedHashSet<>();
    private Activity mActivity;
    private int mStatusCode = STATUS_IDLE;
    private InterstitialAdEventListener mInsertEventListener;
    private String mOurBlockId = "";
    private String mAppKey = "";
    private int mPlaceId = -1;

    /**
     * Each report carries NAME, VERSION and the current mOurBlockId, which stays the empty default
     * until a preload passes all checks.
     */
    private void reportEvent(String what) {
        ReportHelper.Builder builder = new ReportHelper.Builder()
                .setEventType(what)
                .setDspId(NAME)
                .setDspVersion(VERSION)
                .setBlockId(mOurBlockId);
        ReportHelper.getInstance().reportInterstitial(builder);
    }

    @Override
    public int getStatusCode(String ourBlockId) {
        // The block id argument is ignored, because each instance tracks one load and returns its
        // own status.
        return mStatusCode;
    }

    @Override
    public void preload(Activity activity, String adId, String adKey, String adSource, String ourBlockId, InterstitialAdEventListener listener) {
        Class<?> lmjoy = null;
        try {
            lmjoy = Class.forName(CLASS_NAME);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // When the SDK class is absent, preload returns without calling the listener, unlike the
        // argument checks below.
        if (null == lmjoy) {
            return;
        }
        // Each failed check logs its message, reports INVALID_ARGUMENT with the same text and
        // returns before the place id, block id and listener are replaced.
        if (null == activity) {
            String logger = LogMsgConstants.getParameterEmptyLogger("activity");
            LogUtil.e(TAG, logger);
            if (null != listener) {
                listener.onAdFailed(ourBlockId, ValretixAdsError.INVALID_ARGUMENT, logger);
            }
            return;
        }
        mActivity = activity;
        // adId is treated as the SDK app key, and adKey as the numeric placement id, named blockId
        // in the messages.
        if (TextUtils.isEmpty(adId)) {
            String logger = LogMsgConstants.getParameterEmptyLogger("appKey");
            LogUtil.e(TAG, logger);
            if (null != listener) {
                listener.onAdFailed(ourBlockId, ValretixAdsError.INVALID_ARGUMENT, logger);
            }
            return;
        }
        mAppKey = adId;
        if (TextUtils.isEmpty(adKey)) {
            String logger = LogMsgConstants.getParameterEmptyLogger("blockId");
            LogUtil.e(TAG, logger);
            if (null != listener) {
                listener.onAdFailed(ourBlockId, ValretixAdsError.INVALID_ARGUMENT, logger);
            }
            return;
        }
        // For example, "12" gives 12; "0" gives 0, and "abc" or a number too big for int throws
        // and leaves -1, so both are rejected below.
        int placeId = -1;
        try {
            placeId = Integer.valueOf(adKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (placeId <= 0) {
            String logger = LogMsgConstants.getParameterInvalidLogger("blockId");
            LogUtil.e(TAG, logger);
            if (null != listener) {
                listener.onAdFailed(ourBlockId, ValretixAdsError.INVALID_ARGUMENT, logger);
            }
            return;
        }
        mPlaceId = placeId;
        mOurBlockId = ourBlockId;
        // The listener is replaced only after every check passes, so a rejected preload leaves the
        // earlier listener and its block id in place.
        mInsertEventListener = listener;
        LogUtil.i(TAG, "Preload app key is " + adId + ", our block id is " + ourBlockId + ", block id is " + adKey);
        // The report is sent after mOurBlockId is set, so it carries this preload's block id.
        reportEvent("03");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While init is in flight (INVOKED), this instance waits; its load starts later
                // from SDKListener.onAdInitSucessed.
                if ((sdkInitStatus != STATUS_INVOKED) && (sdkInitStatus != STATUS_SUCCESS)) {
                    sdkInitStatus = STATUS_INVOKED;
                    LmAdSdk.adSdkInit(mActivity, new SDKListener(), mAppKey, "default");
                } else if (sdkInitStatus == STATUS_SUCCESS) {
                    loadAd();
                } else {
                    // Because the set keeps each instance once, repeated preloads during
                    // initialisation still lead to a single loadAd for that instance.
                    sInitWaiting.add(LmInterstitial.this);
                }
            }
        });
    }

    private void loadAd()
    {
        // While a load is running or an ad is cached, further preloads do nothing; IDLE, FAILURE
        // and 4 allow a new load.
        if ((mStatusCode == STATUS_INVOKED) || (mStatusCode == STATUS_SUCCESS)) {
            return;
        }
        mStatusCode = STATUS_INVOKED;
        // A new AdListener is made for each load, and it reads this instance's fields when the SDK
        // calls back.
        LmAdSdk.adIntervalInit( mActivity,mPlaceId, new AdListener());
    }

    @Override
    public void show(Activity activity, String adKey, String ourBlockId) {
        // The SDK gets mActivity and mPlaceId saved by preload, not the activity passed here,
        // which only supplies the UI thread; adKey and ourBlockId are not used.
        reportEvent("14");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LmAdSdk.adIntervalShow(mActivity,mPlaceId);
            }
        });
    }

    /**
     * This listener handles only the initialisation callbacks. As an inner class it is bound to
     * the instance that called adSdkInit, so its loadAd call and its listener fields are that
     * instance's.
     */
    private class SDKListener implements LmListener {

        @Override
        public void onAdPresent(String string) {
            LogUtil.v(TAG, "LmAdSdk onAdPresent: " + string);
        }

        @Override
        public void onAdNoAd(String string) {
            LogUtil.v(TAG, "LmAdSdk onAdNoAd: " + string);
        }

        @Override
        public void onAdInitSucessed(String string) {
            LogUtil.v(TAG, "LmAdSdk onAdInitSucessed: " + string);
            sdkInitStatus = STATUS_SUCCESS;
            // This continues the preload that started initialisation and each one that waited for
            // it, with its own place id.
            loadAd();
            for (LmInterstitial waiting : sInitWaiting) {
                waiting.loadAd();
            }
            // The queue is emptied after every waiting instance has been served, so the next
            // initialisation round starts with none waiting.
            sInitWaiting.clear();
        }

        @Override
        public void onAdInitFailed(String message) {
            sdkInitStatus = STATUS_FAILURE;
            String logger = "Third-party interstitial ads SDK initialize failure. <" + message + ">";
            LogUtil.v(TAG, logger);
            // Setting 4 lets this instance try a new load on its next preload, together with the
            // re-initialisation.
            mStatusCode = 4;
            if (null != mInsertEventListener) {
                mInsertEventListener.onAdFailed(mOurBlockId, ValretixAdsError.THIRD_PARTY_ERROR, logger);
            }
            failWaiting(logger);
        }

        @Override
        public void onAdFailed(String message) {
            // A load failure that arrives through the initialisation listener is handled like a
            // failed initialisation, so the next preload initialises the SDK again.
            sdkInitStatus = STATUS_FAILURE;
            String logger = "Third-party interstitial ads SDK load failure. <" + message + ">";
            LogUtil.v(TAG, logger);
            mStatusCode = 4;
            if (null != mInsertEventListener) {
                mInsertEventListener.onAdFailed(mOurBlockId, ValretixAdsError.THIRD_PARTY_ERROR, logger);
            }
            failWaiting(logger);
        }

        /**
         * Passes an initialisation failure on to each instance that waited for it.
         */
        private void failWaiting(String logger) {
            for (LmInterstitial waiting : sInitWaiting) {
                waiting.mStatusCode = 4;
                if (null != waiting.mInsertEventListener) {
                    waiting.mInsertEventListener.onAdFailed(waiting.mOurBlockId, ValretixAdsError.THIRD_PARTY_ERROR, logger);
                }
            }
            sInitWaiting.clear();
        }

        @Override
        public void onAdClosed(String string) {
            LogUtil.v(TAG, "LmAdSdk onAdClosed: " + string);
        }

        @Override
        public void onAdClick(String string) {
            LogUtil.v(TAG, "LmAdSdk onAdClick: " + string);
        }
    }

    /**
     * Listens for the events of one placement load and its display, and maps them onto mStatusCode
     * and the Valretix listener.
     */
    private class AdListener implements LmListener {

        @Override
        public void onAdPresent(String string) {
            String logger = "Third-party interstitial ads is showing." + "<" + string + ">";
            LogUtil.v(TAG, logger);
            reportEvent("05");
            if (null != mInsertEventListener) {
                mInsertEventListener.onAdShow(mOurBlockId, NAME);
            }
        }

        @Override
        public void onAdNoAd(String string) {
            String logger = "Third-party interstitial ads is no fill."  + "<" + string + ">";
            LogUtil.v(TAG, logger);
            // A no-fill result frees the instance, so the next preload can start a new load.
            mStatusCode = 4;
            if (null != mInsertEventListener) {
                mInsertEventListener.onAdFailed(mOurBlockId, ValretixAdsError.THIRD_PARTY_ERROR, logger);
            }
        }

        @Override
        public void onAdInitSucessed(String string) {
            String logger = "Third-party interstitial ads initialize success. " + "<" + string + ">";
            LogUtil.d(TAG, logger);
            // SUCCESS makes loadAd ignore later preloads until the ad fails or is closed.
            mStatusCode = STATUS_SUCCESS;
            reportEvent("04");
            if (null != mInsertEventListener) {
                mInsertEventListener.onCacheReady(mOurBlockId);
            }
        }

        @Override
        public void onAdInitFailed(String message) {
            String logger = "Third-party interstitial ads initialize failure. " + "<" + message + ">";
            LogUtil.v(TAG, logger);
            mStatusCode = 4;
            if (null != mInsertEventListener) {
                mInsertEventListener.onAdFailed(mOurBlockId, ValretixAdsError.THIRD_PARTY_ERROR, logger);
            }
        }

        @Override
        public void onAdFailed(String message) {
            String logger = "Third-party interstitial ads load failure. " + "<" + message + ">";
            LogUtil.v(TAG, logger);
            mStatusCode = 4;
            if (null != mInsertEventListener) {
                mInsertEventListener.onAdFailed(mOurBlockId, ValretixAdsError.THIRD_PARTY_ERROR, logger);
            }
        }

        @Override
        public void onAdClosed(String string) {
            String logger = "Third-party interstitial ads is closed. " + "<" + string + ">";
            LogUtil.v(TAG, logger);
            // Closing sets FAILURE rather than SUCCESS, so the next preload passes the loadAd
            // guard and fetches a new ad.
            mStatusCode = STATUS_FAILURE ;
            reportEvent("07");
            if (null != mInsertEventListener) {
                mInsertEventListener.onAdClose(mOurBlockId);
            }
        }

        @Override
        public void onAdClick(String string) {
            LogUtil.v(TAG, "LmAdSdk adIntervalInit onAdClick: " + string);
            reportEvent("06");
            if (null != mInsertEventListener) {
                mInsertEventListener.onAdClick(mOurBlockId);
            }
        }
    }
}
