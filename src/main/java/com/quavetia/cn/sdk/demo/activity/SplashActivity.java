/*
 * Concrete splash on an opaque black background that, once the images finish, opens
 * DemoMainActivity and finishes itself.
 */
package com.quavetia.cn.sdk.demo.activity;

import android.content.Intent;

public class SplashActivity extends SFOnlineSplashActivity {
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(SplashActivity.this, DemoMainActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    public int getBackgroundColor() {
        return 0xFF000000;
    }

}
