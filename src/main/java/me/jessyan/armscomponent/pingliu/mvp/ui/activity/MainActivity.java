/*
 * Hosts the five main tabs in one container, creating each tab's fragment on first selection and
 * afterwards only hiding and showing it. selectTab is the single path for switching: it hides the
 * current fragment, adds or shows the target, updates the tab bar's selected state and records
 * currentTab. Launch and new intents map the doWhat extra to a tab through tabForDoWhat, and
 * onResume forwards a payStatus extra once to the order page over EventBus.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant;
import me.jessyan.armscomponent.commonsdk.core.RouterHub;
import me.jessyan.armscomponent.commonservice.pl.home.FragmentService;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.ClassificationFragment;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.MainFragment;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.MinFragment;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.OrderFragment;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.VipWebFragmentFragment;

import org.simple.eventbus.EventBus;

/**
 * 主页: 首页、分类、会员、订单、我的 五个 tab, 切换时显示/隐藏对应的 Fragment.
 * 其他页面通过 extra "doWhat" (见 DoWhatConstant) 指定要打开的 tab.
 */
@Route(path = RouterHub.APP_MAINACTIVITY)
public class MainActivity extends BaseActivity<IPresenter> {
    /**
     * Tab indices double as positions in TAB_TITLES, in fragments and among the tab bar's
     * children, so all three must stay in the same order.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CLASSIFICATION = 1;
    public static final int TAB_VIP = 2;
    public static final int TAB_ORDER = 3;
    public static final int TAB_MINE = 4;

    /**
     * Its length sizes the fragment array, and each title is also used as the fragment's tag.
     */
    private static final String[] TAB_TITLES = {"首页", "分类", "会员", "订单", "我的"};

    private final Fragment[] fragments = new Fragment[TAB_TITLES.length];
    private ViewGroup tabBar;
    /**
     * -1 means no tab is shown yet, so the first selectTab has nothing to hide.
     */
    private int currentTab = -1;
    private ProgresDialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabBar = findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            final int index = i;
            tabBar.getChildAt(i).setOnClickListener(v -> selectTab(index));
        }
        // 会员页一开始就隐藏着加入, 以收到首页发来的 "vipFragmentUrl"
        fragments[TAB_VIP] = createTabFragment(TAB_VIP);
        // Because fragments[TAB_VIP] is set here, a later selectTab(TAB_VIP) shows this instance
        // instead of adding a second one.
        getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragments[TAB_VIP], TAB_TITLES[TAB_VIP])
                .hide(fragments[TAB_VIP]).commitAllowingStateLoss();
        // When the doWhat value maps to no tab, the fallback passed here opens the home tab.
        selectTab(tabForDoWhat(getIntent().getIntExtra("doWhat", -1), TAB_HOME));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes onResume read payStatus from this new intent instead of the launch one.
        setIntent(intent);
        // An unmapped doWhat returns currentTab, and selectTab then returns early without a
        // transaction.
        selectTab(tabForDoWhat(intent.getIntExtra("doWhat", -1), currentTab));
    }

    /**
     * doWhat 对应的 tab; 其他值保持当前 tab
     */
    public static int tabForDoWhat(int doWhat, int currentTab) {
        // For example, GO_ORDER_PAGE and GO_ORDER_PAGE_WAIT_PAY both give TAB_ORDER, which is 3.
        switch (doWhat) {
            case DoWhatConstant.GO_HOMEFRAGMENT_AFTER_LOGIN:
                return TAB_HOME;
            case DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN:
                return TAB_MINE;
            case DoWhatConstant.GO_VIP:
                return TAB_VIP;
            case DoWhatConstant.GO_ORDER_PAGE:
            case DoWhatConstant.GO_ORDER_PAGE_WAIT_PAY:
                return TAB_ORDER;
            default:
                return currentTab;
        }
    }

    /**
     * 支付结果页带来的 payStatus (0 待使用, 1 待支付): 订单 tab 切到对应子 tab (页面已建好后)
     */
    @Override
    protected void onResume() {
        super.onResume();
        int payStatus = getIntent().getIntExtra("payStatus", -1);
        if (payStatus >= 0) {
            // Removing the extra makes the event fire once per intent rather than on every resume.
            getIntent().removeExtra("payStatus");
            // The status travels as the bean's checkType, so subscribers to that tag receive a
            // PayInfoBean.
            PayInfoBean bean = new PayInfoBean();
            bean.setCheckType(payStatus);
            EventBus.getDefault().post(bean, "切换订单");
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void selectTab(int index) {
        // Reselecting the current tab does nothing, so repeated taps commit no transaction.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        // A fragment is created and added only on its first visit; after that it is shown, keeping
        // its state while hidden.
        if (fragments[index] == null) {
            fragments[index] = createTabFragment(index);
            transaction.add(R.id.main_container, fragments[index], TAB_TITLES[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost of the change not being saved with it.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == index);
        }
        currentTab = index;
    }

    /**
     * 每个 tab 的页面; 所属模块未加入时显示占位页
     */
    private Fragment createTabFragment(int index) {
        // The home page comes from another module through ARouter; if the result is not a
        // FragmentService, control falls through to the placeholder.
        if (index == TAB_HOME) {
            Object service = ARouter.getInstance().build(RouterHub.FRAGMENT_HOME).navigation();
            if (service instanceof FragmentService) {
                return ((FragmentService<?>) service).getHomeFragmentInstance();
            }
        } else if (index == TAB_CLASSIFICATION) {
            return ClassificationFragment.newInstance();
        } else if (index == TAB_VIP) {
            return VipWebFragmentFragment.newInstance();
        } else if (index == TAB_ORDER) {
            return OrderFragment.newInstance();
        } else if (index == TAB_MINE) {
            return MinFragment.newInstance();
        }
        // Reached for the home tab when its service is missing, giving a MainFragment titled with
        // that tab's name.
        return MainFragment.newInstance(TAB_TITLES[index]);
    }

    /**
     * 会员卡点击: 切到会员 tab
     */
    public void vipClick() {
        selectTab(TAB_VIP);
    }

    public void setShowLoadingDialog() {
        // The dialog is built once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new ProgresDialog(this);
        }
        loadingDialog.show();
    }

    public void setHideLoadingDialog() {
        // Skips dismissing when the dialog was never built or the activity is finishing.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }
}
