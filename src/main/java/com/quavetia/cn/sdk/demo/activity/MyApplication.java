/*
 * Application subclass that runs the MultiDexApplication startup unchanged.
 */
package com.quavetia.cn.sdk.demo.activity;

import android.support.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
