/*
 * Registers an ARouter service whose getString always returns the same fixed Chinese text; init
 * accepts a Context and leaves its body empty.
 */
package com.example.module_home.app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.jessyan.armscomponent.commonservice.pl.home.TestService;

@Route(path = "/home/service/TestService")
public class TestServiceImp implements TestService {
    @Override
    public String getString() {
        return "天天奖学金会员";
    }

    @Override
    public void init(Context context) {

    }
}
