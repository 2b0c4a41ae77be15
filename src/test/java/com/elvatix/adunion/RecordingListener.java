/*
 * A shared test helper for interstitial and splash adapters. Both failure callbacks use the same
 * "failed: " text and both click callbacks record "clicked", so one instance should follow one
 * adapter. The static helpers serve tests that don't use the listener at all.
 */
package com.elvatix.adunion;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.adunion.listener.OnAuSplashAdListener;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes each event that reaches an adapter's listener, in order; config makes an adapter's
 * settings, and logged reads what was logged under a tag.
 */
public class RecordingListener implements OnAuInterstitialAdListener, OnAuSplashAdListener {

    /**
     * Public and appended in call order, so tests compare it with assertEquals against a whole
     * list.
     */
    public final List<String> events = new ArrayList<>();

    /**
     * className stays null, so these settings suit adapters created directly rather than looked up
     * by class name. Tests pass an empty positionId to drive each adapter's failure path.
     */
    public static AdConfig config(String positionId) {
        AdConfig adConfig = new AdConfig();
        adConfig.appId = "app-1";
        adConfig.positionId = positionId;
        return adConfig;
    }

    /**
     * ShadowLog holds what android.util.Log received during the test. This keeps only the message
     * text, in logging order, so assertions can match exact lines.
     */
    public static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Override
    public void onInterstitialLoaded() {
        events.add("loaded");
    }

    @Override
    public void onInterstitialLoadFailed(String msg) {
        events.add("failed: " + msg);
    }

    @Override
    public void onInterstitialClicked() {
        events.add("clicked");
    }

    @Override
    public void onInterstitialClosed() {
        events.add("closed");
    }

    @Override
    public void onSplashLoadFailed(String msg) {
        // Same prefix as the interstitial failure, so an expected "failed: ..." reads the same for
        // either kind.
        events.add("failed: " + msg);
    }

    @Override
    public void onSplashExposure() {
        events.add("exposure");
    }

    @Override
    public void onSplashClicked() {
        events.add("clicked");
    }

    @Override
    public void onSplashDismissed() {
        events.add("dismissed");
    }
}
