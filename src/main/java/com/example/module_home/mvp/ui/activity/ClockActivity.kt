/*
 * Drives the check-in screen, where data flows from the presenter into shared fields and those
 * fields decide what each click does. Every onResume asks the presenter for page data, passing
 * true only on the first showing. getClockPageDataOk stores the bean, the required count and
 * today's check-in flag, then updates the views. viewClick reads that state to pick an ARouter
 * destination or a toast. The two dialogs are built on first use and reused, and an EventBus tag
 * shows the VIP-received dialog.
 */
package com.example.module_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.example.module_home.R
import com.example.module_home.R2
import com.example.module_home.di.component.DaggerClockComponent
import com.example.module_home.di.module.ClockModule
import com.example.module_home.mvp.contract.ClockContract
import com.example.module_home.mvp.presenter.ClockPresenter
import com.example.module_home.mvp.ui.entity.ClockPageDataBean
import com.example.module_home.mvp.ui.view.dialog.ClockDialog
import com.example.module_home.mvp.ui.view.dialog.ClockRuleDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlin.jvm.JvmField
import me.jessyan.armscomponent.commonres.ui.CommonActivity
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant
import me.jessyan.armscomponent.commonsdk.utils.SpkeyUtil
import org.simple.eventbus.Subscriber

/** 打卡 */
@Route(path = "/home/ClockActivity")
class ClockActivity : CommonActivity<ClockPresenter>(), ClockContract.View {
    @BindView(R2.id.iv_interest)
    @JvmField
    var iv_interest: ImageView? = null
    @BindView(R2.id.iv_top_banner)
    @JvmField
    var iv_top_banner: ImageView? = null

    @BindView(R2.id.tv_clock_count)
    @JvmField
    var tv_clock_count: TextView? = null
    @BindView(R2.id.tv_clock_rule)
    @JvmField
    var tv_clock_rule: TextView? = null
    @BindView(R2.id.btn_invite)
    @JvmField
    var btn_invite: Button? = null
    // 是否今日已打卡
    private var isClock = false
    @BindView(R2.id.btn_clock)
    @JvmField
    var btn_clock: Button? = null
    // 是否第一次显示
    private var isFirstShow = true

    /**
     * The Dagger graph injects mPresenter here, and that field must be set before onResume calls
     * it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerClockComponent.builder()
            .appComponent(appComponent)
            .clockModule(ClockModule(this))
            .build()
            .inject(this)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_clock
    }

    /**
     * This runs on the first start and again after returning from a pushed screen such as the
     * video player, so the check-in state is reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstShow) {// 不是第一次则刷新数据
            mPresenter?.getClockPageData(false)
        } else {
            isFirstShow = false
            mPresenter?.getClockPageData(true)
        }
    }

    /**
     * This runs for any EventBus post with this tag, and the message payload is not read.
     */
    @Subscriber(tag = "RECEIVE_VIP_SUCCESS")
    fun eventbus_refresh(msg: String?) {
        showReceiveVipOkDialog();//领取成功的弹窗
    }
    override fun initV(savedInstanceState: Bundle?) {
        tvTitle!!.text = "打卡"
        tvMenu!!.visibility = View.INVISIBLE
        tvMenu!!.text = "规则"// 右上角的规则

        // VIP users get a different top banner, and other users keep the layout's default image.
        if (SpkeyUtil.isVip()) {
            iv_top_banner!!.setImageResource(R.mipmap.clock_vip_cashback_banner)
        }
    }
    /**
     * The value -1 means no successful response has arrived yet, and viewClick uses it to tell
     * that case apart. Once a response loads, a missing time becomes 0, so the check-in path opens
     * even then.
     */
    private var clockCount = -1
    private var clockPageDataBean: ClockPageDataBean? = null


    /**
     * One handler serves all five clickable views, and it branches on the view id.
     */
    @OnClick(R2.id.iv_interest, R2.id.btn_clock, R2.id.btn_invite, R2.id.tv_clock_rule, R2.id.tv_menu)
    fun viewClick(v: View?) {
        when (v!!.id) {
            R.id.iv_interest -> {
                if (!SpkeyUtil.isVip())//不是会员 跳转到主页
                    ARouter.getInstance().build("/app/MainActivity").withInt("doWhat", DoWhatConstant.GO_VIP).navigation()
                else
                    ARouter.getInstance().build("/home/INVITE_FRIEND_ACTIVITY").navigation()
            }
            R.id.btn_invite -> {
                ARouter.getInstance().build("/home/INVITE_FRIEND_ACTIVITY").navigation()// 邀约好友
            }
            R.id.btn_clock -> {// 点击打卡
                // For example, with clockCount 3 and isClock false, tapping opens
                // PlayVideoActivity with the bean's video. With clockCount -1 the user only gets
                // the retry toast.
                if (clockCount != -1) {
                    if (isClock)
                        showToast("您今日已打卡~")
                    else {
                        ARouter.getInstance().build("/home/PlayVideoActivity").withParcelable("video",clockPageDataBean?.data?.video).navigation()
                    }
                } else {
                    showToast("未获取到打卡数据，请刷新重试")
                }
            }
            // Both the title-bar menu and the rule text open the same dialog, and nothing happens
            // until page data has loaded.
            R.id.tv_menu, R.id.tv_clock_rule -> {// 查看规则
                clockPageDataBean?.let {
                    var activeRule = it.data?.activeRule?:""
                    showRulesDialog(activeRule)
                }
            }
        }
    }
    var clockRuleDialog: ClockRuleDialog? = null

    /**
     * The dialog is built and given its content only when it is first created. Later calls reuse
     * that instance.
     */
    private fun showRulesDialog(content : String) {
        if (clockRuleDialog == null)
            clockRuleDialog = ClockRuleDialog(activity)
                .setContent("打卡规则", content)
        clockRuleDialog?.showDialog2()
    }

    var receiveSuccessDialog: ClockDialog? = null

    private fun showReceiveVipOkDialog() {
        if (receiveSuccessDialog == null) {
            receiveSuccessDialog = ClockDialog(this)
            receiveSuccessDialog?.let { it.setReceiveContent()

                // The callback ignores its isClock argument and always opens the invite-friend
                // screen.
                it.onClick = object : ClockDialog.OnClick{
                    override fun onClick(isClock: Boolean) {
                        ARouter.getInstance().build("/home/INVITE_FRIEND_ACTIVITY").navigation()
                    }
                }
            }

        }
        receiveSuccessDialog?.showDialog2()
    }

    override fun getClockPageDataOk(bean: ClockPageDataBean) {
        // Only code 0 updates state. Any other code shows the server message and leaves clockCount
        // and the flags as they were.
        if (bean.code == 0) {
            clockCount = bean.data?.time ?: 0

            tv_clock_count!!.text = String.format("仅需打卡：%d次", clockCount)
            clockPageDataBean = bean
            Glide.with(activity).load(bean.data?.banner2).into(iv_interest!!)
            // An isTodayPunch of 0 means not yet checked in. Any other value sets isClock, which
            // makes the clock button show a toast instead.
            if (bean.data!!.isTodayPunch == 0) { // 没打卡
                isClock = false
            } else {
                btn_clock?.text = "已打卡"
                isClock = true
            }
        } else {
            showToast(bean.message)
        }
    }
    /**
     * These overrides fulfil the view contract by passing straight to the base activity or
     * ArmsUtils.
     */
    override fun showLoading() {
        super.showLoadingDialog()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
