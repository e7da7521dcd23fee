/*
 * Dagger module binding OrderContract.Model to OrderModel; @Binds adds no wrapping, so the
 * injected model is the OrderModel itself.
 */
package me.jessyan.armscomponent.pingliu.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.armscomponent.pingliu.mvp.contract.OrderContract;
import me.jessyan.armscomponent.pingliu.mvp.model.OrderModel;

/**
 * 订单页面
 */
@Module
public abstract class OrderModule {

    @Binds
    abstract OrderContract.Model bindOrderModel(OrderModel model);
}
