/*
 * Dagger component that injects MainFragment inside fragment scope, drawing shared objects from
 * AppComponent and the model binding from MainModule.
 */
package me.jessyan.armscomponent.pingliu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.armscomponent.pingliu.di.module.MainModule;
import me.jessyan.armscomponent.pingliu.mvp.contract.MainContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.MainFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainContract.View view);

        /**
         * This must be called: Dagger's generated build() throws IllegalStateException when the
         * AppComponent dependency was not set.
         */
        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
