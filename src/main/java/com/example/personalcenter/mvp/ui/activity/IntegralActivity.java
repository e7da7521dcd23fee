/*
 * Shows the user's points figure, passed in as grade, and a paged history of point records
 * filtered by month and by type. Both filters live in fields (receiveTime, curType) that onRefresh
 * and onLoadMore send to the presenter with PAGE_SIZE and pageNum. Results return through
 * getGradeRecordOk, which replaces or appends rows and turns load-more on or off. The date and
 * type dialogs update a filter and call autoRefresh to reload from page one. The cash-out button
 * opens CashOutActivity for a result, and a result of 200 is handed on to this activity's caller
 * before it closes.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.personalcenter.R;
import com.example.personalcenter.R2;
import com.example.personalcenter.di.component.DaggerIntegralComponent;
import com.example.personalcenter.mvp.IntegralHistoryAdapter;
import com.example.personalcenter.mvp.contract.IntegralContract;
import com.example.personalcenter.mvp.model.entity.score.GradeRecordBean;
import com.example.personalcenter.mvp.presenter.IntegralPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.BottomTimeDialog;
import me.jessyan.armscomponent.commonres.dialog.BottomTypeDialog;
import me.jessyan.armscomponent.commonres.ui.CommonActivity;
import me.jessyan.armscomponent.commonres.view.NoDataView;
import me.jessyan.armscomponent.commonsdk.utils.TimeUtils;

@Route(path = "/PersionalCenter/IntegralActivity")
public class IntegralActivity extends CommonActivity<IntegralPresenter> implements IntegralContract.View, OnRefreshLoadMoreListener {
    @BindView(R2.id.integral_num)
    TextView tv_integral_num;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.tvDate)
    TextView tvDate;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_type)
    TextView tv_type;
    private IntegralHistoryAdapter adapter;
    private final int PAGE_SIZE = 10;
    /**
     * One-based page counter, reset to 1 by onRefresh and stepped back by one when a later page
     * fails.
     */
    private int pageNum = 1;
    /**
     * Position in typeList of the chosen type, sent to the presenter as is; 0 is the first entry.
     */
    private int curType = 0;
    /**
     * Month filter as year and month joined by a hyphen, sent with every request.
     */
    private String receiveTime;

    private BottomTypeDialog bottomTypeDialog;
    private BottomTimeDialog bottomTimeDialog;
    /**
     * Labels for the type dialog; a label's index becomes curType when it is picked.
     */
    private List<String> typeList = new ArrayList<>();

    private List<GradeRecordBean.Data> datas = new ArrayList<>();

    /**
     * Set by ARouter from the launch intent and shown without parsing in tv_integral_num.
     */
    @Autowired
    String grade = "0";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIntegralComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分");
        // The order of these labels fixes the type numbers sent to the presenter, so inserting or
        // reordering one changes which records each label loads.
        typeList.add("全部");
        typeList.add("邀请好友");
        typeList.add("会员返现");
        typeList.add("囤会员");
        typeList.add("会员转让");
        typeList.add("提现");
        //设置默认年月
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        receiveTime = String.format("%s-%s", year, month);
        tvDate.setText(receiveTime);
        tv_integral_num.setText(grade);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralHistoryAdapter(datas, this);
        recycler.setAdapter(adapter);
        adapter.setEmptyView(new NoDataView(this));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a response shows more pages; autoRefresh then fires onRefresh
        // for page 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R2.id.cash_out_next, R2.id.checkbox_date_item, R2.id.checkbox_all_item})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cash_out_next) {
            // Request code 200 is what onActivityResult matches.
            startActivityForResult(new Intent(this, CashOutActivity.class), 200);
        } else if (view.getId() == R.id.checkbox_date_item) {
            // Each dialog is built on its first tap and reused after that.
            if (bottomTimeDialog == null) {
                bottomTimeDialog = new BottomTimeDialog.Builder(this)
                        .setYearList(TimeUtils.getAllYearList())
                        .setMonthList(TimeUtils.getMonthList())
                        .setTitleString("请选择时间")
                        .setOnClickWithPosition(new BottomTimeDialog.onListItemClickListener() {
                            @Override
                            public void onListItemClickListener(String title, String year, String month) {
                                // Both year and month must be non-empty; otherwise the dialog
                                // stays open and no filter changes.
                                if (TextUtils.isEmpty(month) || TextUtils.isEmpty(year)) {
                                } else {
                                    bottomTimeDialog.dismiss();
                                    receiveTime = year.replace("年", "") + "-" + month.replace("月", "");
                                    tvDate.setText(String.format("%s-%s", year.replace("年", ""), month.replace("月", "")));
                                    // onRefresh also resets pageNum, so the new month starts from
                                    // the first page either way.
                                    pageNum = 1;
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }).create();
            }
            bottomTimeDialog.show();
        } else if (view.getId() == R.id.checkbox_all_item) {
            if (bottomTypeDialog == null) {
                bottomTypeDialog = new BottomTypeDialog.Builder(this)
                        .setTypeList(typeList)
                        .setTitleString("类别")
                        .setOnClickWithPosition(new BottomTypeDialog.onListItemClickListener() {
                            @Override
                            public void onListItemClickListener(String title, int position) {
                                // pageNum is not reset here because autoRefresh reaches onRefresh,
                                // which sets it to 1.
                                curType = position;
                                tv_type.setText(title);
                                refreshLayout.autoRefresh();
                            }
                        }).create();
            }
            bottomTypeDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 result for request 200 is passed on with setResult(200) and closes the
        // screen; any other result leaves the list as it is.
        if (requestCode == 200 && resultCode == 200) {
            setResult(200);
            killMyself();
        }
    }

    @Override
    public void getGradeRecordOk(GradeRecordBean gradeRecordBean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Code 0 means success; any other code keeps the current rows and toasts the server
        // message.
        if (gradeRecordBean.code == 0) {
            if (pageNum == 1) {
                datas.clear();
            }
            if (gradeRecordBean.data != null) {
                datas.addAll(gradeRecordBean.data);
            }
            // With totalPage 3, pages 1 and 2 leave load-more on and page 3 turns it off; a
            // totalPage of 0 turns it off at page 1.
            if (pageNum >= gradeRecordBean.totalPage) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // Undoing the failed increment makes the next load-more ask for the same page again.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            showToast(gradeRecordBean.message);
        }
        // Runs on both branches, so the new rows or the empty view are redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before the request; getGradeRecordOk steps it back if that page
        // fails.
        pageNum += 1;
        mPresenter.getGradeRecord(PAGE_SIZE, pageNum, curType, receiveTime);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from the first page with the current type and month filters.
        pageNum = 1;
        mPresenter.getGradeRecord(PAGE_SIZE, pageNum, curType, receiveTime);
    }
}
