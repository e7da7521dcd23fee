/*
 * Shows the personal-center screen. On a visibility change it reads the stored userId, asks
 * MinPresenter for the banner images and, when an id exists, for the user's profile; the presenter
 * answers through UpdateBanner and UpdateView. UpdateView stores the returned UserInfoBean in
 * userInfoBean and swaps the logged-in views in for the logged-out ones, while an empty userId
 * clears that field and shows the logged-out views again. onClick then uses userInfoBean, or
 * SpkeyUtil.isLogin for the invite image, to choose between the target screen and the login route,
 * and a tagged event subscriber shows a reusable withdraw-result dialog.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonres.dialog.CommitResultDialog;
import me.jessyan.armscomponent.commonres.ui.CommonFragment;
import me.jessyan.armscomponent.commonres.utils.StatusBarUtil;
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant;
import me.jessyan.armscomponent.commonsdk.entity.eventbus.MineEventBean;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import me.jessyan.armscomponent.commonsdk.response.login.UserInfoItem;
import me.jessyan.armscomponent.commonsdk.utils.SpkeyUtil;
import me.jessyan.armscomponent.commonsdk.utils.UserInfo;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.di.component.DaggerMinComponent;
import me.jessyan.armscomponent.pingliu.mvp.contract.MinContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.MinBannerBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.UserInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.presenter.MinPresenter;
import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.simple.eventbus.Subscriber;

public class MinFragment extends CommonFragment<MinPresenter> implements MinContract.View {

    @BindView(R.id.person_title)
    TextView person_title;

    @BindView(R.id.logined_group)
    Group logined_group;

    @BindView(R.id.unlogined_group)
    Group unlogined_group;

    @BindView(R.id.iv_circle_img)
    ImageView iv_circle_img;

    @BindView(R.id.nick_name)
    TextView nick_name;

    @BindView(R.id.code)
    TextView code;

    @BindView(R.id.vip_card)
    ImageView vip_card;

    @BindView(R.id.fen_num)
    TextView fen_num;

    @BindView(R.id.fen_tip)
    TextView fen_tip;

    @BindView(R.id.inviteImg)
    ImageView inviteImg;

    /**
     * Last profile handed to UpdateView. Null means no userId is stored or the profile has not
     * arrived yet, and onClick sends most taps to the login route in that case; it is reset to
     * null whenever the stored userId is found empty.
     */
    UserInfoBean userInfoBean;

    /**
     * Built on the first withdraw result and reused afterwards, which is why its icon and padding
     * are set again on every show.
     */
    CommitResultDialog commitResultDialog;

    private AppComponent mAppComponent;
    /**
     * Assigned in initData; UpdateView and UpdateBanner dereference it, so neither may run before
     * initData.
     */
    private ImageLoader mImageLoader;

    public static MinFragment newInstance() {
        return new MinFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMinComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_min, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int statusBarHeight = Utils.getStatusBarHeight(getActivity());
        // Pushes the title below the status bar: a status bar height of 72 px gives 72 px of top
        // padding and zero on the other sides.
        person_title.setPadding(0, statusBarHeight, 0, 0);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // All refresh work runs only when the callback reports false, and the banner request goes
        // out whether or not a user id is stored.
        if (!isVisible) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
            String userId = SPUtils.getInstance().getString("userId");
            mPresenter.getMinBanner(userId);

            // With no stored id no profile request is made, so the logged-out layout and default
            // avatar are set here directly.
            if (TextUtils.isEmpty(userId)) {
                logined_group.setVisibility(View.GONE);
                fen_num.setVisibility(View.GONE);
                fen_tip.setVisibility(View.GONE);
                unlogined_group.setVisibility(View.VISIBLE);
                userInfoBean = null;
                iv_circle_img.setImageResource(R.drawable.public_default_header_icon);
            } else {
                // The result comes back through UpdateView, which switches the layout to the
                // logged-in views.
                mPresenter.getUserInfo(userId);
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before passing it to ArmsUtils.makeText.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.accumulated_points_item, R.id.to_persion_info, R.id.agreement_item, R.id.help_item, R.id.inviteImg,
            R.id.about_item, R.id.iv_circle_img, R.id.vip_card})
    public void onClick(View view) {
        // Each branch opens its screen through ARouter or, when no user is known, the login route.
        // Most branches test userInfoBean, so a logged-in user whose profile has not loaded yet is
        // treated as logged out.
        switch (view.getId()) {
            case R.id.inviteImg://邀请有礼
                // Unlike the other branches, the invite image checks login state through SpkeyUtil
                // rather than userInfoBean.
                if (SpkeyUtil.isLogin()) {
                    ARouter.getInstance().build("/home/INVITE_FRIEND_ACTIVITY").navigation();
                } else {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                }
                break;
            case R.id.accumulated_points_item://累计积分
                if (userInfoBean != null) {
                    // Sends the grade as a string extra named grade.
                    ARouter.getInstance().build("/PersionalCenter/IntegralActivity")
                            .withString("grade", String.valueOf(userInfoBean.getData().getGrade()))
                            .navigation();
                } else {
                    // Adds a doWhat extra with DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN, the
                    // same value the profile branch sends when no user is known.
                    ARouter.getInstance().build("/login/LoginActivity")
                            .withInt("doWhat", DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN)
                            .navigation();
                }
                break;
            // Casts the host to MainActivity, so hosting this fragment in any other activity
            // throws ClassCastException on this tap.
            case R.id.vip_card://vip权益
                ((MainActivity) getActivity()).vipClick();
                break;

            case R.id.help_item://帮助与反馈
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else
                    Utils.navigation("/RequestAndFeedback/HelpAndFeedback_ACTIVITY");
                break;
            // The avatar has no case of its own and falls through to the profile entry, so both
            // open the same screen.
            case R.id.iv_circle_img:
            case R.id.to_persion_info://个人资料
                if (userInfoBean != null) {
                    // Copies seven profile fields from the loaded bean into extras and starts the
                    // route from the host activity.
                    ARouter.getInstance()
                            .build("/PersionalCenter/PersionalCenterActivity")
                            .withString("nickName", userInfoBean.getData().getNickName())
                            .withString("headIcon", userInfoBean.getData().getHeadIcon())
                            .withString("phone", userInfoBean.getData().getPhone())
                            .withInt("isWxBinding", userInfoBean.getData().getIsWxBinding())
                            .withString("wxName", userInfoBean.getData().getWxName())
                            .withInt("isAliPay", userInfoBean.getData().getIsAliPay())
                            .withString("aliPayAccount", userInfoBean.getData().getAliPayAccount())
                            .navigation(getActivity());
                } else {
                    ARouter.getInstance()
                            .build("/login/LoginActivity")
                            .withInt("doWhat", DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN)
                            .navigation();
                }
                break;
            case R.id.agreement_item://平台协议
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else
                    Utils.navigation(getActivity(), "/PersionalCenter/PlateFormActivity");
                break;
            case R.id.about_item://关于
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else
                    Utils.navigation(getActivity(), "/PersionalCenter/AboutCenterActivity");
                break;


        }
    }

    @Subscriber(tag = "personinfo_withdrawDialog")
    public void onEvent_dowhat(MineEventBean eventBean) {
        // Handles MineEventBean events posted under the personinfo_withdrawDialog tag and forwards
        // only the success flag.
        showWithDrawResultDialog(eventBean.isWithDrawSuccess);
    }

    private void showWithDrawResultDialog(boolean isWithDrawSuccess) {
        if (commitResultDialog == null) {
            commitResultDialog = new CommitResultDialog(getActivity());
        }
        // Success and failure differ only in the icon; the padding and the show call are the same
        // for both.
        if (isWithDrawSuccess) {
            commitResultDialog.setResId(R.mipmap.with_draw_success_icon);
        } else {
            commitResultDialog.setResId(R.mipmap.result_fail_icon);
        }

        // Padding is 20 dp left and right and 10 dp top and bottom, converted to pixels for the
        // current screen.
        int padding = ArmsUtils.dip2px(mContext, 20);
        int paddingTv = ArmsUtils.dip2px(mContext, 10);
        commitResultDialog.setPadding(padding, paddingTv, padding, paddingTv);
        commitResultDialog.showDialog2();
    }

    @Override
    public void UpdateView(UserInfoBean bean) {
        // Copies eight fields into a UserInfoItem and hands it to UserInfo.saveUserInfo before any
        // view is touched.
        UserInfoItem item = new UserInfoItem();
        item.isVip = bean.getData().getIsVip();
        item.nickName = bean.getData().getNickName();
        item.grade = bean.getData().getGrade();
        item.wxName = bean.getData().getWxName();
        item.isWxBinding = bean.getData().getIsWxBinding();
        item.phone = bean.getData().getPhone();
        item.unionId = bean.getData().getUnionId();
        item.invitationCode = bean.getData().invitationCode;
        UserInfo.saveUserInfo(item);

        // Storing the bean here is what lets the points, profile, help, agreement and about
        // entries in onClick go past the login route.
        userInfoBean = bean;
        logined_group.setVisibility(View.VISIBLE);
        fen_num.setVisibility(View.VISIBLE);
        fen_tip.setVisibility(View.VISIBLE);
        unlogined_group.setVisibility(View.GONE);

        // TextUtils.isEmpty also catches null, so a missing or empty head icon URL shows the
        // default avatar. Otherwise the URL loads cropped to a circle, with the default avatar as
        // placeholder.
        if (TextUtils.isEmpty(bean.getData().getHeadIcon())) {
            iv_circle_img.setImageResource(R.drawable.public_default_header_icon);
        } else {
            mImageLoader.loadImage(mContext,
                    CommonImageConfigImpl.builder()
                            .url(bean.getData().getHeadIcon())
                            .placeholder(R.drawable.public_default_header_icon)
                            .isCropCircle(true)
                            .imageView(iv_circle_img)
                            .build());
        }
        nick_name.setText(bean.getData().getNickName());
        code.setText("邀请码：" + bean.getData().getInvitationCode());
        // Appending an empty string turns the grade into text; if grade is an int, the
        // setText(int) overload would instead look it up as a resource id.
        fen_num.setText(bean.getData().getGrade() + "");
    }

    @Override
    public void UpdateBanner(MinBannerBean minBannerBean) {
        // Loads the rights card and invite images from the banner URLs, with no placeholder
        // configured for either view.
        mImageLoader.loadImage(mContext,
                CommonImageConfigImpl.builder()
                        .url(minBannerBean.getData().getRightsImg())
                        .imageView(vip_card)
                        .build());

        mImageLoader.loadImage(mContext,
                CommonImageConfigImpl.builder()
                        .url(minBannerBean.getData().getInviteImg())
                        .imageView(inviteImg)
                        .build());
    }
}
