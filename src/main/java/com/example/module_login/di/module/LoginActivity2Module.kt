/*
 * Supplies the login screen's objects to LoginActivity2Component. The view is passed in through
 * the constructor because Dagger cannot create it, and LoginModel is exposed as
 * LoginContract.Model, so Dagger must be able to build LoginModel.
 */
package com.example.module_login.di.module

import com.example.module_login.mvp.contract.LoginContract
import com.example.module_login.mvp.model.LoginModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LoginActivity2Module(private val view: LoginContract.Login2View) {
    @ActivityScope
    @Provides
    fun provideLoginActivity2View(): LoginContract.Login2View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLoginActivity2Model(model: LoginModel): LoginContract.Model {
        return model
    }
}
