package com.quavetia.cn.sdk.demo.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's main screen, opened after the splash; initialises the ad SDK.
 */
public class DemoMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tests expect "AD init success" logged by the time onCreate returns.
        ADUtil.ADInit(this);
    }
}
