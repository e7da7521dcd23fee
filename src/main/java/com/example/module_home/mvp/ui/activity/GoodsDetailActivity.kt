/*
 * Shows a product's detail page in a WebView and opens the purchase flow on top of it. The product
 * comes from routing extras, or initV parses it from the subjectStr JSON, and its id goes into the
 * page URL. When the user is logged in, tapping buy asks the presenter for option data. The
 * presenter answers through getPopDataSuccess, which builds or reuses the options dialog, and that
 * dialog's confirm callback routes to the payment screen with the chosen values. Both dialogs are
 * created on first use and kept in fields, so later taps reuse the same instance.
 */
package com.example.module_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.example.module_home.R
import com.example.module_home.R2
import com.example.module_home.di.component.DaggerGoodsDetailComponent
import com.example.module_home.di.module.GoodsDetailModule
import com.example.module_home.mvp.contract.GoodsDetailContract
import com.example.module_home.mvp.presenter.GoodsDetailPresenter
import com.example.module_home.mvp.ui.entity.DetailPopBean
import com.example.module_home.mvp.ui.entity.SubjectItem
import com.example.module_home.mvp.ui.view.dialog.ContactDialog
import com.example.module_home.mvp.ui.view.dialog.GoodsDetailDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import javax.inject.Inject

import kotlin.jvm.JvmField

import me.jessyan.armscomponent.commonres.ui.CommonActivity
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant
import me.jessyan.armscomponent.commonsdk.utils.SpkeyUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@Route(path = "/home/GoodsDetailActivity")
class GoodsDetailActivity : CommonActivity<GoodsDetailPresenter>(),GoodsDetailContract.View {
    @BindView(R2.id.webview)
    @JvmField
    var view_web: WebView? = null
    @BindView(R2.id.wb_progressBar)
    @JvmField
    var pb: ProgressBar? = null
    /**
     * Filled by the ARouter injector from the "productItem" extra; stays null when the launcher
     * passed only subjectStr, until initV parses it.
     */
    @Autowired
    @JvmField
    var productItem: SubjectItem?=null

    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Autowired(name = "subjectStr")
    @JvmField
    var subjectStr: String?=null
    @OnClick(R2.id.btn_buy, R2.id.tv_kefu)
    fun viewClick(v: View?) {
        when (v!!.id) {
            R.id.btn_buy -> {//购买
                // Login is read from the "IS_LOGIN" preference here, while the dialogs use
                // SpkeyUtil.isLogin(); logged-out users go to login with the
                // JUST_FINISH_AFTER_LOGIN doWhat code.
                if (!SPUtils.getInstance().getBoolean("IS_LOGIN",false)) {
                    ARouter.getInstance().build("/login/LoginActivity")
                            .withInt("doWhat", DoWhatConstant.JUST_FINISH_AFTER_LOGIN)
                            .navigation()
                } else {
                    // A missing product falls back to an empty id; getPopDataSuccess is the View
                    // callback that turns the reply into the options dialog.
                    mPresenter!!.getGoodsDetailPop(productItem?.id ?: "")
                }
            }
            R.id.tv_kefu -> {
                showContactDialog()
            }

        }
    }

    var contactDialog: ContactDialog?=null
    var goodsDetailDialog:GoodsDetailDialog?=null

