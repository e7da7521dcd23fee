/*
 * Dagger module that puts the view passed to its constructor into the graph as
 * HomeFragmentContract.View and binds HomeFragmentModel, which the graph must build itself, to
 * HomeFragmentContract.Model, both FragmentScope.
 */
package com.example.module_home.di.module

import com.example.module_home.mvp.contract.HomeFragmentContract
import com.example.module_home.mvp.model.HomeFragmentModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class HomeFragmentModule(private val view: HomeFragmentContract.View) {
    @FragmentScope
    @Provides
    fun provideHomeFragmentView(): HomeFragmentContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideHomeFragmentModel(model: HomeFragmentModel): HomeFragmentContract.Model {
        return model
    }
}
