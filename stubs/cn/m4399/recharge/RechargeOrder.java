// Stand-in for the game-operation SDK's RechargeOrder, an order handed to the recharge listener.
package cn.m4399.recharge;

public class RechargeOrder {
}
