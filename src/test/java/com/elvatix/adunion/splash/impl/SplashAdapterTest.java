/*
 * Runs both splash adapters into a FrameLayout and checks the listener's events. A good position
 * id gives exposure then dismissed, and an empty one gives a single failure. Gdt reports before
 * loadSplash returns, Valretix only once the main looper runs. Valretix also logs each lifecycle
 * call.
 */
package com.elvatix.adunion.splash.impl;

import static com.elvatix.adunion.RecordingListener.config;
import static com.elvatix.adunion.RecordingListener.logged;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.elvatix.adunion.RecordingListener;
import com.elvatix.adunion.platform.splash.api.SplashAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplashAdapterTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * A single container is reused by every load within a test.
     */
    private final FrameLayout container = new FrameLayout(activity);

    @Test
    public void gdtSplashShowsInTheContainer() {
        RecordingListener listener = new RecordingListener();
        new GdtSplashAdapter().loadSplash(activity, container, config("pos-1"), listener);
        // No looper idle: Gdt reports exposure and dismissal synchronously.
        assertEquals(Arrays.asList("exposure", "dismissed"), listener.events);

        RecordingListener empty = new RecordingListener();
        new GdtSplashAdapter().loadSplash(activity, container, config(""), empty);
        assertEquals(Collections.singletonList("failed: position id is empty"), empty.events);
    }

    @Test
    public void valretixSplashReportsOnTheMainThreadAndForwardsLifecycle() {
        SplashAdapter adapter = new ValretixSplashAdapter();
        // A lifecycle call before any load must not throw. The log check below shows it leaves no
        // line.
        adapter.onResume();
        RecordingListener listener = new RecordingListener();
        adapter.loadSplash(activity, container, config("pos-1"), listener);
        // Valretix posts its events to the main looper, so they appear only after idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("exposure", "dismissed"), listener.events);

        adapter.onResume();
        adapter.onPause();
        adapter.onRestart();
        adapter.onStop();
        adapter.onDestroy();
        // Only the five calls made after loading appear; the onResume before loading logged
        // nothing.
        assertEquals(Arrays.asList("onResume", "onPause", "onRestart", "onStop", "onDestroy"), logged("ValretixSplashAd"));

        RecordingListener empty = new RecordingListener();
        new ValretixSplashAdapter().loadSplash(activity, container, config(""), empty);
        // Failures are posted too, hence the idle before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("failed: position id is empty"), empty.events);
    }
}
