/*
 * Binds the buy button under each VIP card, running a scale animation on every bind and showing
 * the price and description for plans not yet owned. A tap on the button checks login first, then
 * opens a payment-type dialog. The dialog hands the chosen method and the plan id to the
 * presenter's vipPay. The context must be an Activity, because it is cast for the dialog.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.vip;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.PayTypeDialog;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.VipCateBean;
import me.jessyan.armscomponent.pingliu.mvp.presenter.VipPresenter;

/**
 * 功能描述：
 * 轮播图下面的底部按钮适配器
 */
public class VipBannerBtnAdapter extends BaseQuickAdapter<VipCateBean.DataBean.VipListBean, BaseViewHolder> {
    /**
     * Presenter that receives the payment request from the dialog callback.
     */
    private
    VipPresenter vipPresenter;

    public VipBannerBtnAdapter(@Nullable List<VipCateBean.DataBean.VipListBean> data, Context context, VipPresenter vipPresenter) {
        super(R.layout.vip_banner_btn_item, data);
        // Assigns the base adapter's inherited mContext, since this class declares no context
        // field of its own.
        this.mContext = context;
        this.vipPresenter = vipPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipCateBean.DataBean.VipListBean item) {
        startAnimation(helper.itemView);

        // Owned plans hide the button, but the click listener below is still attached in both
        // cases.
        if (item.getIsBuy() == 1) {//已购买
            helper.getView(R.id.open_vip_btn).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.open_vip_btn).setVisibility(View.VISIBLE);
            helper.setText(R.id.price, "¥" + item.getVipMoney() + "立即开通/");
            helper.setText(R.id.desc, item.getVipContent());
        }

        /*开通*/
        helper.getView(R.id.open_vip_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not logged in, this passes 1 as doWhat to the login page and
                // stops here.
                if (unLoginInterceptor(1)) return;
                // The cast needs mContext to be an Activity; any other context throws a
                // ClassCastException on tap.
                final PayTypeDialog payDialog = new PayTypeDialog((Activity) mContext, item.getVipMoney());

                payDialog.setPayCallBack(new PayTypeDialog.PayCallBack() {
                    @Override
                    public void pay(boolean isWxPay, String money) {
                        // The dialog is closed before the presenter call. The first argument to
                        // vipPay is 2 when isWxPay is true and 1 otherwise.
                        payDialog.dismissDialog2();
                        if (isWxPay) {
                            vipPresenter.vipPay(2, item.getId());
                        } else {
                            vipPresenter.vipPay(1, item.getId());
                        }
                    }

                    @Override
                    public void clickProtocol() {
                    }
                });

                payDialog.showDialog2();
            }
        });
    }


    /**
     * 放大缩小动画
     */
    private void startAnimation(View view) {

        float scale = 1.2f;
        // The X scale stays at 1 while Y is 1.2 at both ends, with the pivot at the view's centre;
        // a 200x100 view pivots at (100, 50), and before layout both sizes are 0, so the pivot is
        // the top-left corner.
        ScaleAnimation animation = new ScaleAnimation(
                1, 1,
                scale, scale,
                view.getWidth() / 2,
                view.getHeight() / 2);
        animation.setRepeatMode(Animation.REVERSE);
        // With fillAfter false, the view returns to its normal scale once the animation ends.
        animation.setFillAfter(false);
        view.startAnimation(animation);
    }

    private boolean unLoginInterceptor(int doWhat) {
        // Reads the IS_LOGIN preference and returns true after starting the login route, so
        // callers can return at once.
        boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN");
        if (!isLogin) {
            ARouter.getInstance().build("/login/LoginActivity").withInt("doWhat", doWhat).navigation();
            return true;
        } else {
            return false;
        }
    }
}
