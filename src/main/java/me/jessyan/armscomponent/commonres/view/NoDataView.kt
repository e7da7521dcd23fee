/*
 * A vertical, centered LinearLayout for an empty state, which inflates a fixed icon-plus-text
 * layout into itself. The icon and tip are first read from the public_nodata XML attributes when
 * the view is built. The setContent overloads can replace them later. A null tip always falls back
 * to the same fixed default string.
 */
package me.jessyan.armscomponent.commonres.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.jessyan.armscomponent.commonres.R

class NoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var iv_nodata_icon: ImageView? = null
    private var tv_tip: TextView? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // A result of -1 means no imageResId attribute was given, so the icon keeps what the
        // inflated layout sets. The array is recycled once both values are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.public_nodata)
        val imageResId = typedArray.getResourceId(R.styleable.public_nodata_public_imageResId, -1)
        val txtTip = typedArray.getString(R.styleable.public_nodata_public_txtTip)
        typedArray.recycle()
        // attachToRoot is true, so the layout's views become children of this view, which lets the
        // findViewById calls below find iv_nodata and tv_nodata.
        LayoutInflater.from(context).inflate(R.layout.public_nodata_layout, this, true)
        iv_nodata_icon = findViewById(R.id.iv_nodata)
        tv_tip = findViewById(R.id.tv_nodata)
        if (imageResId != -1) {
            iv_nodata_icon!!.setImageResource(imageResId)
        }
        tv_tip!!.text = txtTip ?: "暂无搜索记录"
    }

    /**
     * Sets the icon with no -1 check, then sets the tip, using the default text when text is null.
     */
    fun setContent(resId: Int, text: String?) {
        iv_nodata_icon!!.setImageResource(resId)
        tv_tip!!.text = text ?: "暂无搜索记录"
    }

    /**
     * Changes only the tip and leaves the current icon unchanged.
     */
    fun setContent(text: String?) {
        tv_tip!!.text = text ?: "暂无搜索记录"
    }
}
