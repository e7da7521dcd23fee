/*
 * Bottom-docked dialog that shows a shareable card (background image, avatar, nickname and QR
 * code) and shares a snapshot of it through ShareUtil. initView inflates the layout, caches each
 * view in a nullable field and wires the clicks. setData then fills the card and picks text colors
 * from ShareType. A share click captures view_share_img with BitmapUtil.viewShot and hands the
 * bitmap, together with umShareListener, to ShareUtil.share. setData and the click path use the
 * cached views with !!, so initView must have run before them.
 */
package com.example.module_home.mvp.ui.view.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.module_home.R
import com.jess.arms.utils.ArmsUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import me.jessyan.armscomponent.commonres.dialog.BaseDialog
import me.jessyan.armscomponent.commonsdk.utils.bitmap.BitmapUtil
import me.jessyan.armscomponent.commonsdk.utils.bitmap.QRCode
import me.jessyan.armscomponent.commonsdk.utils.share.ShareOnlyImageBean
import me.jessyan.armscomponent.commonsdk.utils.share.ShareUtil

class ShareGiftDialog(context: Activity?) : BaseDialog(context, R.style.public_DialogTheme),
    View.OnClickListener {

    private var iv_qrcode_logo: ImageView?=null

    private var tv_name: TextView?=null

    private var tv_wx_share: TextView?=null

    private var tv_wxcircle_share: TextView?=null

    private var iv_head: RoundedImageView?=null

    private var iv_share_bg: ImageView?=null

    private var ll_load: LinearLayout?=null

    /**
     * Root of the card region that share() captures as the shared image.
     */
    private var view_share_img:View?=null

    private var tv_cancel:TextView?=null

    private var tv_hint:TextView?=null

    override fun initView() {
        setContentView(R.layout.dialog_share_gift)

        setWindowAnimtaion(me.jessyan.armscomponent.commonres.R.style.public_AnimationFade)
        //设置是否全屏 , 非全屏可以设置高度和宽度
        setLayoutWidthHeight(ArmsUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)

        setCancelable(true)

        // Together with the full-screen width set above, BOTTOM gravity docks the dialog along the
        // lower edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM)

        iv_qrcode_logo = findViewById(R.id.iv_qr_logo)

        tv_name = findViewById(R.id.tv_name)

        tv_cancel = findViewById(R.id.tv_cancel)

        tv_hint = findViewById(R.id.tv_hint)

        ll_load = findViewById(R.id.ll_load)

        iv_head = findViewById(R.id.iv_head)

        iv_share_bg = findViewById(R.id.iv_share_bg)

        tv_wx_share = findViewById(R.id.tv_wx)

        tv_wxcircle_share = findViewById(R.id.tv_wx_circle)


        tv_wxcircle_share!!.setOnClickListener(this)
        tv_wx_share!!.setOnClickListener(this)
        view_share_img = findViewById(R.id.view_share_img)
        tv_cancel!!.setOnClickListener(this)
        setDrawableSize(tv_wx_share!!)
        setDrawableSize(tv_wxcircle_share!!)
    }

    /**
     * Gives the top compound drawable (index 1 of left, top, right, bottom) fixed 50dp by 50dp
     * bounds and sets it again as the only compound drawable, so any left, right or bottom
     * drawable is dropped; a null top slot leaves the view unchanged.
     */
    private fun setDrawableSize(tv: TextView) {
        val drawables = tv.compoundDrawables
        if (drawables != null && drawables.size >= 1) {
            var drawableTop: Drawable? = drawables[1]
            if (drawableTop != null) {
                drawableTop.setBounds(0, 0, ArmsUtils.dip2px(context, 50f), ArmsUtils.dip2px(context, 50f))
                tv.setCompoundDrawables(null, drawableTop, null, null);
            }
        }
    }

    /**
     * The Glide loads run asynchronously, so the images may appear after this returns; ll_load is
     * made visible first.
     */
    fun setData(type:ShareType,bgUrl:String?,headIcon:String?,nickName:String ?,qrcodeUrl:String?){

        ll_load!!.visibility = View.VISIBLE

        Glide.with(context).load(bgUrl).into(iv_share_bg!!)
        Glide.with(context).load(headIcon).apply(RequestOptions().placeholder(R.drawable.public_default_header_icon)).into(iv_head!!)

        tv_name!!.text = nickName

        // The QR content is qrcodeUrl followed by the literal text "&time" and the current epoch
        // milliseconds, so each call encodes a different string; a null qrcodeUrl becomes the text
        // "null" in the concatenation.
        iv_qrcode_logo!!.setImageBitmap(QRCode.createQRCode(qrcodeUrl+"&time"+System.currentTimeMillis()))

        // TYPE_0 uses the dark public text color for the name and TYPE_399 uses white; the hint
        // gets a matching fixed color.
        if(type == ShareType.TYPE_0){
            tv_name!!.setTextColor(context.resources.getColor(R.color.public_text_color))
            tv_hint!!.setTextColor(Color.parseColor("#ff7e7e7e"))
        } else if(type == ShareType.TYPE_399){
            tv_name!!.setTextColor(context.resources.getColor(R.color.public_white))
            tv_hint!!.setTextColor(Color.parseColor("#E0E1E4"))
        }else{
            dismissDialog2()
        }

    }

    /**
     * Passed to every ShareUtil.share call; it acts only on errors, by logging the throwable's
     * message.
     */
    var umShareListener: UMShareListener = object : UMShareListener {
        override fun onCancel(share_media: SHARE_MEDIA?) { }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
            LogUtils.e(throwable?.message)
        }

        override fun onResult(share_media: SHARE_MEDIA?) { }

        override fun onStart(share_media: SHARE_MEDIA?) { }
    }

    /**
     * Every click dismisses the dialog first, and then the view id picks the action; any other id
     * only dismisses.
     */
    override fun onClick(v: View?) {
        dismissDialog2()
        when (v!!.id) {
            R.id.tv_cancel -> {
                dismissDialog2()
            }
            R.id.tv_wx -> {
                share(SHARE_MEDIA.WEIXIN)
            }
            R.id.tv_wx_circle -> {
                share(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }
    }

    /**
     * Shares the snapshot as an image-only payload to the given target; a null bitmap skips
     * sharing without notice.
     */
    private fun share(shareMedia: SHARE_MEDIA) {
        BitmapUtil.viewShot(view_share_img!!, object : BitmapUtil.OnBitmapBack {
            override fun onBitmap(bitmap: Bitmap?) {
                if (bitmap != null) {
                    val shareOnlyImageBean = ShareOnlyImageBean()
                    shareOnlyImageBean.image = bitmap
                    ShareUtil.share(context, false, shareOnlyImageBean, shareMedia, umShareListener)
                }
            }
        })
    }

    enum class ShareType{
        TYPE_0,TYPE_399
    }
}
