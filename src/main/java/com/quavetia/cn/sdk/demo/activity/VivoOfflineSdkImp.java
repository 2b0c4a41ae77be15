/*
 * Static entry points for the game side: each logs which call arrived and then passes its
 * arguments unchanged to the same-named method of VivoOfflineSdkUtil, which does the work. Nothing
 * here keeps state or changes the order of calls.
 */
package com.quavetia.cn.sdk.demo.activity;

import android.app.Activity;
import android.util.Log;

public class VivoOfflineSdkImp {
    public static void vivoExit(Activity activity, String goName, String funcName) {
        Log.e("vivo1", "go to vivoExit");
        // goName and funcName name the Unity object and method that VivoOfflineSdkUtil replies to
        // with UnitySendMessage.
        VivoOfflineSdkUtil.vivoExit(activity, goName, funcName);
    }

    public static void vivoInit(Activity activity) {
        Log.e("vivo1", "go to vivoInit");
        VivoOfflineSdkUtil.vivoInit(activity);
    }

    /**
     * 登录游戏
     *
     * @param goName   unity侧go name
     * @param funcName unity侧func name
     */
    public static void vivoLogin(Activity activity, String goName, String funcName) {
        Log.e("vivo1", "go to vivoLogin");
        VivoOfflineSdkUtil.vivoLogin(activity, goName, funcName);
    }

    /**
     * 填充游戏数据
     *
     * @param roleInfo 游戏数据
     */
    public static void vivoSetData(Activity activity, String roleInfo) {
        Log.e("vivo1", "go to vivoSetData");
        VivoOfflineSdkUtil.vivoSetData(activity, roleInfo);
    }

    public static void vivoRealName(Activity activity) {
        Log.e("vivo1", "go to vivoRealName");
        VivoOfflineSdkUtil.vivoRealName(activity);
    }
}
