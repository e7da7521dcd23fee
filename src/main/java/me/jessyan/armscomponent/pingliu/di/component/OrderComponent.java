/*
 * Dagger component for OrderFragment: fragment-scoped, it resolves OrderContract types from
 * OrderModule, the bound view and objects exported by AppComponent.
 */
package me.jessyan.armscomponent.pingliu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.armscomponent.pingliu.di.module.OrderModule;
import me.jessyan.armscomponent.pingliu.mvp.contract.OrderContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.OrderFragment;

/**
 * 订单页面
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    void inject(OrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null view passed here with a NullPointerException, because the
         * parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(OrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderComponent build();
    }
}
