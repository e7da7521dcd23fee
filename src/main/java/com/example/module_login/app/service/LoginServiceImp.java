/*
 * Supplies the home fragment through the FragmentService contract: each call to
 * getHomeFragmentInstance builds a new Test2Fragment instead of reusing one.
 */
package com.example.module_login.app.service;

import android.content.Context;

import com.example.module_login.mvp.ui.fragment.Test2Fragment;

import me.jessyan.armscomponent.commonservice.pl.home.FragmentService;

public class LoginServiceImp implements FragmentService<Test2Fragment> {

    @Override
    public Test2Fragment getHomeFragmentInstance() {
        return new Test2Fragment();
    }

    @Override
    public void init(Context context) {

    }
}
