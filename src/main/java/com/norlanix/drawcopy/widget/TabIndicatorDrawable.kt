/*
 * Draws a tab indicator as a rounded bar at most 20 dp wide and as tall as its bounds, centred
 * horizontally, and reports a 3 dp intrinsic height. Alpha and colour filter both go to the single
 * paint and request a redraw.
 */
package com.norlanix.drawcopy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * Tab indicator: a short bar with round ends in the given colour, centred in its bounds. Its
 * intrinsic height is the height the tab segment gives the indicator.
 */
class TabIndicatorDrawable(context: Context, @ColorInt color: Int) : Drawable() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
    }
    private val mHeight = QMUIDisplayHelper.dp2px(context, 3)
    private val mMaxWidth = QMUIDisplayHelper.dp2px(context, 20)
    private val mRect = RectF()

    override fun getIntrinsicHeight(): Int = mHeight

    override fun draw(canvas: Canvas) {
        // At density 3, mMaxWidth is 60 px: 200 px wide bounds give a bar from centre-30 to
        // centre+30, while 40 px wide bounds give a bar filling all 40.
        val width = minOf(bounds.width(), mMaxWidth)
        // A radius of half the height makes both ends full semicircles.
        val radius = bounds.height() / 2f
        mRect.set(bounds.exactCenterX() - width / 2f, bounds.top.toFloat(), bounds.exactCenterX() + width / 2f, bounds.bottom.toFloat())
        canvas.drawRoundRect(mRect, radius, radius, mPaint)
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
