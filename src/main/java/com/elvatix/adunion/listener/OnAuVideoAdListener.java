/*
 * Events a video platform reports. AdUnionVideo also calls onVideoAdFailed itself when a position
 * has no settings or no platform.
 */
package com.elvatix.adunion.listener;

public interface OnAuVideoAdListener {
    void onVideoAdShow();

    void onVideoAdLoaded();

    void onVideoAdFailed(String msg);

    void onVideoAdClosed();

    void onVideoAdClicked();
}
