/*
 * Runs an invite-friends screen: it inflates a header and a footer layout into ll_container, shows
 * three counters with the user's avatar and name, lists share-poster images horizontally, and
 * opens either a share dialog or a rules dialog. initV builds the views and asks the presenter for
 * data, and pull-to-refresh repeats the same request. The presenter answers through
 * getInviteGiftDataOk, which fills the header, refills the poster list in place and stores
 * inviteGiftData. inviteGiftData stays null until a response that includes a shareList arrives,
 * and the click handlers read it from there.
 */
package com.example.module_home.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.module_home.R
import com.example.module_home.R2
import com.example.module_home.di.component.DaggerInviteFriendComponent
import com.example.module_home.di.module.InviteFriendModule
import com.example.module_home.mvp.contract.InviteFriendContract
import com.example.module_home.mvp.presenter.InviteFriendPresenter
import com.example.module_home.mvp.ui.adapter.ShareAdapter
import com.example.module_home.mvp.ui.entity.InviteGiftBean
import com.example.module_home.mvp.ui.entity.InviteGiftData
import com.example.module_home.mvp.ui.view.dialog.ClockRuleDialog
import com.example.module_home.mvp.ui.view.dialog.ShareGiftDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.leochuan.CarouselLayoutManager
import com.leochuan.CenterSnapHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlin.jvm.JvmField

import me.jessyan.armscomponent.commonres.ui.CommonActivity
import me.jessyan.armscomponent.commonres.ui.snapview.GravitySnapHelper

