/*
 * List adapter that inflates order_details_wait_use_item for every row and loads a remote picture
 * into the row's R.id.image through the app's ImageLoader. The ImageLoader comes from the
 * AppComponent, which is reached through the context. The item itself is never read, so each row
 * shows the same fixed URL.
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

public class OrderDetailsViewAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    /**
     * Private field that hides the base adapter's own context field; convert uses this one.
     */
    private Context mContext;

    public OrderDetailsViewAdapter(List<Object> list, Context context) {
        super(R.layout.order_details_wait_use_item, list);
        // The AppComponent is taken from the given context, so this context must belong to an
        // application that provides it.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView mImage = helper.getView(R.id.image);

        // The URL does not depend on item, so a list of n objects shows n copies of one image.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl//通过 ImageLoader 接口加载网络图片，方便更换图片加载框架
                .builder()
                .url("http://img2.imgtn.bdimg.com/it/u=329941533,295074791&fm=26&gp=0.jpg")
                .imageView(mImage)
                .build());
    }
}
