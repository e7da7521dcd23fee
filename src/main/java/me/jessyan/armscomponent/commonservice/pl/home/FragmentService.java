package me.jessyan.armscomponent.commonservice.pl.home;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 模块对外提供的 Fragment 服务 (通过 ARouter 按路径获取)
 */
public interface FragmentService<T extends Fragment> extends IProvider {

    /**
     * T lets callers get the concrete Fragment type without a cast.
     */
    T getHomeFragmentInstance();
}
