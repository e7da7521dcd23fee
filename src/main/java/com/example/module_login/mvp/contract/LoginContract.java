package com.example.module_login.mvp.contract;

import com.example.module_login.mvp.model.entity.LoginBean;
import com.example.module_login.mvp.model.entity.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * {@link IModel} 定义了Model有关的接口契约方法
 * {@link IView} 定义了View有关的接口契约方法
 */

public interface LoginContract {

    /**
     * Model层继承的接口，定义了具体的数据接口请求
     *
     */
    interface Model extends IModel {

        /**
         * Queries by unionId whether a WeChat account is already bound; the result arrives in a
         * LoginBean.
         */
        Observable<LoginBean> isBindWx(String unionId);

        /**
         * The map holds the request fields and is handed to the service unchanged.
         */
        Observable<LoginBean> loginByWx(Map<String, Object> map);

        Observable<LoginBean> loginByCode(Map<String, Object> map);

        /**
         * Returns only the generic response; there is no typed payload for the code.
         */
        Observable<BaseResponse> sendCode(String phone, String type);

        Observable<UserInfoBean> getUserInfo(String userId);
    }


    /**
     * View层继承的接口，定义了具体的View层逻辑类
     *
     */
    interface View extends IView {
        /**
         * 获取用户信息成功
         *
         * @param userInfoBean
         */
        void getUserInfoOk(UserInfoBean userInfoBean);

        /**
         * Called with the bind-status result from isBindWx.
         */
        void getWxBindInfoOk(LoginBean loginBean);
    }

    /**
     * A second view contract for the phone and WeChat-binding screen, separate from View so that
     * each screen implements only its own callbacks.
     */
    interface Login2View extends IView {
        //微信登录绑定手机号成功
        void wxBindOk(LoginBean loginBean);

        //请求手机验证码成功
        void sendCodeSuccess(BaseResponse response);

        //手机登录成功
        void loginSuccess(LoginBean loginBean);

        /**
         * Same callback name as in View, so one class can implement both contracts with a single
         * method.
         */
        void getUserInfoOk(UserInfoBean userInfoBean);
    }
}
