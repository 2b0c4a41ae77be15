/*
 * Checks that SplashActivity shows its two splash images in order, lasts at least four seconds of
 * simulated time, then starts DemoMainActivity and finishes. A Choreographer frame callback
 * samples the drawable on screen at each frame.
 */
package com.quavetia.cn.sdk.demo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashPlaysEachImageThenOpensDemoMainActivity() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        // The content view's first child is the splash layout, and the layout's first child is the
        // ImageView.
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        ImageView image = (ImageView) layout.getChildAt(0);
        // Each frame notes the image on screen when it differs from the one before.
        List<Integer> shown = new ArrayList<>();
        // Registered before the activity starts so early frames are sampled. It re-posts itself
        // until the splash is finishing.
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                if (layout.isShown()) {
                    int resId = shadowOf(image.getDrawable()).getCreatedFromResId();
                    // Repeats of the last entry are skipped, so shown lists each image once per
                    // continuous display.
                    if (shown.isEmpty() || shown.get(shown.size() - 1) != resId) {
                        shown.add(resId);
                    }
                }
                if (!splash.isFinishing()) {
                    Choreographer.getInstance().postFrameCallback(this);
                }
            }
        });
        // Uptime is Robolectric's simulated clock, so the 4000 ms check measures simulated time
        // from here.
        long start = SystemClock.uptimeMillis();

        controller.start().postCreate(null).resume().visible();

        // Drawable ids are looked up by name in the app's own package.
        int first = splash.getResources().getIdentifier("sfonlie_splash_image_0", "drawable", splash.getPackageName());
        int second = splash.getResources().getIdentifier("sfonlie_splash_image_1", "drawable", splash.getPackageName());
        assertEquals(Arrays.asList(first, second), shown);
        assertTrue(SystemClock.uptimeMillis() - start >= 4000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DemoMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
