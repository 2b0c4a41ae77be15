package com.quavetia.cn.sdk.demo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app the way its hosts do, printing everything it logs: Android launches the
 * manifest's launcher and lets the splash play out, then the Unity game asks for a rewarded video
 * and calls the game-operation bridge. Run it with `mvn -q test -Dtest=DemoStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoStart {

    @Test
    public void start() throws Exception {
        // Prints every log line to stdout; this run asserts nothing.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Ten seconds covers the splash, which takes at least four.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Null if the splash never started the next screen, which makes the print below throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", next: " + next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(DemoMainActivity.class, next).setup().get();

        ADUtil.DealAllAD(main, "Start", "jinbi");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        VivoOfflineSdkImp.vivoInit(main);
        VivoOfflineSdkImp.vivoLogin(main, "Start", "OnLogin");
    }
}
