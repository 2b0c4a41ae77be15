/*
 * Exercises both interstitial adapters with settings from RecordingListener.config, checking the
 * order of listener events and the failure reported for an empty position id. Mobvista reports
 * loading at once but closing only after the main looper runs. Valretix reports both during show.
 */
package com.elvatix.adunion.interstitial;

import static com.elvatix.adunion.RecordingListener.config;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elvatix.adunion.RecordingListener;
import com.elvatix.adunion.platform.interstitial.api.InterstitialAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdapterTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void mobvistaLoadsThenShowsOnTheMainThread() {
        InterstitialAdapter adapter = new MobvistaInterstitial();
        RecordingListener listener = new RecordingListener();
        // A show before any load adds no event and doesn't throw.
        adapter.show();
        adapter.loadInterstitial(activity, config("unit-1"), listener);
        adapter.show();
        // Before the looper runs, only "loaded" is there, because the close is posted to the main
        // thread.
        assertEquals(Collections.singletonList("loaded"), listener.events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "closed"), listener.events);

        RecordingListener empty = new RecordingListener();
        new MobvistaInterstitial().loadInterstitial(activity, config(""), empty);
        // An empty unit id fails inside loadInterstitial, before it returns.
        assertEquals(Collections.singletonList("failed: unit id is empty"), empty.events);
    }

    @Test
    public void valretixReportsLoadedOnDisplayThenClosed() {
        InterstitialAdapter adapter = new ValretixInterstitial();
        RecordingListener listener = new RecordingListener();
        adapter.loadInterstitial(activity, config("pos-1"), listener);
        adapter.show();
        // No looper idle is needed: Valretix reports loaded and closed before show returns.
        assertEquals(Arrays.asList("loaded", "closed"), listener.events);

        RecordingListener empty = new RecordingListener();
        // The same adapter reused with an empty position reports no fill only at show, never
        // loaded.
        adapter.loadInterstitial(activity, config(""), empty);
        adapter.show();
        assertEquals(Collections.singletonList("failed: no ad filling"), empty.events);
    }
}
