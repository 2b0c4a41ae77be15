/*
 * Bridges Unity calls to rewarded video ads: ADInit starts the ad SDK, and DealAllAD records which
 * Unity object should hear the outcome before showADVideo picks an ad slot from the type string,
 * shows a loading dialog and shows the ad after a delay. The static gameObject and videoAd fields
 * are shared by all calls. The single listener reports back through UnitySendMessage to method
 * PlayAdResult with "fail" or "success".
 */
package com.quavetia.cn.sdk.demo.activity;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.elvatix.adunion.AdUnionSDK;
import com.elvatix.adunion.AdUnionVideo;
import com.elvatix.adunion.listener.OnAuInitListener;
import com.elvatix.adunion.listener.OnAuVideoAdListener;
import com.unity3d.player.UnityPlayer;

public class ADUtil {

    /**
     * Receiver of PlayAdResult; DealAllAD overwrites it on every call, and the "lianshen" and
     * "shicai" types then force it to "UI".
     */
    private static String gameObject = "Start";

    /**
     * Keeps the last created ad across calls; an unmatched type leaves the previous ad in place,
     * so that one is shown again.
     */
    private static AdUnionVideo videoAd;

    static OnAuVideoAdListener auVideoAdListener = new OnAuVideoAdListener() {
        @Override
        public void onVideoAdShow() {
            Log.e("SDK4399", "onVideoAdShow");
        }

        @Override
        public void onVideoAdLoaded() {
            Log.e("SDK4399", "onVideoAdLoaded");

        }

        @Override
        public void onVideoAdFailed(String msg) {
            Log.e("SDK4399", "onVideoAdFailed:" + msg);

            UnityPlayer.UnitySendMessage(gameObject, "PlayAdResult", "fail");
        }

        @Override
        public void onVideoAdClosed() {
            Log.e("SDK4399", "onVideoAdClosed");
            // Closing the ad is reported as success; within this listener a failed load is the
            // only path that sends "fail".
            UnityPlayer.UnitySendMessage(gameObject, "PlayAdResult", "success");

        }

        @Override
        public void onVideoAdClicked() {
            Log.e("SDK4399", "onVideoAdClicked");
        }

    };

    public static void ADInit(Activity activity) {
        Log.d(Constants.TAG, "ADInit");
        AdUnionSDK.init(activity, Constants.SDK4399_APP_ID, new OnAuInitListener() {
            @Override
            public void onSucceed() {
                Log.e(Constants.TAG, "AD init success");
            }

            @Override
            public void onFailed(String s) {
                Log.e(Constants.TAG, "AD init fail");
            }
        });
    }

    /**
     * 统一方法
     */
    public static void DealAllAD(final Activity activity, String goName, String type) {
        // Set before showADVideo because that method may replace it, e.g. goName "Start" with type
        // "shicai" ends with results sent to "UI".
        ADUtil.gameObject = goName;
        Log.e("test", "unity go to android success");
        ADUtil.showADVideo(activity, type);
    }

    /**
     * 展示视频广告
     */
    public static void showADVideo(final Activity activity, String type) {
        LoadingDialog.getInstance(activity).show();
        if (type.equalsIgnoreCase("jinbi")) {
            videoAd = new AdUnionVideo(activity, Constants.SDK4399_JINBI_POS_ID_VIDEO, auVideoAdListener);
        } else if (type.equalsIgnoreCase("lianshen")) {
            gameObject = "UI";
            videoAd = new AdUnionVideo(activity, Constants.SDK4399_LIANSHEN_POS_ID_VIDEO, auVideoAdListener);
        } else if (type.equalsIgnoreCase("shicai")) {
            gameObject = "UI";
            videoAd = new AdUnionVideo(activity, Constants.SDK4399_SHICAI_POS_ID_VIDEO, auVideoAdListener);
        } else if (type.equalsIgnoreCase("renwu")) {
            videoAd = new AdUnionVideo(activity, Constants.SDK4399_RENWU_POS_ID_VIDEO, auVideoAdListener);
        } else if (type.equalsIgnoreCase("kuaizi")) {
            videoAd = new AdUnionVideo(activity, Constants.SDK4399_KUAIZI_POS_ID_VIDEO, auVideoAdListener);
        }

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; the 1500 ms delay keeps the dialog up before the ad is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.getInstance(activity).dismiss();
                if (videoAd != null) {
                    videoAd.show();
                }
            }
        }, 1500);
    }
}
