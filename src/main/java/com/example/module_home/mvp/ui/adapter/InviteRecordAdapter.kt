/*
 * Binds invite-record rows. Each item is read as an InviteRecordItem, its avatar is loaded with a
 * default placeholder, and its name and registration time are set. listType defaults to
 * VIP_NUMBERS_TYPE and can be changed with setType. It chooses which right-hand columns a row
 * uses: the VIP mode fills tv_right2 with vipContent and tv_right1 with a two-part coloured
 * giveGrade, and any other mode shows only showContent in tv_right3.
 */
package com.example.module_home.mvp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_home.R
import com.example.module_home.mvp.ui.entity.InviteRecordItem
import com.example.module_home.mvp.ui.fragment.VipCountFragment

class InviteRecordAdapter<T>(context: Context?, datas: List<T>?) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_invite_record,datas) {

    /**
     * Read on every bind, so after setType the caller must refresh the list for existing rows to
     * change.
     */
    var listType = VipCountFragment.Type.VIP_NUMBERS_TYPE
    fun setType(type : VipCountFragment.Type){
        this.listType = type
    }

    override fun convert(helper: BaseViewHolder?, item: T) {
        // The unchecked cast throws at runtime if an item is not an InviteRecordItem, whatever T
        // is declared as.
        val entity = item as InviteRecordItem
        if (helper != null) {
            Glide.with(mContext)
                    .load(entity.headIcon)
                    .apply(RequestOptions().placeholder(R.drawable.public_default_header_icon))
                    .into(helper.getView(R.id.iv_head))
            helper.setText(R.id.tv_name,entity.nickName)
            helper.setText(R.id.tv_date,entity.regTime)
            if (listType == VipCountFragment.Type.VIP_NUMBERS_TYPE){
                // GONE removes tv_right3 from the layout entirely, unlike the setVisible calls in
                // the other branch.
                helper.getView<View>(R.id.tv_right3).visibility = View.GONE
                helper.setText(R.id.tv_right2,entity.vipContent)
                // For example, "12ab" splits into "12", shown red at 15, and "ab", shown plain; a
                // value of one character is shown plain. A null giveGrade leaves tv_right1
                // unchanged.
                entity?.giveGrade?.let {
                    // Highlight everything except the last two characters
                    val beforeMount = it.substring(0 ,maxOf(it.length - 2, 0))
                    // The tail starts where the highlighted part ends, so a value of two
                    // characters or fewer is shown wholly plain.
                    val another = it.substring(beforeMount.length)
                    helper.setText(R.id.tv_right1, SpanUtils()
                            .append(beforeMount)
                            .setForegroundColor(Color.parseColor("#FF4747"))
                            .setFontSize(15,true)
                            .append(another)
                            .create())
                }
            } else{
                // In this library setVisible(false) makes a view invisible, so the VIP columns
                // keep their space. A null showContent is shown as empty text.
                helper.setVisible(R.id.tv_right1,false)
                helper.setVisible(R.id.tv_right2,false)
                helper.setVisible(R.id.tv_right3,true)
                helper.setText(R.id.tv_right3,entity.showContent ?: "")
            }

        }
    }
}
