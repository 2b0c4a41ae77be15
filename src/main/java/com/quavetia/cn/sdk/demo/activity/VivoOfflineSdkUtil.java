/*
 * Static handlers behind the same-named entry points: exit and login reply "success" to the
 * caller's Unity object and method at once, init configures and starts SingleOperateCenter with a
 * recharge listener, and set-data only logs the string it receives.
 */
package com.quavetia.cn.sdk.demo.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.unity3d.player.UnityPlayer;

public class VivoOfflineSdkUtil {

    /**
     * 退出游戏
     *
     * @param goName   unity侧go name
     * @param funcName unity侧func name
     */

    public static void vivoExit(Activity activity, String goName, String funcName) {
        // No other exit step runs here; only the reply to Unity is sent.
        UnityPlayer.UnitySendMessage(goName, funcName, "success");
    }

    /**
     * 单机SDK初始化
     */
    public static void vivoInit(Activity activity) {

        SingleOperateCenter operateCenter = SingleOperateCenter.getInstance();
        // The config is built before operateCenter.init runs below, with debug output off and
        // portrait orientation.
        new OperateCenterConfig.Builder(activity)
                .setDebugEnabled(false)//true打印输出
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)//横竖屏
                .setSupportExcess(true)
                .setGameKey("YOUR_GAME_KEY")//游戏id
                .setGameName("火锅大决战")
                .build();
        SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {

            @Override
            public void onRechargeFinished(boolean result, String reasonIfFailed) {
            }

            @Override
            public boolean notifyDeliverGoods(boolean purchased, RechargeOrder order) {
                // Delivery is confirmed exactly when the purchase succeeded, e.g. purchased true
                // returns true.
                return purchased;
            }
        };

        operateCenter.init(activity, singleRechargeListener);
    }

    public static void vivoLogin(Activity activity, String goName, String funcName) {
        // Login reports "success" in every case without any other step.
        UnityPlayer.UnitySendMessage(goName, funcName, "success");
    }

    public static void vivoSetData(Activity activity, String roleInfo) {
        // Nothing is sent back to Unity for this call.
        Log.e("oppo", "roleName===" + roleInfo);
    }

    public static void vivoRealName(Activity activity) {
    }
}
