package com.elvatix.adunion;

import android.app.Activity;

import com.elvatix.adunion.context.AppContextHolder;
import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.listener.OnAuInitListener;
import com.elvatix.library.util.LogUtils;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

/**
 * Entry point of the SDK: init keeps the application context and reads the ad settings that ship
 * in the app's assets.
 */
public class AdUnionSDK {

    /**
     * The tag under which init logs both its failure and its success.
     */
    private static final String TAG = "AdUnionSDK";
    private static final String CONFIG_FILE = "adunion_config.json";

    /**
     * Our position id to its settings; null until an init succeeds.
     */
    private static Map<String, AdConfig> adConfigs;

    /**
     * Answers through listener once, on the calling thread, before returning: onFailed for any
     * exception while reading or parsing the settings, else onSucceed. The application context is
     * kept even when init fails.
     */
    public static void init(Activity activity, String appId, OnAuInitListener listener) {
        AppContextHolder.initApplicationContext(activity.getApplicationContext());
        // A failed init leaves the SDK uninitialised.
        adConfigs = null;
        try (InputStream in = activity.getAssets().open(CONFIG_FILE)) {
            // The \A delimiter makes the whole file one token, so an empty file makes next() throw
            // and ends in onFailed.
            JSONObject settings = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // A missing appId key throws here as well, and a null appId never matches.
            if (!settings.getString("appId").equals(appId)) {
                throw new IllegalArgumentException("app id " + appId + " is not in " + CONFIG_FILE);
            }
            Map<String, AdConfig> configs = new HashMap<>();
            JSONObject positions = settings.getJSONObject("positions");
            // One position lacking any of the three keys fails the whole init.
            for (Iterator<String> it = positions.keys(); it.hasNext(); ) {
                String ourBlockId = it.next();
                JSONObject position = positions.getJSONObject(ourBlockId);
                AdConfig adConfig = new AdConfig();
                adConfig.className = position.getString("className");
                adConfig.appId = position.getString("appId");
                adConfig.positionId = position.getString("positionId");
                configs.put(ourBlockId, adConfig);
            }
            // Published only after every position parsed, so a failure never leaves a partial map
            // behind.
            adConfigs = configs;
        } catch (Exception e) {
            LogUtils.e(TAG, "init failed: " + e);
            listener.onFailed(e.getMessage());
            return;
        }
        // Kept outside the try so that an exception thrown by onSucceed is not turned into an
        // onFailed call.
        LogUtils.i(TAG, "init succeeded, " + adConfigs.size() + " positions");
        listener.onSucceed();
    }

    static boolean isInitialized() {
        return adConfigs != null;
    }

    /**
     * The settings of one of our positions, or null before init or for a position they don't hold.
     */
    static AdConfig getAdConfig(String ourBlockId) {
        return adConfigs == null ? null : adConfigs.get(ourBlockId);
    }
}
