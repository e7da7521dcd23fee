/*
 * List adapter for the wait-pay rows. It reuses the order_details_wait_use_item layout and loads
 * one fixed remote image into R.id.image for every row through the ImageLoader from AppComponent.
 * The bound item is ignored, so rows differ only in position.
 */
package com.example.module_order_details.mvp;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_order_details.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class WaitPayAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    public WaitPayAdapter(List<Object> list,Context context) {
        super(R.layout.order_details_wait_use_item, list);
        // mContext is not declared here, so this assigns the field inherited from
        // BaseQuickAdapter, which convert later reads.
        mContext = context;
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView mImage = helper.getView(R.id.image);

        // Same URL for every item, so a three-item list shows the same image three times.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl//通过 ImageLoader 接口加载网络图片，方便更换图片加载框架
                .builder()
                .url("http://img2.imgtn.bdimg.com/it/u=329941533,295074791&fm=26&gp=0.jpg")
                .imageView(mImage)
                .build());
    }
}
