/*
 * Adapter for the integral history list. Each GradeRecordBean.Data row shows its type name, score,
 * source description and time as text. Its image is loaded from imgUrl through the framework's
 * shared ImageLoader.
 */
package com.example.personalcenter.mvp;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.personalcenter.R;
import com.example.personalcenter.mvp.model.entity.score.GradeRecordBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class IntegralHistoryAdapter extends BaseQuickAdapter<GradeRecordBean.Data, BaseViewHolder> {

    private AppComponent mAppComponent;
    private Context mContext;
    private ImageLoader mImageLoader;

    /**
     * The AppComponent is looked up from the given context once. Its image loader is kept in a
     * field, so binding a row needs no further lookup.
     */
    public IntegralHistoryAdapter(@Nullable List<GradeRecordBean.Data> data,Context context) {
        super(R.layout.integral_history_item, data);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeRecordBean.Data item) {
        ImageView img = helper.getView(R.id.img);
        helper.setText(R.id.title, item.typeName);
        helper.setText(R.id.tv_money, item.score);
        helper.setText(R.id.tv_type_name, item.sourceDesc);
        helper.setText(R.id.tv_time, item.showTime);

        // Rows are recycled, so every bind issues a new load into the row's ImageView for the
        // current item's URL.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder().url(item.imgUrl).imageView(img).build());
    }


}
