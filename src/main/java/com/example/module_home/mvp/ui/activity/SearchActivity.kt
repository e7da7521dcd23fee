/*
 * Runs a product search screen that switches between three states: saved search history, an empty
 * notice, and a paged two-column result grid. Typing, the keyboard search action, the search label
 * and history chips all go through search(), which saves the term with LitePal and asks the
 * presenter for one results page plus page 1 of a recommendation list. The presenter answers
 * through searchOk and getRecommendOk, which fill the lists that back the two adapters in place.
 * pageNum is shared by the pull-to-refresh listener, search() and searchOk, so paging depends on
 * the order in which they update it.
 */
package com.example.module_home.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_home.R
import com.example.module_home.R2
import com.example.module_home.di.component.DaggerSearchComponent
import com.example.module_home.di.module.SearchModule
import com.example.module_home.mvp.contract.SearchContract
import com.example.module_home.mvp.presenter.SearchPresenter
import com.example.module_home.mvp.ui.adapter.SubjectAdapter
import com.example.module_home.mvp.ui.entity.SubjectBean
import com.example.module_home.mvp.ui.entity.SubjectItem
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.jvm.JvmField

import me.jessyan.armscomponent.commonres.ui.CommonActivity
import me.jessyan.armscomponent.commonres.view.NoDataView
import me.jessyan.armscomponent.commonres.view.WrapLinearLayout
import me.jessyan.armscomponent.commonsdk.datastore.bean.Search

import org.litepal.LitePal

/**
 * 搜索商品
 */
@Route(path = "/home/SearchActivity")
class SearchActivity : CommonActivity<SearchPresenter>(), SearchContract.View {

    @JvmField
    @BindView(R2.id.et_search)
    var et_search: EditText? = null
    @JvmField
    @BindView(R2.id.iv_clear_et)
    var iv_clear_et: ImageView? = null
    @JvmField
    @BindView(R2.id.tv_search)
    var tv_search: TextView? = null

    @JvmField
    @BindView(R2.id.rl_history)
    var rl_history: RelativeLayout? = null
    @JvmField
    @BindView(R2.id.view_wrap_history)
    var view_wrap_history: WrapLinearLayout? = null

    @JvmField
    @BindView(R2.id.tv_clean)
    var tv_clean: TextView? = null

    @JvmField
    @BindView(R2.id.view_refresh)
    var view_refresh: SmartRefreshLayout? = null
    @JvmField
    @BindView(R2.id.rv_search)
    var rv_search: RecyclerView? = null


    private var adapter: SubjectAdapter<SubjectItem>? = null
    private var footerAdapter: SubjectAdapter<SubjectItem>? = null
    private var textColor: Int = 0
    private var tipColor: Int = 0
    /**
     * One-based page to request next; load-more raises it before searching, and searchOk lowers it
     * again when that request fails.
     */
    private var pageNum = 1
    /**
     * Same list object that the result adapter holds, so it is changed in place and followed by a
     * notify call rather than replaced.
     */
    private var datas: MutableList<SubjectItem> = ArrayList()
    private var footerDatas: MutableList<SubjectItem> = ArrayList()
    private var headNoDataView: NoDataView? = null

    /**
     * Updated by typing, by search() and by history chips; setSearchColor reads it.
     */
    var searchText: String? = null
    private var footerView: View? = null

    @OnClick(R2.id.iv_back2, R2.id.tv_search, R2.id.iv_clean_all_history, R2.id.iv_clear_et)
    fun viewClick(v: View?) {
        // The tv_search branch depends on the label: "搜索" means search now, and any other text
        // (setSearchColor sets "取消" once results are showing) closes the screen.
        when (v!!.id) {
            R.id.iv_back2 -> finish()
            R.id.iv_clean_all_history -> {
                // After every saved term is deleted, reloading the history finds no rows and
                // switches to the empty notice.
                LitePal.deleteAll(Search::class.java)
                loadHistoryStr()
            }
            R.id.tv_search -> {
                if (tv_search!!.text == "搜索") {
                    search()
                } else {
                    finish()
                }
            }
            R.id.iv_clear_et -> {
                et_search!!.setText("")
            }
        }
    }

