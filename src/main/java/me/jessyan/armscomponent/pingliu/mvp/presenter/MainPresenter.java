/*
 * Presenter for the main screen that holds only the model and view passed to its injected
 * constructor; it has no error handler and no request methods.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.armscomponent.pingliu.mvp.contract.MainContract;

@FragmentScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }
}
