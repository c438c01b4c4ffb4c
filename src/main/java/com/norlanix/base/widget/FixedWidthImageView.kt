/*
 * Image view that keeps a fixed width and sizes its height to the drawable's aspect ratio. It
 * rewrites its layout params whenever a drawable is set.
 */
package com.norlanix.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class FixedWidthImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    private var mFixedWidth = 0
    var mImageHeight = 0
        private set

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Each measurement replaces the width, including any value set through setViewWidth.
        mFixedWidth = measuredWidth
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        // Without layout params nothing is resized.
        val params: ViewGroup.LayoutParams = layoutParams ?: return
        if (drawable != null) {
            val bitWidth: Float = drawable.intrinsicWidth * 1f
            val bitHeight: Float = drawable.intrinsicHeight * 1f
            // Example: a width of 1080 px and a 540×300 drawable give a ratio of 2 and a height of
            // 600. While mFixedWidth is still 0, the height becomes 0.
            val ratio: Float = mFixedWidth / bitWidth
            val newHeight = (bitHeight * ratio).toInt()

            mImageHeight = newHeight

            params.width = mFixedWidth
            params.height = newHeight
            layoutParams = params
        }
    }

    /**
     * The width is taken in dp and converted to pixels.
     */
    fun setViewWidth(width: Int) {
        mFixedWidth = QMUIDisplayHelper.dp2px(context, width)

        //更新高度
        setImageDrawable(drawable)
    }
}
