/*
 * Event payload with an action code that defaults to POP_WITHDRAW_DIALOG and a withdrawal-success
 * flag that defaults to false.
 */
package me.jessyan.armscomponent.commonsdk.entity.eventbus;

/**
 * "我"页面的Event Bus
 */
public class MineEventBean {
    public static final int POP_WITHDRAW_DIALOG = 0X123;
    public int doWhat = POP_WITHDRAW_DIALOG;
    public boolean isWithDrawSuccess = false;
}
