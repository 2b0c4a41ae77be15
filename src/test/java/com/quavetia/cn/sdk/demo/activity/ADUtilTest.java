/*
 * Tests the demo's ADUtil against AdUnionSDK, with a DemoMainActivity whose onCreate runs
 * ADUtil.ADInit. Init accepts only the app id from the bundled settings. A closed rewarded video
 * sends success to a Unity object, while a video requested after a failed init sends fail. Unity
 * messages are read from the log under the "Unity" tag.
 */
package com.quavetia.cn.sdk.demo.activity;

import static com.elvatix.adunion.RecordingListener.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elvatix.adunion.AdUnionSDK;
import com.elvatix.adunion.context.AppContextHolder;
import com.elvatix.adunion.listener.OnAuInitListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ADUtilTest {

    private Activity activity;
    private final List<String> initAnswers = new ArrayList<>();
    private final OnAuInitListener initListener = new OnAuInitListener() {
        @Override
        public void onSucceed() {
            initAnswers.add("succeed");
        }

        @Override
        public void onFailed(String msg) {
            initAnswers.add("failed: " + msg);
        }
    };

    @Before
    public void setUp() {
        // setup runs onCreate, so ADInit has already run before each test body.
        activity = Robolectric.buildActivity(DemoMainActivity.class).setup().get();
    }

    @Test
    public void initSucceedsForTheAppIdInTheSettingsOnly() {
        // The init done by the activity itself must have logged success.
        assertTrue(logged(Constants.TAG).contains("AD init success"));
        // Init keeps the application, not the activity, as the context.
        assertSame(activity.getApplication(), AppContextHolder.getApplicationContext());

        // Each init clears the settings first. So the wrong id fails with the message built in
        // init, and the right id still succeeds afterwards.
        AdUnionSDK.init(activity, "OTHER_APP_ID", initListener);
        AdUnionSDK.init(activity, Constants.SDK4399_APP_ID, initListener);

        assertEquals(Arrays.asList("failed: app id OTHER_APP_ID is not in adunion_config.json", "succeed"), initAnswers);
    }

    @Test
    public void closedVideoSendsSuccessToTheGameObjectOrUi() {
        ADUtil.DealAllAD(activity, "Start", "jinbi");
        // The loading dialog is up while the video preloads, and is gone 1.5 simulated seconds
        // later.
        assertTrue(LoadingDialog.getInstance(activity).isShowing());
        idle(1500);
        assertFalse(LoadingDialog.getInstance(activity).isShowing());
        ADUtil.DealAllAD(activity, "Start", "lianshen");
        idle(1500);

        // "jinbi" answers the Start object, while "lianshen" answers UI even though Start was
        // passed.
        assertEquals(Arrays.asList("Start.PlayAdResult(success)", "UI.PlayAdResult(success)"), logged("Unity"));
    }

    @Test
    public void videoAskedForWithoutInitSendsFail() {
        // The failed init leaves the SDK uninitialised, so the video request answers Unity with
        // fail.
        AdUnionSDK.init(activity, "OTHER_APP_ID", initListener);
        ADUtil.DealAllAD(activity, "Start", "renwu");
        idle(1500);

        assertEquals(Arrays.asList("Start.PlayAdResult(fail)"), logged("Unity"));
    }

    /**
     * Advances the main looper's clock, running any task due within that window.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

}
