/*
 * Binds each category product to one row of R.layout.classification_item. The name, prices, sales
 * count and unit go into text views, and the picture is loaded into an image view whose height is
 * set from its width once layout has run. The constructor takes the image loader from the app
 * component reached through the given context, and convert uses that loader for every row.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ClassificationChildBean;

public class ClassificationAdapter  extends BaseQuickAdapter<ClassificationChildBean.DataBean,BaseViewHolder> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;
    public ClassificationAdapter(@Nullable List<ClassificationChildBean.DataBean> data, Context context) {
        super(R.layout.classification_item,data);
        // The context must let ArmsUtils reach the AppComponent, because the image loader on the
        // next line comes from it.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, ClassificationChildBean.DataBean item) {
        final ImageView vip_bg_img = helper.getView(R.id.vip_bg_img);
        helper.setText(R.id.card_title,item.getName());
        helper.setText(R.id.mark_price,"市场价 ¥" + item.getOriginalPrice());
        helper.setText(R.id.hy_price,"¥" + item.getPromotionPrice());
        helper.setText(R.id.sale,"已售" + item.getSale());
        helper.setText(R.id.vip_tip,item.getUnit());
        // The width is zero until the view is laid out, so the height is set in a one-shot layout
        // listener. A recycled view gets a fresh listener on each bind.
        vip_bg_img.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewGroup.LayoutParams layoutParams = vip_bg_img.getLayoutParams();
                        // For example, a width of 1000 px gives a height of 726 px, because the
                        // cast drops the .19.
                        int width = vip_bg_img.getWidth();
                        // Sets the height in pixels from the laid-out width at a fixed aspect ratio
                        layoutParams.height = (int) (width * 0.72619045F);
                        vip_bg_img.setLayoutParams(layoutParams);
                        // Removing itself keeps the listener from firing again after
                        // setLayoutParams starts another layout pass.
                        vip_bg_img.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        // The image request does not wait for the height listener. The placeholder shows until the
        // picture from item.getPic() arrives.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder().
                placeholder(R.drawable.public_item_place_holder).url(item.getPic()).imageView(vip_bg_img).
                        build());
    }
}
