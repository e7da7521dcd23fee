/*
 * Builds the home screen, a two-column grid of subject items under a header view that holds a
 * message carousel, a banner and four shortcut entries. Pull-to-refresh asks the presenter for the
 * home data and the first page of the list, and the answers come back through fillData and
 * getRecommendListSuccess. The field pageNum is shared by the refresh and load-more callbacks and
 * by getRecommendListSuccess, which uses it to clear, append to or roll back the list. A scroll
 * offset past 120dp switches the top bar to its scrolled look, and isDark records that choice so
 * onFragmentVisibleChange can restore the status bar.
 */
package com.example.module_home.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.module_home.R
import com.example.module_home.R2
import com.example.module_home.di.component.DaggerHomeFragmentComponent
import com.example.module_home.di.module.HomeFragmentModule
import com.example.module_home.mvp.contract.HomeFragmentContract
import com.example.module_home.mvp.presenter.HomeFragmentPresenter
import com.example.module_home.mvp.ui.adapter.SubjectAdapter
import com.example.module_home.mvp.ui.entity.HomeBean
import com.example.module_home.mvp.ui.entity.SubjectBean
import com.example.module_home.mvp.ui.entity.SubjectItem
import com.example.module_home.mvp.ui.view.CarouselView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner

import me.jessyan.armscomponent.commonres.dialog.BaseTipDialogWithOneBtn
import me.jessyan.armscomponent.commonres.ui.CommonFragment
import me.jessyan.armscomponent.commonres.utils.GlideImageLoader
import me.jessyan.armscomponent.commonres.utils.StatusBarUtil
import me.jessyan.armscomponent.commonres.view.refreshhead.HomeRefreshHeadView
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant
import me.jessyan.armscomponent.commonsdk.utils.SpkeyUtil

import org.simple.eventbus.EventBus

import java.util.ArrayList

class HomeFragment: CommonFragment<HomeFragmentPresenter>(),HomeFragmentContract.View, View.OnClickListener {
    private var topDefaultBarColor = 0     // 滚动未超过阈值时顶栏的颜色（透明）
    private var topScrollBarColor = 0      // 滚动超过阈值之后顶栏的颜色

    @BindView(R2.id.cl_top_search)
    @JvmField
    var cl_top_search:ConstraintLayout?=null

    @BindView(R2.id.et_search)
    @JvmField
    var et_search:EditText?=null

    @BindView(R2.id.view_refresh)
    @JvmField
    var view_refresh: SmartRefreshLayout?=null

    private var view_carouse: CarouselView?=null

    @BindView(R2.id.iv_vip)
    @JvmField
    var iv_vip: ImageView?=null

    @BindView(R2.id.view_recyler)
    @JvmField
    var view_recyler:RecyclerView?=null

    private var adapter:SubjectAdapter<SubjectItem>?=null

    /**
     * Sent together with pageNum on every list request.
     */
    val PAGE_SIZE = 10//每页条数

    private var tv_strategy: TextView?= null
    private var tv_card: TextView?= null
    private var tv_invite: TextView?= null
    private var tv_transfer: TextView?= null

    /**
     * Backing list handed to the adapter. It is cleared when page 1 arrives, appended to for later
     * pages, and indexed directly by the item click handler.
     */
    private var datas:MutableList<SubjectItem>?= mutableListOf()

    /**
     * Carousel messages. Each fillData that carries words replaces the whole list, and while it is
     * empty addCarouseView leaves the carousel with no children.
     */
    private var msgList : MutableList<String> = ArrayList()

    private var headView: View?=null

    private var strategyUrl:String?=null
    private var view_banner:Banner?= null

    private var transferHintDialog: BaseTipDialogWithOneBtn? = null

    /**
     * Holds the last status bar choice made by the scroll listener, so a hidden fragment can
     * return to it when shown again.
     */
    private var isDark = false

