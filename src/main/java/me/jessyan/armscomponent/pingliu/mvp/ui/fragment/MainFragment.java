/*
 * Placeholder tab page that shows only the title given to newInstance. newInstance stores the
 * title in the argument bundle, and setupFragmentComponent injects the presenter through
 * DaggerMainComponent. initView inflates the layout, and initData copies the title into the
 * main_title text view. The loading, data and kill callbacks from the view contract do nothing,
 * while messages and activity launches are passed on to ArmsUtils.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonres.ui.CommonFragment;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.di.component.DaggerMainComponent;
import me.jessyan.armscomponent.pingliu.mvp.contract.MainContract;
import me.jessyan.armscomponent.pingliu.mvp.presenter.MainPresenter;

/**
 * 主页 tab 的占位页: 所属模块还未加入时显示该 tab 的名字
 */
public class MainFragment extends CommonFragment<MainPresenter> implements MainContract.View {
    /**
     * Argument key written by newInstance and read back by initData.
     */
    private static final String TITLE = "title";

    public static MainFragment newInstance(String title) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds this fragment as the MainContract.View that the component supplies when it builds
        // the presenter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView title = getView().findViewById(R.id.main_title);
        // Needs the arguments bundle set by newInstance; a fragment built any other way has null
        // arguments, and this line then throws.
        title.setText(getArguments().getString(TITLE));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
}
