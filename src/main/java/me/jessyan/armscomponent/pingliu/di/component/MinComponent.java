/*
 * Dagger component for MinFragment, scoped per fragment, combining AppComponent's shared objects
 * with the MinModule model binding and the supplied view.
 */
package me.jessyan.armscomponent.pingliu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.armscomponent.pingliu.di.module.MinModule;
import me.jessyan.armscomponent.pingliu.mvp.contract.MinContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.MinFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MinModule.class)
public interface MinComponent {
    /**
     * Fills the fragment's injected members; call it only after the builder has received both the
     * view and the AppComponent.
     */
    void inject(MinFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MinContract.View view);

        Builder appComponent(AppComponent appComponent);

        MinComponent build();
    }
}
