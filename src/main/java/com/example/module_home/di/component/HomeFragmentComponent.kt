/*
 * Dagger component that fills the @Inject members of HomeFragment from HomeFragmentModule and from
 * AppComponent's exports, under FragmentScope; building it requires an AppComponent instance.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.HomeFragmentModule
import com.example.module_home.mvp.ui.fragment.HomeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [HomeFragmentModule::class], dependencies = [AppComponent::class])
interface HomeFragmentComponent {
    fun inject(fragment: HomeFragment)
}
