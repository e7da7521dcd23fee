/*
 * Shows a screen with two VipCountFragment pages in a ViewPager that is tied to a sliding tab
 * layout, plus two text tabs and a banner that opens a share dialog built from inviteGiftData.
 * setupActivityComponent injects the presenter through Dagger, and initV then builds the pages and
 * connects the tabs to the pager. Clicks on the text tabs or the sliding tabs move the pager.
 * setTabChange recolours the two text tabs and remembers which one is highlighted. The contract's
 * View methods forward to CommonActivity's loading dialog and toast, to ArmsUtils, and to finish.
 */
package com.example.module_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_home.R
import com.example.module_home.di.component.DaggerInviteRecordComponent
import com.example.module_home.di.module.InviteRecordModule
import com.example.module_home.mvp.contract.InviteRecordContract
import com.example.module_home.mvp.presenter.InviteRecordPresenter
import com.example.module_home.mvp.ui.entity.InviteGiftData
import com.example.module_home.mvp.ui.fragment.VipCountFragment
import com.example.module_home.mvp.ui.view.dialog.ShareGiftDialog
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import kotlin.jvm.JvmField

import me.jessyan.armscomponent.commonres.ui.CommonActivity

import pl.droidsonroids.gif.GifImageView

import reforce.bigman.com.customtablayout.CustomSlidingTablayout

/**
 * 邀请记录页面
 */
@Route(path = "/home/INVITE_RECORD_ACTIVITY")
class InviteRecordActivity : CommonActivity<InviteRecordPresenter>(),InviteRecordContract.View {

    /**
     * Set from the intent extra of the same name during ARouter injection, and stays null when the
     * extra is missing.
     */
    @Autowired
    @JvmField
    var inviteGiftData :InviteGiftData? = null
    @BindView(R.id.tab_layout)
    @JvmField
    var tab_layout :CustomSlidingTablayout? = null
    @BindView(R.id.view_pager)
    @JvmField
    var view_pager :ViewPager? = null
    @BindView(R.id.tv_vip_nums)
    @JvmField
    var tv_vip_nums :TextView? = null
    @BindView(R.id.tv_invite_record)
    @JvmField
    var tv_invite_record :TextView? = null
    @BindView(R.id.view_banner)
    @JvmField
    var iv_banner :GifImageView? = null

    /**
     * Index 0 is the VIP count page and index 1 is the invite record page; viewClick, titles and
     * setTabChange all assume this order.
     */
    var fragments = mutableListOf<Fragment>()

    /**
     * Replaced by a new instance on every banner tap.
     */
    var shareGiftDialog :ShareGiftDialog? = null

    @OnClick(R.id.view_banner,R.id.tv_vip_nums,R.id.tv_invite_record)
    fun viewClick(view :View?){
        // The two text tabs select pages 0 and 1, the same indices used when fragments is filled.
        when(view!!.id){
            R.id.view_banner ->{
                shareDialog()
            }
            R.id.tv_vip_nums -> view_pager!!.currentItem = 0
            R.id.tv_invite_record -> view_pager!!.currentItem = 1
        }
    }

    /**
     * 分享的dialog
     */
    private fun shareDialog(){
        shareGiftDialog = ShareGiftDialog(this)
        // The dialog is shown only when both inviteGiftData and its shareList are non-null; the
        // return then skips the toast below.
        inviteGiftData?.let {
            it.shareList?.let {shareUrlBean ->
                shareGiftDialog!!.setData(ShareGiftDialog.ShareType.TYPE_0,
                        shareUrlBean.shareUrl1Img,
                        inviteGiftData!!.headIcon,
                        inviteGiftData?.nickName,
                        shareUrlBean.shareUrl1
                )
                shareGiftDialog!!.showDialog2()
                return
            }
        }
        // Reached when either value is null, so no dialog is shown even though a new one was
        // assigned above.
        showToast("为获取到分享数据")
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app-wide AppComponent and a module bound to this View,
        // then injects this activity.
        DaggerInviteRecordComponent
                .builder()
                .appComponent(appComponent)
                .inviteRecordModule(InviteRecordModule(this))
                .build()
                .inject(this)
    }

    override fun initV(savedInstanceState: Bundle?) {
        tvTitle!!.text = "邀请记录"
        // Adding the pages in this order decides which page each tab index opens.
        fragments.add(VipCountFragment.newInstance(VipCountFragment.Type.VIP_NUMBERS_TYPE))
        fragments.add(VipCountFragment.newInstance(VipCountFragment.Type.INVITE_RECORD_TYPE))

        val titles = arrayOf("会员人数","邀请记录")
        // The adapter reads the fragments list, so the page count is its size, which is 2 here.
        view_pager!!.adapter = object :FragmentPagerAdapter(supportFragmentManager){
            override fun getCount(): Int {
                return fragments.size
            }
            override fun getItem(position: Int): Fragment {
                return fragments.get(position)
            }
        }
        // Each title is matched to a page by position, so titles must stay the same length and
        // order as fragments.
        tab_layout?.setViewPager(view_pager,titles)
        tab_layout?.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabReselect(position: Int) {
            }
            // Keeps the pager in step when the user taps a sliding tab; reselecting a tab does
            // nothing.
            override fun onTabSelect(position: Int) {
                view_pager?.currentItem = position
            }
        })

    }

    /**
     * Index of the highlighted text tab, starting at 0, so a first call with 0 returns without
     * restyling.
     */
    var currentItem = 0
    /**
     * For example, with currentItem 0, a call with 1 gives tv_invite_record the link colour on
     * white, dims tv_vip_nums, and stores 1. A second call with 1 returns early. Any position
     * other than 0 is styled as the second tab.
     */
    fun setTabChange(position :Int){
        if (currentItem == position){
            return
        }
        if (position == 0){
            tv_vip_nums!!.setTextColor(resources.getColor(R.color.public_linkColor))
            tv_vip_nums!!.setBackgroundColor(resources.getColor(R.color.public_white))
            tv_invite_record!!.setTextColor(resources.getColor(R.color.public_text_color))
            tv_invite_record!!.setBackgroundColor(resources.getColor(R.color.public_bg_color))
        }else{
            tv_vip_nums!!.setTextColor(resources.getColor(R.color.public_text_color))
            tv_vip_nums!!.setBackgroundColor(resources.getColor(R.color.public_bg_color))
            tv_invite_record!!.setTextColor(resources.getColor(R.color.public_linkColor))
            tv_invite_record!!.setBackgroundColor(resources.getColor(R.color.public_white))
        }
        currentItem = position
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_invite_record
    }

    /**
     * These View callbacks hand off to CommonActivity helpers so the presenter can drive the UI.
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
