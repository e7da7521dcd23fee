/*
 * Dagger component that fills the @Inject members of SearchActivity from SearchModule and from
 * AppComponent's exports, under ActivityScope; building it requires an AppComponent instance.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.SearchModule
import com.example.module_home.mvp.ui.activity.SearchActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SearchModule::class], dependencies = [AppComponent::class])
interface SearchComponent {
    fun inject(activity: SearchActivity)
}
