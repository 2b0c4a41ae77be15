// Stand-in for the game-operation SDK's SingleOperateCenter: init keeps the recharge listener;
// there is no payment service, so nothing is ever paid.
package cn.m4399.operate;

import android.content.Context;
import android.util.Log;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {

    private static SingleOperateCenter instance;

    private SingleRechargeListener rechargeListener;

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean result, String reasonIfFailed);

        boolean notifyDeliverGoods(boolean purchased, RechargeOrder order);
    }

    public static synchronized SingleOperateCenter getInstance() {
        if (instance == null) {
            instance = new SingleOperateCenter();
        }
        return instance;
    }

    public void init(Context context, SingleRechargeListener listener) {
        rechargeListener = listener;
        Log.i("SingleOperateCenter", "init");
    }

    public SingleRechargeListener getRechargeListener() {
        return rechargeListener;
    }
}
