/*
 * Supplies Test2Component with the fragment's view, which is passed in by hand, and binds
 * Test2Model as Test2Contract.Model. Both bindings are fragment-scoped.
 */
package com.example.module_login.di.module

import com.example.module_login.mvp.contract.Test2Contract
import com.example.module_login.mvp.model.Test2Model
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class Test2Module(private val view: Test2Contract.View) {
    @FragmentScope
    @Provides
    fun provideTest2View(): Test2Contract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideTest2Model(model: Test2Model): Test2Contract.Model {
        return model
    }
}