    fun showContactDialog() {
        if (SpkeyUtil.isLogin()) {
            // Copying the field into a local lets the null check smart-cast; a new dialog gets the
            // error handler before its first show.
            val dialog = contactDialog
            if (dialog != null) {
                dialog.showDialog2()
            } else {
                contactDialog = ContactDialog(activity)
                contactDialog!!.setEx(mErrorHandler)
                contactDialog!!.showDialog2()
            }
        }else{
            ARouter.getInstance().build("/login/LoginActivity").navigation()
        }
    }
    fun showGoodsDetailDialog(detailPopBean:DetailPopBean){
        if (SpkeyUtil.isLogin()) {
            // A reused dialog is shown as is, so detailPopBean from later calls is not applied;
            // only the call that creates the dialog fills its content.
            val dialog = goodsDetailDialog
            if (dialog != null) {
                dialog.showDialog2()
            } else {
                goodsDetailDialog = GoodsDetailDialog(activity)
                // Confirm forwards the product, the chosen type and time texts, the count and both
                // option titles to PayActivity, then dismisses; typeIndex, timeIndex and price are
                // not passed on.
                goodsDetailDialog!!.confirmListener = object : GoodsDetailDialog.ConfirmListener {
                    override fun confirmCommit(typeIndex: Int, typeText: String, timeIndex: Int, timeText: String, nums: Int, price: String, type1: String, type2: String) {
                        //回掉中处理下单操作
                        ARouter.getInstance().build("/home/PayActivity")
                                .withParcelable("productItem", productItem)
                                .withString("typeText",typeText)
                                .withString("timeText",timeText)
                                .withInt("nums",nums)
                                .withString("typeHint", type1)
                                .withString("type2Hint", type2)
                                .navigation()
                        goodsDetailDialog!!.dismissDialog2()
                    }
                }
                // Content is filled only when at least two option groups arrive: group 0 supplies
                // the first title and values, group 1 the second; with fewer, the dialog opens
                // without them.
                if(detailPopBean.data.size>=2){
                    val typeHint = detailPopBean.data[0].titleName
                    val typeHint2 = detailPopBean.data[1].titleName
                    goodsDetailDialog!!.setType(typeHint!!,typeHint2!!)
                    goodsDetailDialog!!.setGoodsContent(productItem!!.pic,
                            productItem!!.originalPrice!!,
                            productItem!!.promotionPrice,
                            productItem!!.productSn,
                            detailPopBean.data[0].values,
                            detailPopBean.data[1].values)
                }
                goodsDetailDialog!!.showDialog2()

            }
        }else{
            ARouter.getInstance().build("/login/LoginActivity").navigation()
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGoodsDetailComponent.builder()
                .appComponent(appComponent)
                .goodsDetailModule(GoodsDetailModule(this))
                .build()
                .inject(this)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_goods_detail
    }

    /**
     * Parses subjectStr as SubjectItem JSON only when no parcelable arrived; if both are null,
     * productItem stays null and the URL carries productId=null.
     */
    override fun initV(savedInstanceState: Bundle?) {
        if (productItem == null) {
            if (subjectStr != null) {
                productItem = GsonUtils.fromJson(subjectStr,SubjectItem::class.java)
            }
        }
        mTitleBar.visibility = View.GONE
        initWebView()

    }

    private fun initWebView(){
        view_web!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(mWebView: WebView, newProgress: Int) {
                // At 100 the bar hides; any lower value shows it and sets its progress, so the bar
                // reappears when a new load starts.
                if (newProgress == 100) {
                    //隐藏进度条
                    pb?.visibility = View.GONE
                } else {
                    pb?.visibility = View.VISIBLE
                    pb?.progress = newProgress
                }
                super.onProgressChanged(mWebView, newProgress)
            }

            override fun onReceivedTitle(mWebView: WebView, title: String) {
                if (TextUtils.isEmpty(title)) {
                }
                super.onReceivedTitle(mWebView, title)
            }
        }

        // Page scripts can call androidCallback.close() to finish this activity.
        view_web!!.addJavascriptInterface(JavaMethod(), "androidCallback")
        var url = "https://shop.example/product/details.html"
        val builder = StringBuilder()
        builder.append(url)
        // Example: id 42 yields .../details.html?productId=42&apiversion=v1.0.0&v= followed by the
        // current milliseconds, so the URL differs between loads.
        builder.append("?productId=" + productItem?.id)
        builder.append("&apiversion=" + "v")
        builder.append("1.0.0")
        builder.append("&v=" + System.currentTimeMillis())

        val settings = view_web!!.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // 8 * 1024 * 1024 bytes gives an 8 MB app cache kept in the app's cache directory.
        settings.setAppCacheMaxSize(8 * 1024 * 1024L)
        settings.setAppCachePath(applicationContext.cacheDir.absolutePath)
        settings.allowFileAccess = true

        settings.setAppCacheEnabled(true)
        // Appends ";/pl/app/android/" and the app's version name to the WebView's default user
        // agent.
        settings.userAgentString = settings.userAgentString + ";/pl/app/android/" + AppUtils.getAppVersionName()
        runOnUiThread{
            view_web!!.loadUrl(builder.toString())
        }
    }
    /**
     * An inner class, so close() can reach this activity's finish(); JavascriptInterface methods
     * run on a WebView background thread, not the main thread.
     */
    inner class JavaMethod {
        @JavascriptInterface
        fun close() {
            finish()
        }
    }

    /**
     * Reached after a buy tap while logged in; the dialog method checks login again before
     * showing.
     */
    override fun getPopDataSuccess(detailPopBean: DetailPopBean) {
        showGoodsDetailDialog(detailPopBean)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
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
