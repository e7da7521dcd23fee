/*
 * Registers under an ARouter path a service that hands other modules the home screen fragment.
 * Each getHomeFragmentInstance call returns what HomeFragment.newInstance() builds, and init keeps
 * the supplied Context in a field.
 */
package com.example.module_home.app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_home.mvp.ui.fragment.HomeFragment;

import me.jessyan.armscomponent.commonservice.pl.home.FragmentService;

/**
 * 首页服务
 */
@Route(path = "/home/HomeFragmentxxxx")
public class HomeFragmentService implements FragmentService<HomeFragment> {
    private Context context;

    @Override
    public HomeFragment getHomeFragmentInstance() {
        return HomeFragment.newInstance();
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
