/*
 * Lists integer codes that tell a screen what to do next, such as where to go after login.
 */
package me.jessyan.armscomponent.commonsdk.core;

/**
 * 一些固定的常量
 */
public interface DoWhatConstant {

    //登录完成后要执行的动作
    int GO_HOMEFRAGMENT_AFTER_LOGIN=0;
    int GO_PERSON_FRAGMENT_AFTER_LOGIN=1;
    int GO_VIPFRAGMENT_AFTER_LOGIN=2;
    int JUST_FINISH_AFTER_LOGIN=4;
    int GO_VIP = 2;
    int GO_ORDER_PAGE = 3;//订单列表
    int GO_ORDER_PAGE_WAIT_PAY = 4;//订单列表-待付款
}
