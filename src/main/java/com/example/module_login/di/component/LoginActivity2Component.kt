/*
 * Declares the activity-scoped Dagger component for LoginActivity2. It takes app-wide objects from
 * AppComponent and the view and model bindings from LoginActivity2Module.
 */
package com.example.module_login.di.component

import com.example.module_login.di.module.LoginActivity2Module
import com.example.module_login.mvp.ui.activity.LoginActivity2
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [LoginActivity2Module::class], dependencies = [AppComponent::class])
interface LoginActivity2Component {
    fun inject(activity: LoginActivity2)
}
