/*
 * Shows the result of a payment. initV changes the title, button text, hint and icon only when
 * isPaySuccess is true, and otherwise leaves the layout's content unchanged. The left button opens
 * the main activity at the order page and passes the outcome. The right button and the menu text
 * go to the main activity after a success or close this screen after a failure. No Dagger
 * component is set up, so the presenter type P has nothing injected here.
 */
package com.example.module_home.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_home.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

import kotlin.jvm.JvmField

import me.jessyan.armscomponent.commonres.ui.CommonActivity
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant

/**
 * 支付结果页面
 */
@Route(path = "/home/PayResultActivity")
class PayResultActivity<P :IPresenter>:CommonActivity<P>() {
    /**
     * Filled by ARouter from the intent extra "isPaySuccess" before initV reads it.
     */
    @Autowired(name = "isPaySuccess")
    @JvmField
    var isPaySuccess = false

    @BindView(R.id.tv_name)
    @JvmField
    var tv_name :TextView? = null
    @BindView(R.id.tv_order_hint)
    @JvmField
    var tv_order_hint:TextView? = null
    @BindView(R.id.iv_icon)
    @JvmField
    var iv_icon:ImageView? = null
    @BindView(R.id.btn_right)
    @JvmField
    var btn_right :Button? = null

    @OnClick(R.id.btn_left,R.id.btn_right,R.id.tv_menu)
    fun viewClick(view :View?){
        when(view!!.id){
            R.id.btn_left -> {
                ARouter.getInstance()
                        .build("/app/MainActivity")
                        .withInt("doWhat",DoWhatConstant.GO_ORDER_PAGE)
                        .withInt("payStatus",if (isPaySuccess) 0 else 1)
                        .navigation()
            }
            // The menu label is set to "完成" in initV, so tapping it acts the same as the right
            // button.
            R.id.btn_right,R.id.tv_menu -> {
                if (isPaySuccess){
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }else{
                    finish()
                }
            }
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_pay_result
    }

    override fun initV(savedInstanceState: Bundle?) {
        // Hides the back icon and shows the menu text in its place, so the on-screen exits go
        // through viewClick.
        mIvBack.visibility = View.INVISIBLE
        tvMenu.visibility = View.VISIBLE
        tvMenu!!.text = "完成"
        tvTitle!!.text = "支付结果"
        // Only the success case changes views, so a failed payment shows the layout's default text
        // and icon.
        if (isPaySuccess){
            btn_right!!.setText("继续逛逛")
            tv_name!!.setText("支付成功")
            tv_order_hint!!.visibility = View.INVISIBLE
            iv_icon!!.setImageResource(R.mipmap.pay_result_success_icon)
        }
    }

    /**
     * Left empty, so no presenter or other dependency is injected into this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        
    }


}
