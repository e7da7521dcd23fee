/*
 * Shows one category's items in a two-column grid and loads them page by page through the
 * presenter. newInstance puts the category id into the fragment arguments, and initData reads it
 * back, builds the adapter and starts an automatic refresh. Refresh asks for page 1 and load-more
 * asks for page + 1. The presenter answers through loadFinish, which replaces the list on refresh
 * and otherwise appends it and advances page, and through hideLoading and endLoadMore, which stop
 * the two indicators. Tapping an item opens the goods detail route with that item passed as JSON.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonres.ui.BaseLazyLoadFragment;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ClassificationChildBean;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.ClassificationAdapter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.SpaceItemDecoration;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.di.component.DaggerClassificationChildComponent;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.contract.ClassificationChildContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.presenter.ClassificationChildPresenter;

/**
 * Paged two-column grid of the items in one category, with pull-to-refresh and load-more.
 */
public class ClassificationChildFragment extends BaseLazyLoadFragment<ClassificationChildPresenter> implements ClassificationChildContract.View, OnRefreshLoadMoreListener {
    private ClassificationAdapter classificationAdapter;

    /**
     * Last page that was loaded. onRefresh resets it to 1 and loadFinish raises it after each
     * appended page, so it is never advanced by a request that does not return.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Category id sent with every list request; it is read from the arguments in initData.
     */
    private int cateId;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The id goes into the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment, and initData reads it from there.
     */
    public static ClassificationChildFragment newInstance(int cateId) {
        ClassificationChildFragment fragment = new ClassificationChildFragment();
        Bundle args = new Bundle();
        args.putInt("cateId", cateId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassificationChildComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classification_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance.
        cateId = getArguments().getInt("cateId");
        classificationAdapter = new ClassificationAdapter(new ArrayList<>(), getActivity());

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity()));
        recyclerView.setAdapter(classificationAdapter);

        // The listener must be registered before autoRefresh, because autoRefresh triggers
        // onRefresh, which loads page 1.
        smart_refresh.setOnRefreshLoadMoreListener(this);
        smart_refresh.autoRefresh();

        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list. The whole item is
                // serialized with Gson and passed under the key "subjectStr".
                ARouter.getInstance().build("/home/GoodsDetailActivity").withString("subjectStr", GsonUtils.toJson(classificationAdapter.getData().get(position))).navigation();
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops only the pull-to-refresh indicator; the load-more indicator is stopped separately
        // in endLoadMore.
        smart_refresh.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page; page is advanced only when it arrives (loadFinish), so a failed
        // load-more asks for the same page again.
        mPresenter.getSubjectList(cateId, page + 1, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // For example, after pages 1 to 3 have loaded, page is 3; refresh sets it to 1, so the
        // next load-more asks for page 2.
        page = 1;
        mPresenter.getSubjectList(cateId, page, true);
    }

    @Override
    public void endLoadMore() {
        smart_refresh.finishLoadMore();
    }

    @Override
    public void loadFinish(ClassificationChildBean body, boolean isRefresh) {
        // On refresh the data replaces the list and page stays at the 1 set by onRefresh. On
        // load-more the requested page (page + 1) becomes the current one, so page goes from 2 to
        // 3 when page 3 arrives.
        if(isRefresh){
            classificationAdapter.setNewData(body.getData());
        } else {
            page ++;
            classificationAdapter.addData(body.getData());
        }
    }
}
