package com.elvatix.adunion;

import android.app.Activity;

import com.elvatix.adunion.cache.PlatformCache;
import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.core.video.api.VideoAdPlatform;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.adunion.listener.OnAuVideoAdListener;
import com.elvatix.library.util.LogUtils;

/**
 * Rewarded video for one of our positions: preloads on creation, plays on show.
 */
public class AdUnionVideo {

    private static final String TAG = "AdUnionVideo";

    /**
     * One video platform per position, shared by every AdUnionVideo; null when the class named in
     * the settings can't be made.
     */
    private static final PlatformCache<VideoAdPlatform> VIDEO_CACHE = new PlatformCache<VideoAdPlatform>() {
        @Override
        public VideoAdPlatform createApi(String ourBlockId) {
            try {
                // An unconfigured position throws here on its null settings; that and any error
                // from getOrCreate end as null.
                return getOrCreate(ourBlockId, getAdConfig(ourBlockId).className, VideoAdPlatform.class);
            } catch (Exception e) {
                LogUtils.e(TAG, "createApi failed: " + e);
                return null;
            }
        }

        @Override
        protected AdConfig getAdConfig(String ourBlockId) {
            return AdUnionSDK.getAdConfig(ourBlockId);
        }
    };

    private Activity activity;
    private AdConfig adConfig;
    private VideoAdPlatform platform;

    /**
     * The listener may hear onVideoAdFailed before this constructor returns, and show() then stays
     * a no-op.
     */
    public AdUnionVideo(Activity activity, String posId, OnAuVideoAdListener listener) {
        this.activity = activity;
        adConfig = AdUnionSDK.getAdConfig(posId);
        // Checked before the cache, so the message tells a missing init apart from an unknown
        // position.
        if (adConfig == null) {
            listener.onVideoAdFailed(AdUnionSDK.isInitialized()
                    ? "position " + posId + " is not configured" : "AdUnionSDK is not initialized");
            return;
        }
        // Two instances for the same position share this platform, so both preloads go to one
        // object.
        platform = VIDEO_CACHE.createApi(posId);
        if (platform == null) {
            listener.onVideoAdFailed(AdErrorFactory.getPlatformNoAd(adConfig.className));
            return;
        }
        platform.preloadVideoAd(activity, adConfig, listener);
    }

    /**
     * Plays the preloaded video; does nothing when the constructor reported a failure.
     */
    public void show() {
        if (platform != null) {
            platform.show(activity, adConfig);
        }
    }
}
