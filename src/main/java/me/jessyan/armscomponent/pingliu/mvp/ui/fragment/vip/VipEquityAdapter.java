/*
 * Binds each VIP benefit row: a round icon, its name, and either a price for benefits not owned or
 * an action button for owned ones. For an owned benefit, the button depends on getIsDreDge. A
 * value of 0 gives a blue 去使用 button that asks the presenter to check usage. Any other value gives
 * a gray 已开通 button that opens a web page through ARouter. Tapping the row background opens the
 * explanation page with the user's id, token, grade and other-platform id as query parameters.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.vip;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.VipCateBean;
import me.jessyan.armscomponent.pingliu.mvp.presenter.VipPresenter;

/**
 * 功能描述：
 * VIP权益适配器
 */
public class VipEquityAdapter extends BaseQuickAdapter<VipCateBean.DataBean.InterestListBean, BaseViewHolder> {

    /**
     * Used only in the constructor to obtain mImageLoader.
     */
    private AppComponent mAppComponent;

    private ImageLoader mImageLoader;

    private Context mContext;

    /**
     * Target of getCheckTimes when an owned benefit with isDreDge 0 is tapped.
     */
    private VipPresenter vipPresenter;

    public VipEquityAdapter(@Nullable List<VipCateBean.DataBean.InterestListBean> data, Context context, VipPresenter vipPresenter) {
        super(R.layout.vip_equity_item, data);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        this.mImageLoader = mAppComponent.imageLoader();
        this.mContext = context;
        this.vipPresenter = vipPresenter;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VipCateBean.DataBean.InterestListBean item) {
        ImageView imageView = helper.getView(R.id.item_icon);
        // Loads getPic into a circle-cropped icon, with a placeholder shown while the load runs.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                .builder()
                .placeholder(R.drawable.public_item_empty_icon)

                .isCropCircle(true)
                .url(item.getPic())
                .imageView(imageView)
                .build());

        helper.setText(R.id.item_name, item.getNAME());

        // An isBuy of 1 means owned; any other value goes to the price branch.
        if (item.getIsBuy() == 1) { //已开通
            helper.getView(R.id.price_tip).setVisibility(View.INVISIBLE);
            helper.getView(R.id.price).setVisibility(View.INVISIBLE);
            helper.getView(R.id.go_use_btn).setVisibility(View.VISIBLE);
            // The text, the click action and the background below all branch on the same isDreDge
            // test, so the three stay in step.
            if (item.getIsDreDge() == 0) {
                helper.setText(R.id.go_use_btn, "去使用");
            } else {
                helper.setText(R.id.go_use_btn, "已开通");
            }

            helper.getView(R.id.go_use_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An isDreDge of 0 hands the grade and the whole item to the presenter, which
                    // decides what happens next; other values open the equity page with its title
                    // hidden.
                    if (item.getIsDreDge() == 0) {
                        /*调接口去地址*/
                        vipPresenter.getCheckTimes(item.getVipGrade(), item);
                    } else {
                        String userId = "?userId=" + SPUtils.getInstance().getString("userId");
                        String token = "&token=" + SPUtils.getInstance().getString("token");
                        String vipGrade = "&vipGrade=" + item.getVipGrade();
                        String apiversion = "&apiversion=" + "v1.0.0";
                        // oid carries the other-platform id, and the query order is userId, token,
                        // vipGrade, apiversion, oid, v.
                        String oid = "&oid=" + item.getOtherPlatformsId();
                        String time = "&v=" + System.currentTimeMillis();
                        ARouter.getInstance().build("/VipEquity/VIPEQUITY_ACTIVITY")
                                .withBoolean("needHideTitle", true)
                                .withString("url", "https://member.example/member/equity.html" + userId + token + vipGrade + apiversion + oid + time)
                                .navigation(); //去wap页面
                    }
                }
            });
            TextView goUseBtn = helper.getView(R.id.go_use_btn);
            if (item.getIsDreDge() == 0) {
                goUseBtn.setBackgroundResource(R.drawable.public_blue_btn_bg);
            } else {
                goUseBtn.setBackgroundResource(R.drawable.public_btn_gray);
            }
        } else {   //未开通
            helper.getView(R.id.price_tip).setVisibility(View.VISIBLE);
            helper.getView(R.id.price).setVisibility(View.VISIBLE);
            // Owned rows hide the price views; here they are shown and the button is hidden, so a
            // reused holder does not keep the previous row's state.
            helper.getView(R.id.go_use_btn).setVisibility(View.INVISIBLE);
            helper.setText(R.id.price, "¥" + item.getPrice());
            helper.getView(R.id.go_use_btn).setVisibility(View.INVISIBLE);
        }

        // Set on every row, owned or not; although time is built before apiversion, the URL puts v
        // last, following the order of concatenation.
        helper.getView(R.id.item_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = "?userId=" + SPUtils.getInstance().getString("userId");
                String token = "&token=" + SPUtils.getInstance().getString("token");
                String vipGrade = "&vipGrade=" + item.getVipGrade();
                String time = "&v=" + System.currentTimeMillis();
                String apiversion = "&apiversion=" + "v1.0.0";
                String oid = "&oid=" + item.getOtherPlatformsId();
                ARouter.getInstance().build("/VipEquity/VIPEQUITY_ACTIVITY")
                        .withString("url", "https://member.example/member/explain.html" + userId + token + vipGrade + apiversion + oid + time)
                        .navigation(); //去wap页面
            }
        });
    }

}
