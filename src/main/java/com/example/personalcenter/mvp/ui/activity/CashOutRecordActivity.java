/*
 * Shows a paged list of withdrawal records for one chosen month. initV sets the current month as
 * the default filter, wires up the adapter and the refresh listener, and calls autoRefresh, whose
 * onRefresh resets pageNum to 1 and calls query(). query sends PAGE_SIZE, pageNum and dateStr to
 * the presenter, and the presenter answers through withDrawRecordListOk. That callback stops the
 * refresh and load-more indicators, replaces or appends rows in datas, and enables load-more only
 * while more pages remain. Picking a month in the bottom dialog rewrites dateStr and reloads from
 * page one.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.personalcenter.R;
import com.example.personalcenter.R2;
import com.example.personalcenter.di.component.DaggerCashOutRecordComponent;
import com.example.personalcenter.mvp.CashOutRecordAdapter;
import com.example.personalcenter.mvp.contract.CashOutRecordContract;
import com.example.personalcenter.mvp.model.entity.score.WithDrawRecordBean;
import com.example.personalcenter.mvp.presenter.CashOutRecordPresenter;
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
import me.jessyan.armscomponent.commonres.ui.CommonActivity;
import me.jessyan.armscomponent.commonres.view.NoDataView;
import me.jessyan.armscomponent.commonsdk.utils.TimeUtils;

//提现记录
@Route(path = "/PersionalCenter/withDrawActivity")
public class CashOutRecordActivity extends CommonActivity<CashOutRecordPresenter> implements CashOutRecordContract.View {
    @BindView(R2.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R2.id.recylcer)
    RecyclerView recylcer;
    @BindView(R2.id.tv_date)
    TextView tv_date;

    private CashOutRecordAdapter cashOutRecordAdapter;
    /**
     * Rows given to the adapter at construction; cleared when a page-1 result arrives and appended
     * to on later pages, followed by notifyDataSetChanged.
     */
    private List<WithDrawRecordBean.Data> datas = new ArrayList<>();
    /**
     * Number of rows requested per page.
     */
    private int PAGE_SIZE = 10;
    /**
     * One-based page counter: incremented on load-more, reset to 1 on refresh or a new month, and
     * stepped back by one when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Month filter sent with every request, as year and month joined by a hyphen; the default
     * month from Calendar is not zero-padded, so month 3 gives "...-3".
     */
    private String dateStr;
    /**
     * Built on the first tap of the date label and reused on every later tap.
     */
    BottomTimeDialog bottomDateDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component builds the presenter and injects it into the activity through
        // CashOutRecordActivity_MembersInjector, so mPresenter is set before query can use it.
        DaggerCashOutRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R2.id.tv_date})
    public void OnClick(View v) {
        if (v.getId() == R.id.tv_date) {
            // Only the first tap creates the dialog; later taps just show the same instance.
            if (bottomDateDialog == null) {
                bottomDateDialog = new BottomTimeDialog.Builder(this)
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
                                    bottomDateDialog.dismiss();
                                    // Strips the year and month suffix characters from the picked
                                    // labels so dateStr has the same year-month form as the
                                    // default.
                                    dateStr = year.replace("年", "") + "-" + month.replace("月", "");
                                    tv_date.setText(String.format("%s-%s", year.replace("年", ""), month.replace("月", "")));
                                    // autoRefresh fires onRefresh, which also sets pageNum to 1,
                                    // so the new month always starts from the first page.
                                    pageNum = 1;
                                    view_refresh.autoRefresh();
                                }
                            }
                        }).create();
            }
            bottomDateDialog.show();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cash_out_record;
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("提现记录");

        //设置默认年月
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        dateStr = String.format("%s-%s", year, month);
        tv_date.setText(dateStr);
        cashOutRecordAdapter = new CashOutRecordAdapter(datas);
        NoDataView noDataView = new NoDataView(this);
        noDataView.setContent("暂无提现记录");
        // The adapter shows this view whenever datas is empty, including after a month with no
        // records.
        cashOutRecordAdapter.setEmptyView(noDataView);
        recylcer.setLayoutManager(new LinearLayoutManager(this));
        recylcer.setAdapter(cashOutRecordAdapter);
        view_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before the request; if that page fails,
                // withDrawRecordListOk steps it back.
                pageNum += 1;
                query();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                query();
            }
        });
        // The first load goes through onRefresh, and load-more stays off until a response shows
        // that more pages exist.
        view_refresh.autoRefresh();
        view_refresh.setEnableLoadMore(false);


    }

    private void query() {
        // The result comes back through withDrawRecordListOk; pageNum tells that callback whether
        // to replace or append.
        mPresenter.getWithDrawRecord(PAGE_SIZE, pageNum, dateStr);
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
        // Rejects a null message before it reaches the toast.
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

    @Override
    public void withDrawRecordListOk(WithDrawRecordBean withDrawRecordBean) {
        // Both indicators are finished whichever action started the request, since this callback
        // serves refresh and load-more alike.
        view_refresh.finishLoadMore();
        view_refresh.finishRefresh();
        // Code 0 means success; any other code keeps the rows already shown and toasts the server
        // message.
        if (withDrawRecordBean.code == 0) {
            if (pageNum == 1) {
                datas.clear();
            }
            if (withDrawRecordBean.data != null) {
                datas.addAll(withDrawRecordBean.data);
            }
            // With totalPage 3, pages 1 and 2 leave load-more on and page 3 turns it off; a
            // totalPage of 0 turns it off at page 1.
            if (pageNum >= withDrawRecordBean.totalPage) {
                view_refresh.setEnableLoadMore(false);
            } else {
                view_refresh.setEnableLoadMore(true);
            }
        } else {
            // Undoing the failed increment makes the next load-more ask for the same page again; a
            // failed page 1 keeps pageNum at 1.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            showToast(withDrawRecordBean.message);
        }
        // Runs on both branches, so cleared, appended or unchanged rows and the empty view are
        // redrawn.
        cashOutRecordAdapter.notifyDataSetChanged();

    }
}
