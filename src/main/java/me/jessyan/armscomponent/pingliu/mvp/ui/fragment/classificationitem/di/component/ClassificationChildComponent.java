/*
 * Declares the fragment-scoped injector for the classification child page: it needs the app-level
 * component and a view instance, and it fills a ClassificationChildFragment with its presenter.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.di.module.ClassificationChildModule;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.contract.ClassificationChildContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.ui.fragment.ClassificationChildFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClassificationChildModule.class)
public interface ClassificationChildComponent {
    void inject(ClassificationChildFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as ClassificationChildContract.View so that the presenter can
         * be constructed with it.
         */
        @BindsInstance
        ClassificationChildComponent.Builder view(ClassificationChildContract.View view);

        /**
         * Supplies the repository manager and the error handler that the model and the presenter
         * depend on.
         */
        ClassificationChildComponent.Builder appComponent(AppComponent appComponent);

        ClassificationChildComponent build();
    }
}
