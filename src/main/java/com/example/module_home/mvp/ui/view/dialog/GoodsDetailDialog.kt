/*
 * A bottom-anchored dialog where the user picks a product type, a period and a quantity, then
 * confirms a purchase. After initView binds the views and the quantity watcher, the caller fills
 * in the product with setGoodsContent, which stores the member unit price and builds one tappable
 * tag per type and per period, and may set the two labels with setType. Tag taps rewrite the
 * shared selection pairs typeIndex/typeText and timeIndex/timeText, and the minus and plus icons
 * step num through the text field. Confirm turns the typed quantity and unitPrice into a total and
 * hands every selection to confirmListener.
 */
package com.example.module_home.mvp.ui.view.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.example.module_home.R
import com.jess.arms.utils.ArmsUtils

import me.jessyan.armscomponent.commonres.dialog.BaseDialog
import me.jessyan.armscomponent.commonres.view.WrapLinearLayout
import me.jessyan.armscomponent.commonsdk.utils.math.BigDecimalUtils

class GoodsDetailDialog(context: Activity?) : BaseDialog(context, R.style.public_DialogTheme), View.OnClickListener {

    /**
     * View fields stay null until initView binds them, and the later methods dereference them with
     * !!, so setGoodsContent, setType and clicks must come after initView.
     */
    var iv_logo: ImageView? = null
    var tv_market_price: TextView? = null
    var tv_vip_price: TextView? = null
    var tv_code: TextView? = null

    var unitPrice:String?=null
    /**
     * Cached quantity, starting at 1; it is re-read from et_nums on each step and on confirm, so
     * the field is what counts.
     */
    var num = 1
    /**
     * -1 means nothing is selected; it stays -1 with an empty text if the matching list is null or
     * empty, and confirmCommit then receives those values.
     */
    var typeIndex = -1
    var typeText = ""
    var timeIndex = -1
    var timeText = ""
    var view_wrap_type: WrapLinearLayout? = null
    var view_wrap_date: WrapLinearLayout? = null
    var tv_type1: TextView? = null
    var tv_type2: TextView? = null
    private var tv_type_text: TextView? = null

    var et_nums: EditText? = null
    var iv_sub: ImageView? = null
    var iv_add: ImageView? = null
    var btn_confirm: Button? = null

    /**
     * Optional; if it is unset, confirm still computes the total but nobody is told.
     */
    var confirmListener: ConfirmListener? = null

