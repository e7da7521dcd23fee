/*
 * Dagger component that injects ClassificationFragment inside fragment scope, taking shared
 * objects from AppComponent and the model binding from ClassificationModule.
 */
package me.jessyan.armscomponent.pingliu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.armscomponent.pingliu.di.module.ClassificationModule;
import me.jessyan.armscomponent.pingliu.mvp.contract.ClassificationContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.ClassificationFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClassificationModule.class)
public interface ClassificationComponent {
    void inject(ClassificationFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment registers itself as the View here, so the component can supply it to
         * anything that needs a ClassificationContract.View.
         */
        @BindsInstance
        Builder view(ClassificationContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClassificationComponent build();
    }
}
