/*
 * Dagger component for VipFragment, scoped to the fragment, that supplies VipContract's view and
 * model along with whatever AppComponent exports.
 */
package me.jessyan.armscomponent.pingliu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.armscomponent.pingliu.di.module.VipModule;
import me.jessyan.armscomponent.pingliu.mvp.contract.VipContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.VipFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VipModule.class)
public interface VipComponent {
    /**
     * Bindings tagged FragmentScope are created once per component instance, so each built
     * component gives its fragment its own copies.
     */
    void inject(VipFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VipContract.View view);

        Builder appComponent(AppComponent appComponent);

        VipComponent build();
    }
}
