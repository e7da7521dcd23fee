/*
 * ARouter provider contract; implementations return a string through getString.
 */
package me.jessyan.armscomponent.commonservice.pl.home;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 首页模块对外提供的字符串服务 (通过 ARouter 获取)
 */
public interface TestService extends IProvider {

    String getString();
}
