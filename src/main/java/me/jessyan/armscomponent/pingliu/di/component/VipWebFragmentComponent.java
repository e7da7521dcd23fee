/*
 * Dagger component for VipWebFragmentFragment, scoped to the fragment, that joins AppComponent's
 * exports with VipWebFragmentModule's model binding and the view passed in.
 */
package me.jessyan.armscomponent.pingliu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.armscomponent.pingliu.di.module.VipWebFragmentModule;
import me.jessyan.armscomponent.pingliu.mvp.contract.VipWebFragmentContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.VipWebFragmentFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VipWebFragmentModule.class)
public interface VipWebFragmentComponent {
    void inject(VipWebFragmentFragment fragment);

    /**
     * Both view and appComponent must be set before build(), which otherwise throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VipWebFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        VipWebFragmentComponent build();
    }
}
