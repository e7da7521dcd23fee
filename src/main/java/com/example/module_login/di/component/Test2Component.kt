/*
 * Declares the fragment-scoped Dagger component for Test2Fragment. It combines AppComponent's
 * objects with the view and model bindings in Test2Module.
 */
package com.example.module_login.di.component

import com.example.module_login.di.module.Test2Module
import com.example.module_login.mvp.ui.fragment.Test2Fragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [Test2Module::class], dependencies = [AppComponent::class])
interface Test2Component {
    fun inject(fragment: Test2Fragment)
}
