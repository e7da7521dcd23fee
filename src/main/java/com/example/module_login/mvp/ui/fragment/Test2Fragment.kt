/*
 * A screen fragment that acts as the view side of Test2Contract: it inflates fragment_test2 as its
 * layout and gets its Test2Presenter through a Dagger component. Messages and activity launches
 * are passed on to ArmsUtils. The data, loading and close callbacks do nothing.
 */
package com.example.module_login.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.module_login.R
import com.example.module_login.di.component.DaggerTest2Component
import com.example.module_login.di.module.Test2Module
import com.example.module_login.mvp.contract.Test2Contract
import com.example.module_login.mvp.presenter.Test2Presenter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class Test2Fragment : BaseFragment<Test2Presenter>() , Test2Contract.View {
    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
        fun newInstance(): Test2Fragment {
            return Test2Fragment()
        }
    }

    /**
     * Builds the component from the shared AppComponent plus a Test2Module holding this fragment,
     * so the graph can supply this fragment as the contract view, then injects this fragment's
     * fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTest2Component
            .builder()
            .appComponent(appComponent)
            .test2Module(Test2Module(this))
            .build()
            .inject(this)
    }

    /**
     * attachToRoot is false, so the inflated view is only returned and not added to container
     * here; container only provides layout params.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_test2, container, false)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(activity,message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }


}