    /**
     * 执行搜索
     */
    fun search(loadMore: Boolean = false) {
        searchText = et_search!!.text.toString()
        // toString() never returns null, so this check always passes and the empty-text check
        // below is what stops blank searches.
        if (null!=searchText) {
            if ("" == searchText) {
                showToast("搜索内容不能为空")
                return
            }
            // Updates the stored row that already holds this text, or inserts one, so repeat
            // searches don't duplicate history; because rows are ordered by id, a term's place in
            // the history list depends on how LitePal handles that update.
            Search(searchText!!).saveOrUpdate("searchText = ?", searchText)
            // A new search starts at page 1; only load-more asks for the next page.
            if (!loadMore) pageNum = 1
            mPresenter!!.search(pageNum, PAGE_SIZE, searchText!!)
            // Page 1 of the recommendation list is requested again on every search, load-more
            // included.
            mPresenter!!.getSubJectList(1, PAGE_SIZE)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(SearchModule(this))
                .build()
                .inject(this)
    }

    override fun provideContentViewId(): Int = R.layout.activity_search

    override fun initV(savedInstanceState: Bundle?) {
        KeyboardUtils.showSoftInput(et_search!!)
        hideTitleBar()
        rl_history!!.visibility = View.GONE
        showNoData()
        adapter = SubjectAdapter(this, datas)
        // Two-column grid; the no-data header and the recommendation footer are added to this same
        // adapter further down.
        rv_search!!.layoutManager = GridLayoutManager(this, 2)
        rv_search!!.adapter = adapter

        view_refresh!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increment first, then search(true) keeps the new value; for example, with page 2
                // loaded this requests page 3.
                pageNum++
                search(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                search()
            }

        })

        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                ARouter.getInstance().build("/home/GoodsDetailActivity")
                        .withParcelable("productItem", datas[i])
                        .withString("productId", datas[i].id)
                        .navigation()
            }
        })
        // Load-more stays off until searchOk learns there are more pages than the current one.
        view_refresh!!.setEnableLoadMore(false)

        headNoDataView = NoDataView(this)
        headNoDataView?.setContent("未找到相关结果~")
        val padding = ArmsUtils.dip2px(this, 50f)
        headNoDataView?.setPadding(0, padding, 0, padding)
        // A header stays in the list so "no results" can show above the recommendation footer
        // instead of hiding the whole list.
        adapter!!.addHeaderView(headNoDataView)
        // Hidden until showContent sees an empty result list.
        headNoDataView?.visibility = View.GONE

        //footer
        footerView = LayoutInflater.from(this).inflate(R.layout.view_search_footer, null)
        // The footer carries its own nested grid with a separate adapter over footerDatas, filled
        // by getRecommendOk.
        adapter?.addFooterView(footerView)
        val viewFooterRecyler = footerView!!.findViewById<RecyclerView>(R.id.view_footer_recyler)
        footerAdapter = SubjectAdapter(this, footerDatas)
        footerAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                ARouter.getInstance().build("/home/GoodsDetailActivity")
                    .withParcelable("productItem", footerDatas[i])
                    .navigation()
            }

        })

        viewFooterRecyler.layoutManager = GridLayoutManager(this, 2)
        viewFooterRecyler.adapter = footerAdapter

        loadHistoryStr()
        initListener()
        addSearchListener()
    }


    /**
     * 设置搜索按钮的颜色和文本
     */
    private fun setSearchColor() {
        // Shows "搜索" while there is no term or no results, and the cancel label in the tip color
        // only once results exist.
        if (TextUtils.isEmpty(searchText) || datas.isEmpty()) {
            tv_search!!.text = "搜索"
            tv_search!!.setTextColor(textColor)
        } else {
            tv_search!!.text = "取消"
            tv_search!!.setTextColor(tipColor)
        }
    }

    /**
     * 搜索监听
     */
    private fun addSearchListener() {
        et_search!!.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(activity)
                    search()
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the search.
                return false
            }
        })

    }


    private fun initListener() {
        // These colors are 0 until this runs, so setSearchColor depends on initListener having run
        // first in initV.
        textColor = resources.getColor(R.color.public_text_color)
        tipColor = resources.getColor(R.color.public_price_color)
        et_search!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                searchText = s.toString()
                if (TextUtils.isEmpty(searchText)) {
                    // Clearing the text brings back the history list, which replaces whatever
                    // results were on screen.
                    iv_clear_et!!.visibility = View.INVISIBLE

                    //显示历史记录
                    loadHistoryStr()
                } else {
                    iv_clear_et!!.visibility = View.VISIBLE
                }
                // Any edit resets the label to "搜索", so after a change the button searches instead
                // of closing.
                tv_search!!.text = "搜索"
                tv_search!!.setTextColor(textColor)

            }
        })
    }



    private fun loadHistoryStr() {
        //按id降序取出最近的数据
        val strs = LitePal.order("id desc").limit(10).find(Search::class.java)
        if (strs != null) {
            // Trims the table to ten rows: with ids 1 to 15, the ten read are 15 down to 6,
            // strs[9].id is 6, and ids 1 to 5 are deleted.
            if (strs.size >= 10) {
                //只保留10条搜索记录
                LitePal.deleteAll(Search::class.java, "id < ?", strs[9].id.toString())
            }
            if (strs.isEmpty()) {
                showEmptyView(null)
            } else {
                showHistory()
            }
            // Chips are rebuilt from scratch each time, so repeated calls don't stack duplicates.
            view_wrap_history!!.removeAllViews()
            strs.forEach { item ->
                val tv = TextView(activity)
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ArmsUtils.dip2px(activity, 30f))
                tv.gravity = Gravity.CENTER
                tv.text = item.searchText
                tv.setTextColor(Color.parseColor("#7E8388"))
                val padding = ArmsUtils.dip2px(activity, 4f)
                tv.textSize = 14f
                tv.setPadding(padding, 0, padding, 0)
                tv.setBackgroundResource(R.drawable.tag_history_search_bg)
                tv.setOnClickListener {
                    // setText fires afterTextChanged, which resets the label, before search()
                    // reads the same text back from the field.
                    searchText = item.searchText
                    et_search!!.setText(searchText)
                    search()
                }
                view_wrap_history!!.addView(tv, params)
            }
        } else {
            showEmptyView(null)
        }
    }
    override fun searchOk(searchBean: SubjectBean) {
        // Both finish calls run whatever triggered the request, so the refresh and load-more
        // indicators always stop.
        view_refresh!!.finishRefresh()
        view_refresh!!.finishLoadMore()
        // On failure the load-more switch is left as it was, and any data in the response is not
        // applied below.
        if (searchBean.code != 0) {
            showToast(searchBean.message)
            if (pageNum >= 2) {
                // Rolls back the increment from onLoadMore, so the next load-more asks for the
                // same page again; page 1 is never lowered.
                pageNum--
            }
        } else if (searchBean.totalPage <= pageNum) {
            view_refresh!!.setEnableLoadMore(false)
        } else {
            view_refresh!!.setEnableLoadMore(true)
        }
        searchBean.data?.takeIf { searchBean.code == 0 }?.let {
            // Page 1 replaces the earlier results, and later pages are appended to them.
            if (pageNum == 1) {
                datas.clear()
            }
            datas.addAll(it)
        }

        // showContent runs either way; it shows the no-results header when the list is empty, and
        // only a non-empty list switches the label to cancel.
        if (datas.isEmpty()) {
            showContent()
        } else {
            setSearchColor()
            showContent()
        }
        adapter!!.notifyDataSetChange2()

    }

    override fun getRecommendOk(bean: SubjectBean) {
        // Cleared before the code check, so a failed request leaves the footer list empty.
        footerDatas.clear()
        if (bean.code == 0) {
            val data = bean.data
            data?.let {
                footerDatas.addAll(it)
            }
        }else{
            showToast(bean.message)
        }
        footerAdapter?.notifyDataSetChange2()

    }

    fun showHistory() {
        // showHistory, showContent and showEmptyView each show one of the three areas and hide the
        // other two, so the last one called decides the screen.
        nodataView.visibility = View.INVISIBLE
        view_refresh!!.visibility = View.INVISIBLE
        rl_history!!.visibility = View.VISIBLE
    }

    fun showContent() {

        //没搜到数据
        if (datas.isEmpty()) {
            headNoDataView?.visibility = View.VISIBLE
        } else {
            headNoDataView?.visibility = View.GONE
        }
        nodataView.visibility = View.INVISIBLE
        rl_history!!.visibility = View.INVISIBLE
        view_refresh!!.visibility = View.VISIBLE

    }


    override fun showLoading() {
        super.showLoadingDialog()
    }


    override fun hideLoading() {
        super.hideLoadingDialog()
    }


    fun showEmptyView(emptyText: String?) {

        // A null argument falls back to the "no search history" text.
        showNoData(
                if (emptyText == null)
                    "暂无搜索记录~"
                else
                    emptyText)
        rl_history!!.visibility = View.INVISIBLE
        view_refresh!!.visibility = View.INVISIBLE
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


    /**
     * Used as the page size for both the search request and the recommendation request.
     */
    val PAGE_SIZE = 10
}