    override fun initView() {
        setContentView(R.layout.dialog_buy_goods_detail)
        setWindowAnimtaion(me.jessyan.armscomponent.commonres.R.style.public_AnimationDialogBottom)
        // Full screen width with content height, which together with the bottom gravity gives a
        // sheet along the bottom edge.
        setLayoutWidthHeight(ArmsUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        getWindow().setGravity(Gravity.BOTTOM)
        iv_logo = findViewById(R.id.iv_logo)
        tv_market_price = findViewById(R.id.tv_market_price)
        tv_vip_price = findViewById(R.id.tv_vip_price)
        tv_code = findViewById(R.id.tv_code)
        view_wrap_type = findViewById(R.id.view_type)
        view_wrap_date = findViewById(R.id.view_date)
        tv_type1 = findViewById(R.id.tv_type1)
        tv_type2 = findViewById(R.id.tv_type2)
        tv_type_text = findViewById(R.id.tv_type_text)
        et_nums = findViewById(R.id.et_nums)
        iv_sub = findViewById(R.id.iv_sub)
        iv_sub!!.setOnClickListener(this)
        iv_add = findViewById(R.id.iv_add)
        iv_add!!.setOnClickListener(this)
        btn_confirm = findViewById(R.id.btn_confirm)
        btn_confirm!!.setOnClickListener(this)
        initEditNumListener()
    }

    private fun initEditNumListener() {
        et_nums!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Quantity never drops to 0; the minus icon reflects whether it can still decrease
                if (s != null) {
                    if (s.toString() == "0") {
                        // Replacing "0" fires this watcher again with "1", and that pass resets
                        // the minus icon.
                        et_nums!!.setText("1")
                    } else if (s.toString() == "1") {
                        iv_sub!!.setImageResource(R.mipmap.goods_sub_icon)
                    } else {
                        iv_sub!!.setImageResource(R.mipmap.sub_blue_icon)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

        })
    }

    fun setGoodsContent(url: String?, marketPrice: String, vipPrice: String?, code: String?, typeList: List<String>?, periodList: List<String>?) {
        // Kept as a string until confirm multiplies it by the quantity.
        unitPrice=vipPrice
        Glide.with(context).load(url).into(iv_logo!!)
        tv_market_price!!.text = "市场价 ¥${marketPrice}"
        // SpanUtils styles the segment appended just before each setter, so " ¥" gets the price
        // colour and the price itself gets both the colour and size 15, while the leading label
        // stays plain.
        val spanUtils = SpanUtils().append("会员价").append(" ¥").setForegroundColor(context.resources.getColor(R.color.public_price_color)).append(vipPrice!!).setFontSize(15, true).setForegroundColor(context.resources.getColor(R.color.public_price_color))
        tv_vip_price!!.text = spanUtils.create()
        tv_code!!.text = "编号${code}"
        setTag(typeList, view_wrap_type, true)
        setTag(periodList, view_wrap_date, false)
    }

    /**
     * Adds one fixed 100×30 dp single-line tag per entry and preselects the first, recording it in
     * the type pair or the period pair according to isTypeIndex. The click handlers find the old
     * selection by child position in the container, so a tag's list index must match its child
     * index, which holds only if the container had no other children.
     */
    private fun setTag(list: List<String>?, view_wrap: WrapLinearLayout?, isTypeIndex: Boolean) {
        if (list != null) {
            for ((index, str) in list.withIndex()) {
                val tag_item = TextView(context)
                val params = ViewGroup.LayoutParams(ArmsUtils.dip2px(context, 100f), ArmsUtils.dip2px(context, 30f))
                tag_item.gravity = Gravity.CENTER
                tag_item.text = str
                tag_item.isSingleLine = true
                tag_item.ellipsize = TextUtils.TruncateAt.MARQUEE
                if (index == 0) {
                    if (isTypeIndex) {
                        typeText = str
                        typeIndex = 0
                    } else {
                        timeText = str
                        timeIndex = 0
                    }
                    tag_item.setBackgroundResource(R.drawable.tag_bg_goods_detail_select)
                } else {
                    tag_item.setBackgroundResource(R.drawable.tag_bg_goods_detail_unselect)
                }
                tag_item.setOnClickListener {
                    // Tapping the tag that is already selected does nothing, so one tag always
                    // stays selected. For example, with typeIndex 0 and a tap on tag 2, tag 2 gets
                    // the selected background, child 0 gets the unselected one, and typeIndex
                    // becomes 2.
                    if (isTypeIndex && index == typeIndex) {
                        return@setOnClickListener
                    }
                    if (isTypeIndex) {
                        typeText = str
                        tag_item.setBackgroundResource(R.drawable.tag_bg_goods_detail_select)
                        view_wrap_type!!.getChildAt(typeIndex).setBackgroundResource(R.drawable.tag_bg_goods_detail_unselect)
                        typeIndex = index
                    } else {
                        // Same no-op rule for the period tags, checked inside this branch rather
                        // than up front.
                        if (timeIndex == index) {
                            return@setOnClickListener
                        }
                        timeText = str
                        tag_item.setBackgroundResource(R.drawable.tag_bg_goods_detail_select)
                        view_wrap_date!!.getChildAt(timeIndex).setBackgroundResource(R.drawable.tag_bg_goods_detail_unselect)
                        timeIndex = index
                    }
                }
                view_wrap!!.addView(tag_item, params)
            }
        }
    }

    fun setType(type1Text: String, type2Text: String) {
        tv_type1!!.text = type1Text
        tv_type2!!.text = type2Text
        // The summary line repeats both labels after a fixed prefix.
        tv_type_text!!.text = "选择 ${type1Text} ${type2Text}"
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_confirm -> {
                // Reads the field rather than trusting num, because the user may have typed a
                // value directly; an empty or out-of-range entry is not confirmed.
                num = et_nums!!.text.toString().toIntOrNull() ?: return
                // Total is quantity times the member unit price, to the cent, e.g. 3 × "19.9"
                // gives "59.70". Throws if setGoodsContent was never called, since unitPrice is
                // null until then.
                val totalPrice=BigDecimalUtils.isDouble(num.toDouble()*unitPrice!!.toDouble())
                // The last two arguments are the labels from setType, read back from their views.
                confirmListener?.confirmCommit(typeIndex, typeText, timeIndex, timeText, num, totalPrice,tv_type1?.text.toString(),tv_type2?.text.toString())

            }
            R.id.iv_add -> {
                addOrSub(true)
            }
            R.id.iv_sub -> {
                addOrSub(false)
            }
        }
    }

    private fun addOrSub(isAdd: Boolean) {
        // Re-reads the field before stepping so manual edits are respected (an empty or
        // out-of-range entry steps from the last quantity read); the minus step stops at 1.
        num = et_nums!!.text.toString().toIntOrNull() ?: num
        // Stepping down from 1 is skipped, so the field keeps "1" and the watcher leaves the icon
        // unchanged; stepping up has no upper bound here.
        if (isAdd || num > 1) {
            num = if (isAdd) num + 1 else num - 1
            et_nums!!.setText(num.toString())
        }
    }




    /**
     * Receives both selections as index and text, the quantity, the total as a string, and the two
     * type labels.
     */
    interface ConfirmListener {
        fun confirmCommit(typeIndex: Int, typeText: String, timeIndex: Int, timeText: String, nums: Int, price: String,type1Text:String,type2Text:String)
    }

}
