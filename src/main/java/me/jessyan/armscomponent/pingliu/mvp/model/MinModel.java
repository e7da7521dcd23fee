/*
 * Fetches a user's info and banner data through UserService, which is obtained from the repository
 * manager on every call, and returns each as an RxJava Observable. Gson and Application arrive by
 * field injection and are cleared in onDestroy after the base cleanup.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.pingliu.mvp.contract.MinContract;
import me.jessyan.armscomponent.pingliu.mvp.model.api.service.UserService;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.MinBannerBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.UserInfoBean;

@FragmentScope
public class MinModel extends BaseModel implements MinContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs before both injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * userId is forwarded as given. A null or empty id is not checked here and goes straight to
     * the service method.
     */
    @Override
    public Observable<UserInfoBean> getUserInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(userId);
    }

    /**
     * userId is passed through as it is; what it selects is decided by the service definition.
     */
    @Override
    public Observable<MinBannerBean> getMinBanner(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMinBanner(userId);
    }
}
