/*
 * Fetches the product category list through a Retrofit service taken from the repository manager
 * and hands it back as an RxJava Observable. Gson and Application are set by field injection after
 * the constructor runs, and onDestroy clears them.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.pingliu.mvp.contract.ClassificationContract;
import me.jessyan.armscomponent.pingliu.mvp.model.api.service.ClassificationService;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ProductCateListBean;

@FragmentScope
public class ClassificationModel extends BaseModel implements ClassificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Each call asks the repository manager for the ClassificationService again. The response
     * reaches the caller only through the returned Observable.
     */
    @Override
    public Observable<ProductCateListBean> getProductCateList(int type) {
        // the service call takes no arguments; type is not sent
        return mRepositoryManager.obtainRetrofitService(ClassificationService.class).getProductCateList();
    }



    /**
     * Runs the base cleanup first, then drops both injected references so the destroyed model no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
