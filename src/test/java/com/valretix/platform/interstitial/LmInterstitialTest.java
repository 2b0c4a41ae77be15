/*
 * Tests LmInterstitial. A preload initialises the LmAdSdk at most once and brings a block to
 * status 2; show brings it to 3 and closes. Each step reports a numbered event through
 * ReportHelper. Listener events are recorded as strings, and SDK and report activity is read from
 * the log.
 */
package com.valretix.platform.interstitial;

import static com.elvatix.adunion.RecordingListener.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.valretix.ValretixAdsError;
import com.valretix.listener.InterstitialAdEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LmInterstitialTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<String> events = new ArrayList<>();
    private final InterstitialAdEventListener listener = new InterstitialAdEventListener() {
        @Override
        public void onCacheReady(String ourBlockId) {
            events.add("cacheReady " + ourBlockId);
        }

        @Override
        public void onAdShow(String ourBlockId, String platformName) {
            events.add("show " + ourBlockId + " " + platformName);
        }

        @Override
        public void onAdClick(String ourBlockId) {
            events.add("click " + ourBlockId);
        }

        @Override
        public void onAdClose(String ourBlockId) {
            events.add("close " + ourBlockId);
        }

        @Override
        public void onAdFailed(String ourBlockId, ValretixAdsError error, String msg) {
            events.add("failed " + ourBlockId + " " + error + " " + msg);
        }
    };

    @Test
    public void preloadThenShowReachesTheHost() {
        LmInterstitial platform = new LmInterstitial();
        platform.preload(activity, "app-key", "7", "lmjoy", "our-1", listener);
        shadowOf(Looper.getMainLooper()).idle();
        // sdkInitStatus is static, so an earlier test may already have initialised the SDK. Zero
        // or one init line is therefore accepted.
        int inits = logs("LmAdSdk", "adSdkInit");
        assertTrue(inits <= 1);
        assertEquals(2, platform.getStatusCode("our-1"));

        platform.show(activity, "7", "our-1");
        assertEquals(3, platform.getStatusCode("our-1"));
        // Preloading the same block again reaches cacheReady once more, with no further SDK init
        // (checked just below).
        platform.preload(activity, "app-key", "7", "lmjoy", "our-1", listener);

        assertEquals(inits, logs("LmAdSdk", "adSdkInit"));
        assertEquals(Arrays.asList("cacheReady our-1", "show our-1 Lmjoy", "close our-1", "cacheReady our-1"), events);
        // Each report line is reduced to its event number. Preload gives 03 and 04, show gives 14,
        // 05 and 07, and the second preload gives 03 and 04 again.
        assertEquals(Arrays.asList("03", "04", "14", "05", "07", "03", "04"), reportedEvents());
        // All seven report lines carry the same DSP name, version and our block id.
        assertEquals(7, logs("ReportHelper", "dsp=Lmjoy version=2.0.1 block=our-1"));
    }

    @Test
    public void preloadsWhileTheSdkInitialisesAllLoad() throws Exception {
        // Resets the static init status by reflection, so this test starts uninitialised whatever
        // order the tests run in.
        Field sdkInitStatus = LmInterstitial.class.getDeclaredField("sdkInitStatus");
        sdkInitStatus.setAccessible(true);
        sdkInitStatus.setInt(null, 0);
        new LmInterstitial().preload(activity, "app-key", "7", "lmjoy", "our-1", listener);
        // The second preload arrives while the first's init is still pending. Both must reach
        // cacheReady with a single init.
        new LmInterstitial().preload(activity, "app-key", "8", "lmjoy", "our-2", listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, logs("LmAdSdk", "adSdkInit"));
        assertEquals(Arrays.asList("cacheReady our-1", "cacheReady our-2"), events);
    }

    @Test
    public void badArgumentsFailWithoutCallingTheSdk() {
        LmInterstitial platform = new LmInterstitial();
        // Checks run in the order activity, appKey, then blockId. Empty text counts as missing,
        // and both "abc" and "0" are refused as invalid.
        platform.preload(null, "app-key", "7", "lmjoy", "our-1", listener);
        platform.preload(activity, "", "7", "lmjoy", "our-1", listener);
        platform.preload(activity, "app-key", "", "lmjoy", "our-1", listener);
        platform.preload(activity, "app-key", "abc", "lmjoy", "our-1", listener);
        platform.preload(activity, "app-key", "0", "lmjoy", "our-1", listener);

        assertEquals(Arrays.asList(
                "failed our-1 INVALID_ARGUMENT The parameter activity is empty.",
                "failed our-1 INVALID_ARGUMENT The parameter appKey is empty.",
                "failed our-1 INVALID_ARGUMENT The parameter blockId is empty.",
                "failed our-1 INVALID_ARGUMENT The parameter blockId is invalid.",
                "failed our-1 INVALID_ARGUMENT The parameter blockId is invalid."), events);
        // A refused preload neither touches the SDK's log nor reports any event.
        assertEquals(0, logged("LmAdSdk").size() + logged("ReportHelper").size());
    }

    /**
     * Counts the messages under a tag that contain the given text.
     */
    private static int logs(String tag, String containing) {
        int count = 0;
        for (String message : logged(tag)) {
            if (message.contains(containing)) {
                count++;
            }
        }
        return count;
    }

    private static List<String> reportedEvents() {
        List<String> reported = new ArrayList<>();
        for (String message : logged("ReportHelper")) {
            // Keeps the digits after "event="; a line without "event=" stays whole, since
            // replaceAll then matches nothing.
            reported.add(message.replaceAll(".*event=(\\d+).*", "$1"));
        }
        return reported;
    }
}
