/*
 * Centered hint dialog that tells the user which membership tier (99, 199 or 399) they can claim,
 * and reports the button they press to a caller-supplied OnClick. initView caches the views and
 * sends all four clickable views to onClick. setType must run after initView, because it writes to
 * those views with !!, and it records vipType for the callbacks. setType and setContent both
 * return the dialog for chaining.
 */
package com.example.module_home.mvp.ui.view.dialog

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.example.module_home.R

import me.jessyan.armscomponent.commonres.dialog.BaseDialog

class TobeVipHintDialog (context: Activity?) : BaseDialog(context, R.style.public_DialogTheme),
    View.OnClickListener {

    private var tv_title:TextView?=null

    private var tv_content:TextView?=null

    private var btn_receive: Button?=null

    private var cl_bg:ConstraintLayout?=null

    private var iv_close:ImageView?=null

    private var btn_left:Button?=null

    private var btn_right:Button?=null

    /**
     * Reported to OnClick; stays TYPE_99 if setType is never called.
     */
    private var vipType:VipType = VipType.TYPE_99

    var onClick:OnClick?=null

    override fun initView() {
        setContentView(R.layout.dialog_tobevip_hint)
        setWindowAnimtaion(me.jessyan.armscomponent.commonres.R.style.public_AnimationFade)
        setCancelable(true)
        getWindow().setGravity(Gravity.CENTER)

        cl_bg = findViewById(R.id.cl_bg)
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        btn_receive = findViewById(R.id.btn_receive)
        btn_left = findViewById(R.id.btn_left)
        btn_right = findViewById(R.id.btn_right)
        iv_close = findViewById(R.id.iv_close)


        btn_left!!.setOnClickListener(this)
        btn_right!!.setOnClickListener(this)
        btn_receive!!.setOnClickListener(this)
        iv_close!!.setOnClickListener(this)
    }


    /**
     * Sets the tier text and background, then builds the title from a fixed prefix, times in bold
     * 24dp text and a fixed suffix; with the default times of 0, the count shows as 0.
     */
    fun setType(vipType:VipType ,times:Int=0):TobeVipHintDialog{
        this.vipType = vipType
        when (vipType) {
            VipType.TYPE_99 -> {
                tv_content!!.text = "您可领取99元专享会员，任选平台一项会员，享一年会员权益；也可继续打卡升级199/399会员享更多权益。"
                cl_bg!!.setBackgroundResource(R.mipmap.dialog_tobevip_99_hint_bg)
            }
            VipType.TYPE_199 -> {
                tv_content!!.text = "您可领取199元超值会员，任选平台三项会员，享一年会员权益；也可继续打卡升级399会员享更多权益。"
                cl_bg!!.setBackgroundResource(R.mipmap.dialog_tobevip_199_hint_bg)
            }
            VipType.TYPE_399 -> {
                // Only this tier makes btn_receive visible; for the other tiers it keeps the
                // visibility set by the layout.
                btn_receive?.visibility = View.VISIBLE
                tv_content!!.text = "您可领取399元至尊会员，任选平台十大会员，享一年会员权益；邀请好友开通会员参加会员费全额返还计划，同时获得更高比例返佣活动。"
                cl_bg!!.setBackgroundResource(R.mipmap.dialog_tobevip_399_hint_bg)
            }
        }
        tv_title!!.text = SpanUtils()
            .append("恭喜你打卡").append(times.toString()).setFontSize(24,true).setBold()
            .append("次").create()
        return this;
    }

    /**
     * Replaces the title, not tv_content, so calling it after setType overwrites the spanned count
     * title; when the view is missing it does nothing.
     */
    fun setContent(des:String):TobeVipHintDialog{
        tv_title?.text = des
        return this
    }



    /**
     * btn_receive and btn_left both report onClickReceive, btn_right reports onClickClock, and
     * iv_close reports nothing; with onClick null, every button only closes the dialog.
     */
    override fun onClick(v: View?) {
        dismissDialog2()
        when (v!!.id) {
            R.id.iv_close -> {
                dismissDialog2()
            }
            R.id.btn_receive -> {
                dismissDialog2()
                onClick?.onClickReceive(vipType)
            }
            R.id.btn_left -> {
                dismissDialog2()
                onClick?.onClickReceive(vipType)
            }
            R.id.btn_right -> {
                dismissDialog2()
                onClick?.onClickClock(vipType)
            }
        }
    }

    interface OnClick{
        fun onClickReceive(vipType:VipType)
        fun onClickClock(vipType:VipType)
    }

    enum class VipType{
        TYPE_99,TYPE_199,TYPE_399
    }
}
