/*
 * Recycler adapter that renders withdrawal-record rows. Each WithDrawRecordBean.Data item fills an
 * amount label, a time text and a status text, and also sets a status colour.
 */
package com.example.personalcenter.mvp;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.personalcenter.R;
import com.example.personalcenter.mvp.model.entity.score.WithDrawRecordBean;

import java.util.List;

public class CashOutRecordAdapter extends BaseQuickAdapter<WithDrawRecordBean.Data, BaseViewHolder> {

    public CashOutRecordAdapter(@Nullable List<WithDrawRecordBean.Data> data) {
        // Every row uses this one item layout, so no view-type switching is involved.
        super(R.layout.case_out_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawRecordBean.Data item) {

        TextView amoutNum = helper.getView(R.id.amout_num);
        // The score is inserted into a fixed label through %s, so a score of 50 displays as the
        // label followed by ¥50.
        helper.setText(R.id.amout_num, String.format("提现金额：¥%s",item.score));
        helper.setText(R.id.time,item.showName);
        helper.setText(R.id.state,item.statusName);
        // Only status 1 uses the app's link colour resource; every other status value, including
        // 0, is drawn in the fixed hex colour below.
        if(item.status ==1 ){
            helper.setTextColor(R.id.state,mContext.getResources().getColor(R.color.public_linkColor));
        }else{
            helper.setTextColor(R.id.state,Color.parseColor("#FF9547"));
        }

    }


}
