/*
 * Lays out product cards two to a row. The constructor derives each card's width from half the
 * screen less 30dp and the top image height at 122:168 of that width, then registers two layouts
 * keyed by SubjectItem.layoutType. getItemType only reads layoutType, and notifyDataSetChange2
 * sets it to alternate by index before refreshing, so items keep their previous type until that
 * runs. convert fills the price, unit, name and sales texts, resizes the card and image, and loads
 * the picture.
 */
package com.example.module_home.mvp.ui.adapter

import android.content.Context
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.CardView
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.example.module_home.R
import com.example.module_home.mvp.ui.entity.SubjectItem
import com.jess.arms.utils.ArmsUtils

class SubjectAdapter<T>(context: Context, datas: MutableList<T>?) : BaseQuickAdapter<T, BaseViewHolder>(datas) {

    private var itemWidth = 0
    private var imgHeight = 0
    private var context : Context
    private var handler : Handler
    private var TYPE_LAYOUT_LEFT  = 0
    private val TYPE_LAYOUT_RIGHT = 1


    init {
        this.context = context
        handler = Handler()
        val screenWidth = ArmsUtils.getScreenWidth(context)
        // Example: a 1080px screen at density 3 gives (1080 − 90) / 2 = 495px per card.
        itemWidth = (screenWidth - ArmsUtils.dip2px(context,30f))/2
        // Continuing the example, 495 × 122 / 168 ≈ 359.46, which toInt truncates to 359px.
        imgHeight = (itemWidth * (122f/168f)).toInt()

        setMultiTypeDelegate(object : MultiTypeDelegate<T>(){
            override fun getItemType(t: T?): Int {
                // Every item must be a SubjectItem, or this cast throws when the view type is
                // requested.
                return (t as SubjectItem).layoutType
            }
        })
        getMultiTypeDelegate()
                .registerItemType(TYPE_LAYOUT_LEFT,R.layout.item_home_view)
                .registerItemType(TYPE_LAYOUT_RIGHT,R.layout.item_home_view_right)

    }

    // Alternates left/right layouts by position before refreshing
    fun notifyDataSetChange2(){
        if (data != null){
            var i = 0
            for (obj in data!!){
                val item = obj as SubjectItem
                // Even indices get the left layout and odd ones the right, so a list of three gets
                // left, right, left.
                if (i % 2 == 0){
                    item.layoutType = TYPE_LAYOUT_LEFT
                }else{
                    item.layoutType = TYPE_LAYOUT_RIGHT
                }
                i++
            }
        }
        // The base refresh rebinds all rows, so each one picks up its newly assigned type.
        super.notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: T) {
        val entity = item as SubjectItem
        if (entity != null && helper != null){
            // These texts are built by string concatenation and %s, so a null value is shown as
            // the text null.
            helper.setText(R.id.tv_market_price,"市场价 ¥" + entity.originalPrice)
            helper.setText(R.id.tv_vip_price_hint,entity.unit)
            helper.setText(R.id.tv_vip_price,String.format("¥%s",entity.promotionPrice))
            helper.setText(R.id.tv_name,entity.name)
            helper.setText(R.id.tv_sale_num,"已售 " + entity.sale)

            val cl_card : CardView = helper.getView(R.id.cl_card) as CardView
            val params = cl_card.layoutParams as LinearLayout.LayoutParams
            val layout = helper.getView(R.id.iv_top_img) as ImageView
            val topLayoutParams = layout.layoutParams as ConstraintLayout.LayoutParams
            // Sizes are reapplied on every bind because recycled views may carry params from an
            // earlier item.
            topLayoutParams.height = imgHeight
            Log.i("position",String.format("position = %d , adapterPosition = %d",helper.position,helper.adapterPosition))
            params.width = itemWidth


            Glide.with(context)
                    .load(entity.pic)
                    .apply(RequestOptions().placeholder(R.drawable.public_item_place_holder))
                    .into(helper.getView(R.id.iv_top_img))

            when(helper.itemViewType){
                TYPE_LAYOUT_LEFT ->{}
                TYPE_LAYOUT_RIGHT ->{}
            }
        }
    }
}