    /**
     * Set in onCreate by casting the context, and used for dialogs, the refresh header and status
     * bar calls.
     */
    private var activity:Activity? = null

    /**
     * One handler for the four header entries. The clock and invite entries send a logged-out user
     * to the login route instead of their own screen.
     */
    var click = View.OnClickListener { v ->
        when(v?.id) {
            R.id.tv_strategy-> {
                strategyUrl?.let {
                    // 跳攻略
                    ARouter.getInstance().build("/home/StrategyActivity").withString("webView",strategyUrl).navigation()
                }
                // strategyUrl stays null until fillData sets it from the home data, so a tap
                // before then only shows the toast.
                if (strategyUrl==null) {
                    showToast("未获取到相关数据")
                }
            }
            R.id.tv_clock-> {
                if (SpkeyUtil.isLogin()) {
                    ARouter.getInstance().build("/home/ClockActivity")
                            .navigation()
                }else {
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }

            }
            R.id.tv_invite-> {
                if (SpkeyUtil.isLogin()) {
                    ARouter.getInstance().build("/home/INVITE_FRIEND_ACTIVITY").navigation()
                }else {
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }

            }
            R.id.tv_transfer-> {
                // The dialog is built the first time it is needed and then reused on later taps.
                if (transferHintDialog != null)
                    transferHintDialog!!.showDialog2()
                else {
                    transferHintDialog = BaseTipDialogWithOneBtn(activity).setContent(
                        "温馨提示",
                        "该功能暂未开放，敬请期待！",
                        "确定"
                    )
                    transferHintDialog!!.showDialog2()
                }

            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeFragmentComponent.builder().appComponent(appComponent)
                .homeFragmentModule(HomeFragmentModule(this))
                .build().inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both colours are read once here and then only swapped in by the scroll listener.
        topDefaultBarColor = context!!.resources.getColor(R.color.public_color_transparent)
        topScrollBarColor = context!!.resources.getColor(R.color.public_white)
        // The cast throws unless the hosting context is an Activity.
        activity = context as Activity
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The header is inflated with no parent, so its children are looked up on headView rather
        // than on the fragment's own layout.
        headView = LayoutInflater.from(mContext).inflate(R.layout.view_header, null)
        // 头部轮播消息
        view_carouse = headView!!.findViewById(R.id.view_carouse)
        // banner
        view_banner = headView!!.findViewById(R.id.banner)
        // Load-more stays off until getRecommendListSuccess sees that more pages exist.
        view_refresh!!.setEnableAutoLoadMore(false)
        view_refresh!!.setEnableLoadMore(false)
        // Keeps the search bar drawn above the list, which scrolls underneath it.
        cl_top_search!!.bringToFront()
        et_search!!.clearFocus()
        et_search!!.setSelected(false)
        et_search!!.setCursorVisible(false)
        // With no input type and no cursor the field cannot be typed into. A tap reaches onClick,
        // which opens the search screen.
        et_search!!.setInputType(android.text.InputType.TYPE_NULL)
        tv_strategy= headView!!.findViewById(R.id.tv_strategy)
        tv_strategy!!.setOnClickListener(click)
        tv_card= headView!!.findViewById(R.id.tv_clock)
        tv_card!!.setOnClickListener(click)
        tv_invite= headView!!.findViewById(R.id.tv_invite)
        tv_invite!!.setOnClickListener(click)
        tv_transfer= headView!!.findViewById(R.id.tv_transfer)
        tv_transfer!!.setOnClickListener(click)
        iv_vip!!.setOnClickListener(this)
        et_search!!.setOnClickListener(this)

        // msgList is still empty at this point, so the call only clears the carousel and returns.
        addCarouseView()

        adapter =  SubjectAdapter(context!!,datas)
        adapter!!.addHeaderView(headView)
        view_recyler!!.adapter = adapter
        val gridLayoutManager = GridLayoutManager(context,2)
        // 头部占满两列，其余每项占一列
        gridLayoutManager.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // Adapter position 0 is the header, which spans both columns. Every other
                // position, the footer included, takes one column.
                if (position == 0) {
                    return 2
                }else {
                    return 1
                }
            }

        }
        view_recyler!!.layoutManager = gridLayoutManager
        view_recyler!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtils.i(dy)
                // Worked example at density 2: the threshold is about 240px, so an offset of 200px
                // keeps the transparent bar and white search field, while 300px switches to the
                // white bar, gray field, dark status bar icons and black VIP icon.
                if (recyclerView.computeVerticalScrollOffset() > ArmsUtils.dip2px(recyclerView.context, 120f)) {
                    cl_top_search!!.setBackgroundColor(topScrollBarColor)
                    et_search!!.setBackgroundResource(R.drawable.public_search_edit_gray_bg)
                    isDark = true
                    StatusBarUtil.setStatusBarDarkTheme(activity, true)
                    iv_vip!!.setImageResource(R.mipmap.vip_black_icon)
                } else {
                    cl_top_search!!.setBackgroundColor(topDefaultBarColor)
                    et_search!!.setBackgroundResource(R.drawable.public_search_edit_white_bg)
                    isDark = false
                    StatusBarUtil.setStatusBarDarkTheme(activity, false)
                    iv_vip!!.setImageResource(R.mipmap.home_vip_icon)
                }
            }
        })

        // 禁用上拉加载
        view_refresh?.setEnableLoadMore(false)
        // The custom header reports its pull state. The top bar is hidden while the user pulls
        // down and shown again when the refresh finishes or is cancelled.
        val homeRefreshHeadView = HomeRefreshHeadView(activity)
        homeRefreshHeadView.setOnRefreshListener(object : HomeRefreshHeadView.OnRefreshListener {

            override fun onRefreshListener(refreshState: RefreshState?) {
                when (refreshState) {
                    RefreshState.PullDownToRefresh -> {
                        // 下拉中状态 top 隐藏
                        cl_top_search?.visibility = View.INVISIBLE
                    }
                    RefreshState.RefreshFinish, RefreshState.PullDownCanceled,
                    RefreshState.LoadFinish -> {
                        // 下拉取消或刷新、加载结束时 top 显示
                        cl_top_search?.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        })
        view_refresh?.setRefreshHeader(homeRefreshHeadView)
        view_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载下一页
                ++pageNum
                mPresenter!!.getSubJectList(pageNum,PAGE_SIZE)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter!!.getHomeData()
                // Resetting to page 1 makes the next successful answer clear datas before adding
                // the new items.
                pageNum = 1
                cl_top_search!!.visibility = View.INVISIBLE
                mPresenter!!.getSubJectList(pageNum,PAGE_SIZE)
            }
        })
        // Starts the first load through onRefresh, so the initial fetch and a user pull-to-refresh
        // follow the same path.
        view_refresh!!.autoRefresh()

        var adList: MutableList<String >  = mutableListOf()
        // The banner starts with a one-entry list. fillData replaces it with the advertisement
        // pictures once the home data arrives.
        adList.add("")
        initBanner(adList)
        //点击商品
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                ARouter.getInstance()
                        .build("/home/GoodsDetailActivity")
                        .withParcelable("productItem",datas!![position])
                        .withString("productId",datas!![position].id)
                        .navigation()
            }
        })
        // A footer 1px wide and 5dp tall leaves a small gap after the last grid item.
        var  emptyView = View(activity)
        emptyView.layoutParams = RecyclerView.LayoutParams(1,ArmsUtils.dip2px(activity!!,5f))
        adapter?.addFooterView(emptyView)
        StatusBarUtil.setStatusBarDarkTheme(activity,false)
    }

    private fun initBanner(adList: MutableList<String>) {
        view_banner!!.setImages(adList)
                .setImageLoader(GlideImageLoader())
                .start()
    }

    /**
     * When the fragment is hidden the status bar gets dark icons. When it is shown again it
     * returns to whatever the scroll state last chose.
     */
    override fun onFragmentVisibleChange(isHidden: Boolean) {
        super.onFragmentVisibleChange(isHidden)
        //隐藏时状态栏设为黑色字体，否则按当前滚动状态设置
        if (isHidden) {
            StatusBarUtil.setStatusBarDarkTheme(activity, true)
        } else {
            StatusBarUtil.setStatusBarDarkTheme(activity, isDark)
        }
    }

    private fun addCarouseView() {
        //如果已经有view那么久移除
        if (view_carouse!!.childCount > 0) {
            view_carouse!!.removeAllViews()
        }
        if (msgList.isEmpty()) {
            return
        }

        view_carouse!!.addView(R.layout.wheel_view_layout)

        //更新数据
        view_carouse!!.upDataListAndView(msgList, 3000)

        //开始轮播
        view_carouse!!.startLooping()
    }

    /**
     * Current 1-based page of the subject list.
     */
    private var pageNum = 1
    private fun gotoVipPage() {
        LogUtils.i("点击消息")
        // Opens the main activity with the doWhat extra set to GO_VIP.
        ARouter.getInstance().build("/app/MainActivity").withInt("doWhat",DoWhatConstant.GO_VIP).navigation()
    }

    override fun killMyself() {

    }

    override fun setData(data: Any?) {

    }

    /**
     * Ends both the refresh and load-more animations and shows the top bar again. A non-zero code
     * only shows a toast, and any data that came with it is still applied.
     */
    override fun fillData(bean: HomeBean) {
        view_refresh!!.finishLoadMore()
        view_refresh!!.finishRefresh()
        cl_top_search!!.visibility = View.VISIBLE
        if (bean.code != 0) {
            showToast(bean.message)
        }
        bean.data?.let {
            if (it.words != null) {
                // Each answer's words replace the carousel's list.
                msgList.clear()
                msgList.addAll(it.words!!)
                addCarouseView()
            }
            // Posted on every answer that has data, even when special is null, under the tag
            // "vipFragmentUrl".
            EventBus.getDefault().post(it.special,"vipFragmentUrl")
            strategyUrl = it.strategy
            it.advertiseList?.let {advertiseItem ->
                var data : MutableList<String > = mutableListOf()
                advertiseItem.forEach {item ->
                    data.add(item.pic ?: "")
                }
                initBanner(data)
            }
        }
    }

    override fun getRecommendListSuccess(bean: SubjectBean) {
        view_refresh!!.finishLoadMore()
        view_refresh!!.finishRefresh()
        cl_top_search!!.visibility = View.VISIBLE
        // On an error code, datas is left untouched. A load-more page is rolled back so the same
        // page is asked for next time, while page 1 stays at 1.
        if (bean.code != 0) {
            showToast(bean.message)
            if (pageNum >= 2)
                --pageNum
            return
        }
        // 如果是1页 刷新数据
        if (pageNum == 1) {
            datas?.clear()
        }

        // Worked example with totalPage 3: pages 1 and 2 turn load-more on, and page 3 gives 3 >=
        // 3, which turns it off.
        if (pageNum >= bean.totalPage) {
            view_refresh?.setEnableLoadMore(false)
        }else {
            view_refresh?.setEnableLoadMore(true)
        }
        datas?.addAll(bean.data)
        adapter!!.notifyDataSetChange2()
    }

    override fun showLoading() {
        super.showLoadingDialog()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
        // Also ends the pull-to-refresh animation, so a request that finishes through hideLoading
        // does not leave the header spinning.
        view_refresh!!.finishRefresh()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(getActivity(), message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onClick(v: View?) {
        // A null view throws here. Only the VIP icon and the search field are handled.
        when(v!!.id) {
            R.id.iv_vip -> this.gotoVipPage()
            R.id.et_search -> ARouter.getInstance().build("/home/SearchActivity").navigation()
        }
    }

}
