/*
 * Events a splash adapter reports: load failure, exposure, click and dismissal.
 */
package com.elvatix.adunion.listener;

public interface OnAuSplashAdListener {
    void onSplashLoadFailed(String msg);

    void onSplashExposure();

    void onSplashClicked();

    void onSplashDismissed();
}
