/*
 * Binds each VIP plan to a card in a RecyclerView and shows either a purchased view or a for-sale
 * view for each item. The constructor takes the image loader from the app component of the given
 * context. convert then sizes the card from the screen width, picks a background by position, and
 * toggles the two sets of views. It also wires click handlers that route through ARouter. The
 * context and the image loader are kept and used on every bind.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.vip;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import me.jessyan.armscomponent.commonsdk.utils.SpkeyUtil;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.VipCateBean;

/**
 * 功能描述：
 * 轮播图适配
 */
public class VipBannerAdapter extends BaseQuickAdapter<VipCateBean.DataBean.VipListBean, BaseViewHolder> {
    /**
     * Looked up once from the constructor's context and used only to obtain mImageLoader.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Context passed to the constructor, used for screen-width reads and image loading.
     */
    private Context mContext;

    /**
     * The context must let ArmsUtils find an AppComponent, because the image loader is taken from
     * it at once; data may be null, as the annotation allows.
     */
    public VipBannerAdapter(@Nullable List<VipCateBean.DataBean.VipListBean> data, Context context) {
        super(R.layout.vip_item, data);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        this.mImageLoader = mAppComponent.imageLoader();
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipCateBean.DataBean.VipListBean item) {
        // The cast holds only when the card's layout params are RecyclerView.LayoutParams, as they
        // are for a view placed directly in the RecyclerView.
        CardView cardView = helper.getView(R.id.card_view);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // The card width is 88% of the screen width and the left gap is 4%; for example, a 1080 px
        // screen gives a 950 px width (950.4 truncated) and a 43 px margin.
        layoutParams.width = (int) (ArmsUtils.getScreenWidth(mContext) * 0.88f);
        layoutParams.leftMargin = (int) (ArmsUtils.getScreenWidth(mContext) * 0.04f);
        // Only the last card gets a 4% right gap, so the row ends with the same space it starts
        // with; other positions reset it to 0, which matters because holders are reused.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            layoutParams.rightMargin = (int) (ArmsUtils.getScreenWidth(mContext) * 0.04f);
        } else {
            layoutParams.rightMargin = 0;
        }
        cardView.setLayoutParams(layoutParams);

        // Positions 0 and 1 each get their own background; positions 2 and up all share the third.
        if (helper.getAdapterPosition() == 0) {
            cardView.setBackgroundResource(R.drawable.vip_one);
        } else if (1 == helper.getAdapterPosition()) {
            cardView.setBackgroundResource(R.drawable.vip_two);
        } else {
            cardView.setBackgroundResource(R.drawable.vip_three);
        }

        // An isBuy of 1 shows the owner's details and hides the price block; any other value shows
        // the plan for sale.
        if (item.getIsBuy() == 1) {    //已购买
            helper.getView(R.id.price).setVisibility(View.INVISIBLE);
            helper.getView(R.id.type).setVisibility(View.INVISIBLE);
            helper.getView(R.id.desc).setVisibility(View.INVISIBLE);
            // With an empty icon URL no load is made and the default avatar is shown, so a
            // recycled holder does not keep the previous one.
            if (!TextUtils.isEmpty(item.getHeadIcon())) {
                ImageView headerIcon = helper.getView(R.id.header_icon);
                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                        .builder()
                        .placeholder(R.drawable.public_default_header_icon)
                        .isCropCircle(true)
                        .url(item.getHeadIcon())
                        .imageView(headerIcon)
                        .build());
            } else {
                ((ImageView) helper.getView(R.id.header_icon)).setImageResource(R.drawable.public_default_header_icon);
            }
            helper.setText(R.id.nick_name, item.getNickName());
            helper.setText(R.id.ykt_tip, "已开通: " + item.getVipName());
            helper.setText(R.id.yxq_tip, "有效期: " + item.getVipExpirationTime());
            helper.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
            // Logged-in users go to the invite-friend page; others are sent to the login page
            // instead.
            helper.getView(R.id.to_join_btn).setOnClickListener(new View.OnClickListener() { //立即加入
                @Override
                public void onClick(View v) {
                    if (SpkeyUtil.isLogin()) {
                        ARouter.getInstance().build("/home/INVITE_FRIEND_ACTIVITY").navigation(); //去邀请好友
                    } else {
                        ARouter.getInstance().build("/login/LoginActivity").navigation();
                    }
                }
            });
            helper.getView(R.id.header_icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.nick_name).setVisibility(View.VISIBLE);
            helper.getView(R.id.ykt_tip).setVisibility(View.VISIBLE);
            helper.getView(R.id.yxq_tip).setVisibility(View.VISIBLE);
            helper.getView(R.id.vipContentSub).setVisibility(View.INVISIBLE);
        } else {
            // The price text is the money value with 元 appended, so a value of 30 reads 30元.
            helper.setText(R.id.price, item.getVipMoney() + "元");
            helper.setText(R.id.type, item.getVipName());
            helper.setText(R.id.desc, item.getVipContent());
            helper.getView(R.id.price).setVisibility(View.VISIBLE);
            helper.getView(R.id.type).setVisibility(View.VISIBLE);
            helper.getView(R.id.desc).setVisibility(View.VISIBLE);
            // Each view that the purchased branch shows is hidden here, and the reverse, so a
            // reused holder never mixes the two states.
            helper.getView(R.id.bottom_view).setVisibility(View.INVISIBLE);
            helper.getView(R.id.header_icon).setVisibility(View.INVISIBLE);
            helper.getView(R.id.nick_name).setVisibility(View.INVISIBLE);
            helper.getView(R.id.ykt_tip).setVisibility(View.INVISIBLE);
            helper.getView(R.id.yxq_tip).setVisibility(View.INVISIBLE);
            helper.setText(R.id.vipContentSub, item.getVipContentSub());
            helper.getView(R.id.vipContentSub).setVisibility(View.VISIBLE);
            helper.getView(R.id.go_see_vip_equity).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The query starts with ? on userId and chains the rest with &; userId and
                    // token come from shared preferences, and v is the current time in
                    // milliseconds, so each click builds a different URL.
                    String userId = "?userId=" + SPUtils.getInstance().getString("userId");
                    String token = "&token=" + SPUtils.getInstance().getString("token");
                    String vipGrade = "&vipGrade=" + item.getVipGrade();
                    String apiversion = "&apiversion=" + "v1.0.0";
                    String time = "&v=" + System.currentTimeMillis();
                    ARouter.getInstance().build("/VipEquity/VIPEQUITY_ACTIVITY")
                            .withString("url", "https://member.example/member/explain.html" + userId + token + vipGrade + apiversion + time)
                            .navigation();
                }
            });
        }
    }
}
