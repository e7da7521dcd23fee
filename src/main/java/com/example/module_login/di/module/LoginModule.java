/*
 * Tells LoginComponent how to build its dependencies: LoginModel is used wherever
 * LoginContract.Model is requested, and one LinearLayoutManager per activity scope is built from
 * the injected Activity.
 */
package com.example.module_login.di.module;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.module_login.mvp.contract.LoginContract;
import com.example.module_login.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

/**
 * LoginModule，为LoginComponent提供所需的依赖。
 */
@dagger.Module
public abstract class LoginModule {

    //构建LoginPresenter 所需要的抽象实体LoginContract.Model
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

    //区分不同的activity或者fragment用不同的 layoutManager ,这里以此activity为例
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(Activity activity) {
        // Uses the activity as the context, which gives a vertical list layout by default.
        return new LinearLayoutManager(activity);
    }
}
