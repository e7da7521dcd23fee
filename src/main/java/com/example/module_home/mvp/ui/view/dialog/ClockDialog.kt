/*
 * Shows a centered, fading popup that confirms a clock-in or, after setReceiveContent, a
 * successful claim, and reports a tap on btn_todo back through OnClick. initView inflates the
 * layout, binds the views and always starts in the clock-in state. setReceiveContent then changes
 * the texts and the isClock flag, so it must be called after initView. The flag left by whichever
 * of the two states ran last is the value handed to the listener.
 */
package com.example.module_home.mvp.ui.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.example.module_home.R

import me.jessyan.armscomponent.commonres.dialog.BaseDialog

class ClockDialog(context: Activity?) : BaseDialog(context, R.style.public_DialogTheme), View.OnClickListener {

    private var tv_title: TextView? = null
    private var tv_content: TextView? = null
    private var btn_todo: Button? = null
    /**
     * True while the clock-in texts are shown and false after setReceiveContent; onClick passes it
     * to the listener.
     */
    private var isClock = true
    private var tv_subtitle: TextView? = null
    private var iv_close: ImageView? = null

    var onClick: OnClick? = null

    override fun initView() {
        setContentView(R.layout.dialog_clock_success)
        setWindowAnimtaion(me.jessyan.armscomponent.commonres.R.style.public_AnimationFade)

        setLayoutWidthHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setCancelable(true)
        getWindow().setGravity(Gravity.CENTER)

        tv_title = findViewById(R.id.tv_clock_title)
        tv_content = findViewById(R.id.tv_content)
        btn_todo = findViewById(R.id.btn_todo)
        tv_subtitle = findViewById(R.id.tv_sub_title)
        iv_close = findViewById(R.id.iv_close)
        iv_close?.setOnClickListener(this)
        btn_todo!!.setOnClickListener(this)
        setClockSuccess()
    }

    fun setReceiveContent(): ClockDialog {
        isClock = false
        tv_title!!.text = "领取成功"
        tv_subtitle!!.text = "您可继续参与打卡\n加入会员费全额返还计划"
        return this
    }

    private fun setClockSuccess(): ClockDialog {
        isClock = true
        tv_title!!.text = "打卡成功"

        // SpanUtils applies each setter to the segment appended just before it, so the font size
        // (24, true meaning dp), link colour and bold all apply only to the "1"; the text before
        // and after it stays plain.
        val utils = SpanUtils()
            .append("减免").append("1").setFontSize(24, true)
        tv_subtitle!!.text = utils.setForegroundColor(context.resources.getColor(R.color.public_linkColor))
            .setBold()
            .append("次打卡次数")
            .create()
        return this
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.btn_todo -> {
                // The dismiss request comes before the listener call, so the listener runs after
                // the dialog has been asked to close.
                dismissDialog2()

                if (null != onClick) {
                    onClick?.onClick(isClock)
                }
            }
            R.id.iv_close -> {
                dismissDialog2()
            }
        }
    }

    interface OnClick {
        fun onClick(isClock: Boolean)
    }
}
