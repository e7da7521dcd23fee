/*
 * Dagger component for Home2Fragment at fragment scope: it draws shared objects from the app-wide
 * AppComponent, binds the Model through Home2Module, and fills a fragment's injected fields
 * through inject.
 */
package com.example.module_home.di.component;

import com.example.module_home.di.module.Home2Module;
import com.example.module_home.mvp.contract.Home2Contract;
import com.example.module_home.mvp.ui.fragment.Home2Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = Home2Module.class)
public interface Home2Component {
    void inject(Home2Fragment fragment);

    /**
     * Both view and appComponent must be set before build; view places the given
     * Home2Contract.View instance directly into the graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(Home2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        Home2Component build();
    }
}
