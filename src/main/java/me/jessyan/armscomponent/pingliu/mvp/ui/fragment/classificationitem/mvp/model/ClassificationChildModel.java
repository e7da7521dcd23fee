/*
 * Fetches one page of a category's items by passing the call straight to a Retrofit
 * ClassificationService obtained from the repository manager.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.pingliu.mvp.model.api.service.ClassificationService;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ClassificationChildBean;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.contract.ClassificationChildContract;

@FragmentScope
public class ClassificationChildModel extends BaseModel implements ClassificationChildContract.Model {

    /**
     * The repository manager goes to BaseModel, which exposes the mRepositoryManager used below.
     */
    @Inject
    public ClassificationChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassificationChildBean> getClassification(int cateId, int pageSize, int pageNum) {
        // The arguments pass through in the same order with no paging logic here; the returned
        // Observable is not subscribed, so threading is left to the caller.
        return mRepositoryManager.obtainRetrofitService(ClassificationService.class).getClassification(cateId, pageSize, pageNum);
    }
}
