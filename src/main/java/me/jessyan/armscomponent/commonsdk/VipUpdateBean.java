package me.jessyan.armscomponent.commonsdk;

/**
 * VIP升级记录
 */
public class VipUpdateBean {
}
