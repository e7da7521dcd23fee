/*
 * Dagger component that fills the @Inject members of GoodsDetailActivity from GoodsDetailModule
 * and from what AppComponent exposes, under ActivityScope; building it requires an AppComponent
 * instance.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.GoodsDetailModule
import com.example.module_home.mvp.ui.activity.GoodsDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [GoodsDetailModule::class], dependencies = [AppComponent::class])
interface GoodsDetailComponent {
    fun inject(activity: GoodsDetailActivity)
}
