/*
 * Shows a paged list of invite records in one of two modes, chosen by the Type passed to
 * newInstance and read back in initData. initData wires up the adapter, the empty view and the
 * refresh layout. It then calls autoRefresh, which triggers onRefresh to ask the presenter for
 * page 1; onLoadMore asks for the next page. The presenter answers through getInviteRecordSuccess,
 * which finishes both refresh states, rolls pageNum back on an error code, and otherwise replaces
 * or appends rows in the shared datas list. pageNum is shared state between the listener and that
 * callback, so each request and its result must pair up in order.
 */
package com.example.module_home.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView

import com.example.module_home.R
import com.example.module_home.R2
import com.example.module_home.di.component.DaggerVipCountComponent
import com.example.module_home.di.module.VipCountModule
import com.example.module_home.mvp.contract.VipCountContract
import com.example.module_home.mvp.presenter.VipCountPresenter
import com.example.module_home.mvp.ui.adapter.InviteRecordAdapter
import com.example.module_home.mvp.ui.entity.InviteRecordBean
import com.example.module_home.mvp.ui.entity.InviteRecordItem
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.jvm.JvmField

import me.jessyan.armscomponent.commonres.ui.CommonFragment
import me.jessyan.armscomponent.commonres.view.NoDataView
import me.jessyan.armscomponent.commonres.view.refreshhead.RefreshHeadView

class VipCountFragment : CommonFragment<VipCountPresenter>(), VipCountContract.View {

    @BindView(R2.id.view_recyler)
    @JvmField
    var view_recyler: RecyclerView? = null

    @BindView(R2.id.view_refresh)
    @JvmField
    var view_refresh: SmartRefreshLayout? = null

    /**
     * Rows requested per page; passed with pageNum on every presenter call.
     */
    val PAGE_SIZE = 10


    private var adapter: InviteRecordAdapter<InviteRecordItem>? = null
    /**
     * Changed in place by getInviteRecordSuccess, after which the adapter is notified.
     */
    private var datas: MutableList<InviteRecordItem>? = ArrayList()
    /**
     * 1-based page of the last request; reset on refresh, incremented on load more, rolled back on
     * failure.
     */
    var pageNum = 1
    var type: Type = Type.VIP_NUMBERS_TYPE

    /**
     * value is sent to the presenter as the list type: 1 for VIP numbers, 0 for invite records.
     */
    enum class Type(var value: Int) {
        VIP_NUMBERS_TYPE(1), INVITE_RECORD_TYPE(0)
    }

    companion object {
        /**
         * Stores type under "type", the key that initData reads back.
         */
        fun newInstance(type: Type): VipCountFragment {
            val fragment = VipCountFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVipCountComponent
            .builder()
            .appComponent(appComponent)
            .vipCountModule(VipCountModule(this))
            .build()
            .inject(this)

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_vip_count, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // 读取传入的列表类型
        if (arguments != null) {
            type = arguments!!.getSerializable("type") as Type

        }

        val manager = LinearLayoutManager(mContext)
        for (i in 1..5) {

        }
        adapter = InviteRecordAdapter<InviteRecordItem>(mContext, datas)
        adapter?.setType(type)

        val view = NoDataView(mContext)
        // The empty-view text differs per mode; both modes use the same icon.
        if (type == Type.INVITE_RECORD_TYPE) {
            view.setContent(R.mipmap.no_vip_friend_icon, "暂无邀请记录")
        } else {
            view.setContent(R.mipmap.no_vip_friend_icon, "暂无好友开通会员")
        }
        adapter!!.setEmptyView(view)
        view_recyler!!.layoutManager = manager
        view_recyler!!.adapter = adapter

        view_refresh!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                mPresenter!!.getInviteRecord(pageNum, PAGE_SIZE, type.value)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                mPresenter!!.getInviteRecord(pageNum, PAGE_SIZE, type.value)
            }
        })

        view_refresh?.setRefreshHeader(
            RefreshHeadView(
                activity,
                null,
                0,
                R.drawable.public_refresh_head_white
            )
        )

        // Load more stays off until a successful page shows that more pages remain.
        view_refresh?.setEnableLoadMore(false)
        // Triggers onRefresh, so the first fetch of page 1 happens here.
        view_refresh!!.autoRefresh()

    }

    override fun getInviteRecordSuccess(bean: InviteRecordBean) {
        view_refresh!!.finishLoadMore()
        view_refresh!!.finishRefresh()

        if (bean.code != 0) {
            showToast(bean.message)
            // Undoes the load-more increment, e.g. a failed page 3 leaves pageNum at 2; page 1 is
            // never decremented.
            if (pageNum >= 2) {
                pageNum--
            }
        } else {
            // A first page replaces the list instead of being appended to old rows.
            if (pageNum == 1) {
                datas?.clear()
            }
            // E.g. totalPage 3: after page 3 loads, load more turns off; after page 2 it stays on.
            if (pageNum >= bean.totalPage) {
                view_refresh?.setEnableLoadMore(false)
            } else {
                view_refresh?.setEnableLoadMore(true)
            }
            // Only a successful page is appended, so a failed one is fetched again on load more.
            bean.data?.let { datas?.addAll(it) }
        }
        // Runs on both branches, after datas may have changed.
        adapter!!.notifyDataSetChanged()
    }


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

    }

    override fun setData(data: Any?) {
    }


}
