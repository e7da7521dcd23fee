/*
 * Displays a centered, fading rules popup. initView fills it with a default numbered rule list,
 * and setContent can replace that with a caller-supplied title and text. setContent writes to the
 * views that initView binds, so initView must run first. The only click handled is the close icon.
 */
package com.example.module_home.mvp.ui.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.module_home.R

import me.jessyan.armscomponent.commonres.dialog.BaseDialog

class ClockRuleDialog(context: Activity?) : BaseDialog(context, R.style.public_DialogTheme), View.OnClickListener {

    private var iv_close: ImageView? = null
    private var tv_rule: TextView? = null
    private var tv_title: TextView? = null

    override fun initView() {
        setContentView(R.layout.dialog_clock_rule)
        setWindowAnimtaion(me.jessyan.armscomponent.commonres.R.style.public_AnimationFade)
        setCancelable(true)
        getWindow().setGravity(Gravity.CENTER)
        tv_rule = findViewById(R.id.tv_rule)
        iv_close = findViewById(R.id.iv_close)
        iv_close!!.setOnClickListener(this)
        // Each rule ends with a newline so the TextView shows one rule per line.
        val builder = StringBuilder(" 1、用户每日打卡完成（看完视频即打卡成功），即可获得当日现金奖励；\n")
        builder.append("2、若连续打卡999次可享受399/年会员权益；\n")
        builder.append("3、分享好友或朋友圈可减少打卡次数；\n")
        builder.append("4、每个用户仅限使用1个账号参与签到（同一平流账号、手机号、移动终端、同一支付账号均视为同一账号）\n")
        builder.append("5、本活动与设备生产商Apple Inc.公司无关；")
        tv_rule!!.text = builder
        tv_title = findViewById(R.id.tv_rule_hint)
    }

    fun setContent(title: String, content: String?): ClockRuleDialog {
        tv_title!!.text = title
        if (content != null) {
            // Turns the two characters backslash and n into a real line break, so "a\\nb" shows as
            // two lines. A null content keeps the default rules, but the title is still set.
            tv_rule!!.text = content.replace("\\n", "\n")
        }
        return this
    }


    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.iv_close -> {
                dismissDialog2()
            }
        }
    }

}
