package com.example.module_home.mvp.ui.view

import android.content.Context
import android.support.annotation.LayoutRes
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 轮播消息: one line at a time from a list of words, in the TextView that addView(layout) inflates,
 * moving to the next every interval while looping; the loop runs whenever the view is attached.
 */
class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var words: List<String> = emptyList()
    private var interval = 0L
    private var index = 0
    private val next = Runnable { showNext() }

    fun addView(@LayoutRes layoutId: Int) {
        addView(LayoutInflater.from(context).inflate(layoutId, this, false))
    }

    /**
     * Resets to the first word and shows it at once. It does not schedule rotation itself; that
     * happens in startLooping, which attaching also calls. interval is in milliseconds, as
     * postDelayed expects.
     */
    fun upDataListAndView(list: List<String>, interval: Int) {
        words = list
        this.interval = interval.toLong()
        index = 0
        show()
    }

    fun startLooping() {
        // Removing any pending step first keeps at most one loop running, however often this is
        // called.
        removeCallbacks(next)
        // With zero or one word there is nothing to rotate, so no step is posted.
        if (words.size > 1) {
            postDelayed(next, interval)
        }
    }

    private fun showNext() {
        if (childCount == 0 || words.isEmpty()) {
            return
        }
        // Wraps around. With 3 words, index goes 0, 1, 2, 0, …
        index = (index + 1) % words.size
        show()
        postDelayed(next, interval)
    }

    /**
     * Does nothing if the first child is not a TextView. An empty list sets the text to null
     * rather than throwing.
     */
    private fun show() {
        (getChildAt(0) as? TextView)?.text = words.getOrNull(index)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLooping()
    }

    /**
     * Stops the pending step so the runnable does not keep reposting after the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
