/*
 * Dagger component that fills the @Inject members of VipCountFragment from VipCountModule and from
 * AppComponent's exports, under FragmentScope; building it requires an AppComponent instance.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.VipCountModule
import com.example.module_home.mvp.ui.fragment.VipCountFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [VipCountModule::class], dependencies = [AppComponent::class])
interface VipCountComponent {
    fun inject(fragment: VipCountFragment)
}
