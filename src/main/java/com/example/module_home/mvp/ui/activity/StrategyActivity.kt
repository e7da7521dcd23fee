/*
 * Shows a web page in the shared web-view screen, reachable through the route
 * "/home/StrategyActivity", and lets that page close the screen. The Dagger setup supplies the
 * presenter. The remaining view-contract methods map loading, messages, navigation and closing
 * onto the base class's dialog helpers, ArmsUtils and finish.
 */
package com.example.module_home.mvp.ui.activity

import android.content.Intent
import android.webkit.JavascriptInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_home.R
import com.example.module_home.di.component.DaggerStrategyComponent
import com.example.module_home.di.module.StrategyModule
import com.example.module_home.mvp.contract.StrategyContract
import com.example.module_home.mvp.presenter.StrategyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import me.jessyan.armscomponent.commonres.ui.CommonWebViewActivity

@Route(path = "/home/StrategyActivity")
class StrategyActivity : CommonWebViewActivity<StrategyPresenter>(),StrategyContract.View{

    /**
     * Returns a new JavaMethod on each call. It is the object the base class gets for page-to-app
     * calls.
     */
    override fun getJavaMethod(): Any {
        return JavaMethod()
    }

    /**
     * Builds the component from the app component and a StrategyModule bound to this view, then
     * injects this activity, so injected fields are only set after this runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStrategyComponent.builder().appComponent(appComponent)
                .strategyModule(StrategyModule(this))
                .build()
                .inject(this)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_strategy
    }

    override fun dealWithUrl() {
        super.dealWithUrl()
    }

    /**
     * Nothing is loaded here, so what is shown comes from the base web-view setup.
     */
    override fun loadData() {

    }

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

    // Exposed to the page's JavaScript
    inner class JavaMethod{
        /**
         * Because JavaMethod is an inner class, close finishes the enclosing StrategyActivity
         * rather than some other screen.
         */
        @JavascriptInterface
        fun close(){
            finish()
        }
    }
}