@Route(path = "/home/INVITE_FRIEND_ACTIVITY")
class InviteFriendActivity : CommonActivity<InviteFriendPresenter>(), InviteFriendContract.View, View.OnClickListener {
    /**
     * Set in initV and used as the context for Glide and ClockRuleDialog.
     */
    private var mActivity: Activity? = null
    private var view_head: View? = null
    private var view_bottom: View? = null
    private var btn_share: Button? = null
    private var tv_rule: TextView? = null
    private var tv_score: TextView? = null
    private var tv_vip_count: TextView? = null
    private var tv_record_count: TextView? = null
    private var tv_hint: TextView? = null
    private var tv_name: TextView? = null
    private var iv_question: ImageView? = null
    private var iv_head: ImageView? = null
    /**
     * Not bound by ButterKnife; initV looks it up inside the inflated header.
     */
    @JvmField
    var view_recyler: RecyclerView? = null
    private var adapter: ShareAdapter<String>? = null
    @BindView(R2.id.view_refresh)
    @JvmField
    var view_refresh: SmartRefreshLayout? = null
    var shareGiftDialog: ShareGiftDialog? = null
    var clockRuleDialog: ClockRuleDialog? = null
    /**
     * The same list instance is handed to ShareAdapter, so it is cleared and refilled rather than
     * replaced. Index 0 holds shareUrl2Img and index 1 holds shareUrl1Img, which matches the
     * position mapping in shareDialog.
     */
    private var datas: MutableList<String> = mutableListOf()
    /**
     * Stays null until a response whose data has a non-null shareList arrives; showRulesDialog and
     * shareDialog both depend on it.
     */
    private var inviteGiftData: InviteGiftData? = null
    @BindView(R2.id.ll_container)
    @JvmField
    var ll_container: LinearLayout? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInviteFriendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inviteFriendModule(InviteFriendModule(this))
                .build()
                .inject(this)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_invite_friend
    }

    override fun initV(savedInstanceState: Bundle?) {
        mActivity = this
        tvMenu!!.visibility = View.VISIBLE
        tvMenu!!.text = "活动细则"
        tvMenu!!.setOnClickListener(this)
        tvTitle!!.text = "邀请有礼"
        // With attachToRoot set to true, inflate returns ll_container itself, so these
        // findViewById calls search the whole container.
        view_head = LayoutInflater.from(this).inflate(R.layout.view_head_invite_friend, ll_container, true)
        view_recyler = view_head!!.findViewById(R.id.view_recyler)
        tv_score = view_head!!.findViewById(R.id.tv_score)
        tv_vip_count = view_head!!.findViewById(R.id.tv_vip_count)
        tv_record_count = view_head!!.findViewById(R.id.tv_invite_record)
        tv_name = view_head!!.findViewById(R.id.tv_name)
        tv_hint = view_head!!.findViewById(R.id.tv_hint)
        iv_head = view_head!!.findViewById(R.id.iv_head)
        tv_vip_count!!.setOnClickListener(this)
        tv_record_count!!.setOnClickListener(this)
        iv_question = view_head!!.findViewById(R.id.iv_question)
        iv_question!!.setOnClickListener(this)

        view_bottom = LayoutInflater.from(this).inflate(R.layout.view_bottom_invite_friend, ll_container, true)
        tv_rule = view_bottom!!.findViewById(R.id.tv_rule)
        btn_share = view_bottom!!.findViewById(R.id.btn_share)
        btn_share!!.setOnClickListener(this)

        for (i in 1..2) {
        }

        adapter = ShareAdapter(this, datas)
        val manager = CarouselLayoutManager(this, ArmsUtils.dip2px(this, 10f))
        manager.setOrientation(CarouselLayoutManager.HORIZONTAL)
        manager.setInfinite(false)
        manager.setMaxVisibleItemCount(2)

        // Start-gravity snapping lines a poster up with the left edge, so the onClick handler for
        // btn_share can use findFirstCompletelyVisibleItemPosition to pick one.
        val startSnapHelper = GravitySnapHelper(Gravity.START)
        startSnapHelper.attachToRecyclerView(view_recyler)
        view_recyler!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        view_recyler!!.adapter = adapter
        // The zero placeholders set below stay visible until getInviteGiftDataOk overwrites them.
        mPresenter!!.getInviteGiftData()
        setTopText(tv_score!!, "\n返佣积分", "0")

        setTopText(tv_vip_count!!, "\n会员人数", "0")
        setTopText(tv_record_count!!, "\n邀请记录", "0")

        // Only pull-down refresh is enabled, and getInviteGiftDataOk calls finishRefresh to stop
        // the spinner.
        view_refresh?.setEnableLoadMore(false)
        view_refresh!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(rv: RefreshLayout) {
                mPresenter?.getInviteGiftData()
            }

        })

        Handler().postDelayed(object : Runnable {
            override fun run() {
                val pagerHelper = CenterSnapHelper()
                pagerHelper.attachToRecyclerView(view_recyler)

            }

        }, 1000)

    }

    /**
     * The number is appended first and the label second, and the colour and size calls style only
     * the last appended span, which is the label. For example, setTopText(tv, "\nX", "0") shows
     * "0" in the default style on the first line and a grey 14dp "X" on the second.
     */
    private fun setTopText(tv: TextView, text: String, numsTxt: String) {
        tv.setText(SpanUtils()
                .append(numsTxt)
                .append(text)
                .setForegroundColor(Color.parseColor("#E0E1E4"))
                .setFontSize(14, true)
                .create())
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_question -> {

            }
            // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible.
            // shareDialog treats -1 like 0.
            R.id.btn_share -> {
                val layoutManager = view_recyler!!.layoutManager as LinearLayoutManager
                var position = layoutManager.findFirstCompletelyVisibleItemPosition()
                shareDialog(position)
            }
            // Both counters open the same record screen, and they pass inviteGiftData even when it
            // is still null.
            R.id.tv_invite_record, R.id.tv_vip_count -> {
                ARouter.getInstance()
                        .build("/home/INVITE_RECORD_ACTIVITY")
                        .withParcelable("inviteGiftData",inviteGiftData)
                        .navigation()
            }
            R.id.tv_menu -> {
                showRulesDialog()
            }
        }
    }

    /**
     * Builds a new dialog on every call and shows nothing when there is no shareList. Position 1
     * selects shareUrl1 with TYPE_0, and every other value (0, -1, 2) selects shareUrl2 with
     * TYPE_399.
     */
    private fun shareDialog(position: Int) {
        shareGiftDialog = ShareGiftDialog(this)
        val shareList = inviteGiftData?.shareList
        if (shareList != null) {
            var shareType = ShareGiftDialog.ShareType.TYPE_399
            var url = shareList.shareUrl2
            var img = shareList.shareUrl2Img
            if (position == 1) {
                shareType = ShareGiftDialog.ShareType.TYPE_0
                url = shareList.shareUrl1
                img = shareList.shareUrl1Img
            }
            // This point is reached only when inviteGiftData?.shareList was non-null, so
            // inviteGiftData is non-null here.
            shareGiftDialog!!.setData(shareType, img, inviteGiftData!!.headIcon, inviteGiftData?.nickName, url)
            shareGiftDialog!!.showDialog2()
        }
    }

    /**
     * The dialog is created once and cached, so it keeps the activity text from the first
     * successful load even after later refreshes.
     */
    private fun showRulesDialog() {
        if (inviteGiftData == null) {
            showToast("未获取到数据，请重试下拉刷新")
            return
        }

        if (clockRuleDialog == null) {
            clockRuleDialog = ClockRuleDialog(mActivity!!).setContent("活动细则", inviteGiftData?.activity)
        }

        if (clockRuleDialog != null) {
            clockRuleDialog?.showDialog2()
        } else {
            showToast("未获取到数据，请重试下拉刷新")
        }
    }

    /**
     * finishRefresh runs first so the spinner stops even when the method returns early. A non-zero
     * code shows the message but still goes on to use any data that is present.
     */
    override fun getInviteGiftDataOk(bean: InviteGiftBean) {
        view_refresh!!.finishRefresh()
        if (bean.code != 0) showToast(bean.message)
        var data = bean.data
        if (data == null) return
        setTopText(tv_score!!, "\n" + data.rebateGradeName, data.rebateGrade.toString())
        setTopText(tv_vip_count!!, "\n" + data.vipNumName, data.vipNum.toString())
        setTopText(tv_record_count!!, "\n" + data.inviteNumName, data.inviteNum.toString())
        Glide.with(mActivity!!).load(data.headIcon).apply(RequestOptions().placeholder(R.drawable.public_default_header_icon)).into(iv_head!!)
        tv_hint!!.text = data.desc
        tv_name!!.text = data.nickName

        // When shareList is null, the method returns here after the header is updated but before
        // the posters and inviteGiftData change, so the previous values are kept.
        var shareList = data?.shareList ?: return
        datas.clear()
        val shareUrl2Img = shareList.shareUrl2Img
        if (shareUrl2Img != null) {
            datas.add(shareUrl2Img)
        }
        val shareUrl1Img = shareList.shareUrl1Img
        if (shareUrl1Img != null) {
            datas.add(shareUrl1Img)
        }
        // Stored only after the poster list is rebuilt, which is why a non-null inviteGiftData
        // implies a non-null shareList.
        inviteGiftData = bean.data
        adapter?.setData2(bean.data!!)
        adapter?.notifyDataSetChanged()
    }


    /**
     * These loading, message, launch and finish hooks hand off to the CommonActivity helpers,
     * ArmsUtils or finish.
     */
    override fun showLoading() {
        super.showLoadingDialog()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
