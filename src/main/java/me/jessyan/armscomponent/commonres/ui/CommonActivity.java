/*
 * Base activity that nests each subclass's own layout inside a shared toolbar layout and keeps
 * handles to the shared title bar, error, loading, no-data and background views. initView returns
 * the shared layout id. When that layout goes through setContentView, the override inflates the
 * subclass layout into its content frame and looks up the shared widgets. initData sets up the
 * status bar and then hands over to the subclass through initV. Subclasses also get a progress
 * dialog that is created on first use and dismissed on destroy, plus centred toasts.
 */
package me.jessyan.armscomponent.commonres.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.StatusBarUtil;
import me.jessyan.armscomponent.commonres.view.NoDataView;
import me.jessyan.armscomponent.commonsdk.utils.ToastUtil;

public abstract class CommonActivity<P extends IPresenter> extends BaseActivity<P> {
    /**
     * Stays null until the first showLoadingDialog call; after that the same dialog is reused.
     */
    protected ProgresDialog loadingDialog;
    private Unbinder unbinder;

    protected ImageView ivMenu;
    protected TextView tvMenu;
    // 标题栏 控件
    protected ImageView mIvBack;
    protected TextView tvTitle;//标题文本
    protected ConstraintLayout mTitleBar;//标题栏

    protected View contentView;//整个内容区域的父布局

    protected LinearLayout layout_bg;
    protected NoDataView nodataView;

    private View loadView;
    private View errorView;

    public TextView ok_btn;

    private TextView tv_error_msg;
    private Button btn_on_retry;

    private TextView tvNodata;//提示语
    private ImageView ivNoData;//提示图


    /**
     * Returns the shared layout, not the subclass one. The subclass names its own layout through
     * provideContentViewId, and setContentView nests that layout inside this one.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //公共的toolbar写在内部
        return R.layout.public_toolbar;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The root view does not fit system windows, so with the translucent status bar below,
        // content draws up under the status bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        // 设置状态栏使用深色文字图标风格
        StatusBarUtil.setStatusBarDarkTheme(this, true);


        // The subclass hook runs last, after the status bar is configured.
        initV(savedInstanceState);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the field already holds this activity for any subclass
        // code reached while the parent is being created.
        activity = this;
        super.onCreate(savedInstanceState);
    }


    /**
     * 将子类的内容布局放入公共布局，并查找公共控件
     *
     * @param layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fills this activity's ARouter-annotated fields from the launching intent's extras.
        ARouter.getInstance().inject(this);

        FrameLayout contentLayout = findViewById(R.id.base_content_layout);
        // The layout is inflated against the frame without attaching it, so the frame's layout
        // params apply. It is then added at index 0, so it draws beneath any other children the
        // frame already has.
        contentLayout.addView(LayoutInflater.from(this).inflate(provideContentViewId(), contentLayout, false), 0);

        mTitleBar = findViewById(R.id.toolbar);


        // 加载失败显示的界面
        errorView = findViewById(R.id.ll_retry);
        //加载界面
        loadView = findViewById(R.id.ll_load);
        //无数据空布局
        nodataView = findViewById(R.id.view_nodata);
        //背景布局
        layout_bg = findViewById(R.id.layout_bg);

        ok_btn = findViewById(R.id.ok_btn);

        // The shared layout must contain toolbar, ll_retry and view_nodata. If any is missing,
        // these nested lookups fail with a NullPointerException.
        tvTitle = mTitleBar.findViewById(R.id.public_toolbar_title);
        tvMenu = mTitleBar.findViewById(R.id.tv_menu);
        ivMenu = mTitleBar.findViewById(R.id.iv_menu);
        mIvBack = mTitleBar.findViewById(R.id.public_toolbar_back);

        tv_error_msg = errorView.findViewById(R.id.tv_error_msg);
        btn_on_retry = errorView.findViewById(R.id.btn_on_retry);


        tvNodata = nodataView.findViewById(R.id.tv_nodata);
        ivNoData = nodataView.findViewById(R.id.iv_nodata);

        // The no-data view starts hidden, and only the showNoData overloads make it visible.
        // Nothing here hides it again.
        nodataView.setVisibility(View.GONE);
    }

    protected AppCompatActivity activity;

    @Override
    protected void onDestroy() {
        // Closes a showing dialog before the activity goes away, so its window is not left
        // attached to a destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }


    /***
     * dialog  控件
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgresDialog(this);
        }
        loadingDialog.show();
    }

    protected void hideLoadingDialog() {
        // Skipped while finishing; onDestroy already dismisses a dialog that is still showing.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtil.showCenterShort(this, msg);
    }

    /**
     * 显示无数据view
     *
     * @param id
     * @param content
     */
    protected void showNoData(int id, String content) {
        // The id and text are passed to NoDataView unchanged.
        nodataView.setVisibility(View.VISIBLE);
        nodataView.setContent(id, content);
    }

    protected void showNoData() {
        nodataView.setVisibility(View.VISIBLE);
    }

    protected void showNoData(String content) {
        nodataView.setVisibility(View.VISIBLE);
        nodataView.setContent(content);
    }

    /**
     * 需要动态隐藏标题栏的activity
     */
    protected void hideTitleBar() {
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * Subclass setup, called at the end of initData.
     */
    protected abstract void initV(@Nullable Bundle savedInstanceState);

    /**
     * Id of the subclass content layout, which setContentView inflates into base_content_layout.
     */
    protected abstract int provideContentViewId();
}
