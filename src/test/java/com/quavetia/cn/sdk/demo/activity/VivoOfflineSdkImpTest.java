/*
 * Calls each static VivoOfflineSdkImp entry point the Unity game uses and checks the effects. The
 * operate center's recharge listener confirms delivery only on success. Login and exit answer the
 * named Unity object with success. setData logs its text under the "oppo" tag.
 */
package com.quavetia.cn.sdk.demo.activity;

import static com.elvatix.adunion.RecordingListener.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

@RunWith(RobolectricTestRunner.class)
public class VivoOfflineSdkImpTest {

    @Test
    public void unityCallsReachTheOperateCenterAndAnswerUnity() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        VivoOfflineSdkImp.vivoInit(activity);
        VivoOfflineSdkImp.vivoLogin(activity, "Start", "OnLogin");
        VivoOfflineSdkImp.vivoSetData(activity, "role=chef");
        VivoOfflineSdkImp.vivoRealName(activity);
        VivoOfflineSdkImp.vivoExit(activity, "Start", "OnExit");

        // The recharge listener is read back from the operate center singleton after the calls
        // above.
        SingleOperateCenter.SingleRechargeListener listener = SingleOperateCenter.getInstance().getRechargeListener();
        assertTrue(listener.notifyDeliverGoods(true, new RechargeOrder()));
        assertFalse(listener.notifyDeliverGoods(false, new RechargeOrder()));
        assertEquals(Arrays.asList("Start.OnLogin(success)", "Start.OnExit(success)"), logged("Unity"));
        // The text passed to vivoSetData is logged after a fixed prefix.
        assertEquals(Arrays.asList("roleName===role=chef"), logged("oppo"));
    }
}
