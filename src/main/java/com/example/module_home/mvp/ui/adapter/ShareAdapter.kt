/*
 * Renders share cards, one per background image URL in the list, each overlaid with the inviter's
 * avatar, nickname and a QR code. Inviter details and share URLs come either from the secondary
 * constructor or from setData2. Only setData2 builds the two QR bitmaps, so cards have no QR image
 * before it runs. The first card pairs qrCode2 with light text and the second pairs qrCode1 with
 * darker text, while later positions get no QR or colour update.
 */
package com.example.module_home.mvp.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_home.R
import com.example.module_home.mvp.ui.entity.InviteGiftData
import com.jess.arms.utils.ArmsUtils

import me.jessyan.armscomponent.commonsdk.utils.bitmap.QRCode

class ShareAdapter<T>(context: Context, datas: MutableList<T>?) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_invite_friend, datas) {

    /**
     * QR bitmaps stay null until setData2 builds them from the share URLs.
     */
    private var qrCode1 : Bitmap? = null
    private var qrCode2 : Bitmap? = null
    private var nickName : String ? = null
    private var headUrl : String ? = null
    private var shareUrl1 : String ? = null
    private var shareUrl2 : String ? = null

    constructor(context: Context, datas: MutableList<T>?,nickName : String ? , headUrl : String ?,shareUrl1 : String ? , shareUrl2 : String ?):this(context,datas){
        this.nickName = nickName
        this.headUrl = headUrl
        this.shareUrl1 = shareUrl1
        this.shareUrl2 = shareUrl2
    }

    /**
     * Only updates the fields and does not notify the adapter, so cards already bound change only
     * after the caller refreshes.
     */
    fun setData2(bean: InviteGiftData){
        nickName = bean.nickName
        headUrl = bean.headIcon
        shareUrl1 = bean.shareList?.shareUrl1
        shareUrl2 = bean.shareList?.shareUrl2
        qrCode1 = QRCode.createQRCode(shareUrl1)
        qrCode2 = QRCode.createQRCode(shareUrl2)
    }
    override fun convert(helper: BaseViewHolder?, item: T) {
        if (helper != null) {
            helper.setVisible(R.id.ll_load, true)
            // Each item is cast to String and used as the card's background image URL.
            val url = item as String
            Glide.with(mContext).load(url).into(helper.getView(R.id.iv_share_bg))
            Glide.with(mContext).load(headUrl)
                    .apply(RequestOptions().placeholder(R.drawable.public_default_header_icon))
                    .into(helper.getView(R.id.iv_head))
            helper.setText(R.id.tv_name, nickName)

            // adapterPosition picks the style, so the first two positions get different share
            // links and text colours.
            if (helper.adapterPosition == 0) {
                helper.setImageBitmap(R.id.iv_qr_logo, qrCode2)
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.public_white))
                helper.setTextColor(R.id.tv_hint, Color.parseColor("#E0E1E4"))
            } else if (helper.adapterPosition == 1){
                helper.setImageBitmap(R.id.iv_qr_logo,qrCode1)
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.public_text_color))
                helper.setTextColor(R.id.tv_hint, Color.parseColor("#ff7e7e7e"))
            }
        }


        if (helper == null){
            throw NullPointerException()
        }
            // Only the last card gets a 15dp right margin (at density 3 that is 45px); the others
            // get none.
            val cl_card = helper.getView<View>(R.id.content) as ConstraintLayout
            // The cast holds only when content is the item's root view inside the RecyclerView,
            // because only then are its params RecyclerView.LayoutParams.
            val params = cl_card.layoutParams as RecyclerView.LayoutParams
            params.rightMargin = if (helper.adapterPosition == data.size - 1) ArmsUtils.dip2px(mContext , 15f) else 0
        }
}
