package com.quavetia.cn.sdk.demo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A plain dialog with a progress spinner, one for the activity that asked last.
 */
public class LoadingDialog extends Dialog {

    private static LoadingDialog instance;

    public static LoadingDialog getInstance(Activity activity) {
        // The same activity always gets the same dialog back, so show and dismiss pair up across
        // calls; another activity replaces it.
        if (instance == null || instance.getOwnerActivity() != activity) {
            instance = new LoadingDialog(activity);
        }
        return instance;
    }

    private LoadingDialog(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
        // Back presses and outside taps don't close it; only code does.
        setCancelable(false);
        setContentView(new ProgressBar(activity));
    }
}
