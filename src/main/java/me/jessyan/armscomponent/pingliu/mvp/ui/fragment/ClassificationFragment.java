/*
 * Shows product categories as tabs over a ViewPager, with one child page per category. initData
 * pads the header below the status bar, asks the presenter for the category list and puts a retry
 * view into error_view. The presenter then calls either ProductCateListSuccess or
 * ProductCateListFail. ProductCateListSuccess builds the titles and pages and links the tab strip
 * to the pager. ProductCateListFail shows the retry view. setupFragmentComponent injects the
 * presenter, and initData relies on it being present.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.ui.CommonFragment;
import me.jessyan.armscomponent.commonres.ui.LoadingView;
import me.jessyan.armscomponent.commonres.utils.StatusBarUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.di.component.DaggerClassificationComponent;
import me.jessyan.armscomponent.pingliu.mvp.contract.ClassificationContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ProductCateListBean;
import me.jessyan.armscomponent.pingliu.mvp.presenter.ClassificationPresenter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.ui.fragment.ClassificationChildFragment;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class ClassificationFragment extends CommonFragment<ClassificationPresenter> implements ClassificationContract.View,
        BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Starts empty and is replaced on success. The pager adapter reads its length as the page
     * count.
     */
    private String[] mTitles = {};
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    ProgresDialog loadingDialog;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<ProductCateListBean.DataBean> dataBeanList;
    @BindView(R.id.view_bg)
    LinearLayout view_bg;
    @BindView(R.id.tab_layout)
    CustomSlidingTablayout tab_layout;
    @BindView(R.id.search_btn)
    View search_btn;
    @BindView(R.id.mViewPage)
    ViewPager mViewPage;
    @BindView(R.id.error_view)
    FrameLayout error_view;
    public static ClassificationFragment newInstance(){
        return new ClassificationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassificationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classification, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int statusHeight = Utils.getStatusBarHeight(getActivity());
        // The top padding is the status bar height plus 15 dp, which keeps the tabs and search
        // button clear of the status bar.
        view_bg.setPadding(0,statusHeight + ArmsUtils.dip2px(getActivity(),15f),0,0);
        mPresenter.getProductCateList();
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.navigation("/home/SearchActivity");
            }
        });
        error_view.addView(LoadingView.getErrorView(getActivity(), new LoadingView.onErrorViewClickListener() {
            @Override
            public void onErrorViewClick() {
                // The retry repeats the same request as initData. Its result comes back through
                // the same success or fail callback.
                mPresenter.getProductCateList();
            }
        }));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only the hidden case is handled, by calling setStatusBarDarkTheme with true. Becoming
        // visible changes nothing here.
        if (!isVisible)
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {hideLoadingDialog();}

    @Override
    protected void showLoadingDialog() {
        if(loadingDialog == null){
            loadingDialog = new ProgresDialog(getActivity());
        }
        loadingDialog.show();;
    }

    @Override
    protected void hideLoadingDialog() {
        // This null check lets hideLoading run before any dialog has ever been shown.
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void ProductCateListSuccess(ProductCateListBean productCateListBean) {
        // INVISIBLE hides the retry view but keeps its space in the layout.
        error_view.setVisibility(View.INVISIBLE);
        dataBeanList = productCateListBean.getData();
        // A null list returns early and leaves the previous titles, pages and adapter as they
        // were.
        if(dataBeanList == null){
            return;
        }
        // Titles follow the list order, so tab i and page i always belong to the same category.
        mTitles = new String[dataBeanList.size()];
        for( int i = 0 ; i < dataBeanList.size() ; i++){
            mTitles[i] = dataBeanList.get(i).getName();
        }
        // Pages are replaced, not appended, so a second success leaves no stale pages in front.
        mFragments.clear();
        for ( int i = 0 ; i <mTitles.length ; i++){
            mFragments.add(ClassificationChildFragment.newInstance(dataBeanList.get(i).getId()));
        }
        // The limit equals the category count, so with 6 categories all 6 child pages stay alive
        // while swiping.
        mViewPage.setOffscreenPageLimit(mTitles.length);
        // A new adapter is set on each success. It reads mTitles and mFragments through the
        // fields, so the two arrays must stay the same length.
        mViewPage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });
        // The tab strip gets the same titles array that sets the pager's page count.
        tab_layout.setViewPager(mViewPage, mTitles);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager. Reselecting the current tab does nothing.
                mViewPage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void ProductCateListFail() {
        // Shows the retry view on top and leaves any pages already loaded in place.
        error_view.setVisibility(View.VISIBLE);
    }
}
