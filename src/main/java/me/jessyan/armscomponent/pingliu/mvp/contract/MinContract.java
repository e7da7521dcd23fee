/*
 * Contract for the Min screen: the model loads banner data and user info by a String user id, and
 * the view exposes matching update callbacks.
 */
package me.jessyan.armscomponent.pingliu.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.MinBannerBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.UserInfoBean;

public interface MinContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        Activity getActivity();

        void UpdateBanner(MinBannerBean bean);

        void UpdateView(UserInfoBean bean);

    }

    interface Model extends IModel {

        /**
         * Takes the user id in the same String form as getUserInfo; the view's UpdateBanner
         * accepts the same MinBannerBean type.
         */
        Observable<MinBannerBean> getMinBanner(String userId);

        /**
         * Looks up the user by user id, passed as a String.
         */
        Observable<UserInfoBean> getUserInfo(String userId);

    }
}
