package com.norlanix.drawcopy.widget.draw

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.IntRange

/**
 * Grid lines over the board. The defaults match DrawBoardConfig's; later values come in through
 * the setters. Density is the number of square cells across the board's shorter side, width is in
 * pixels and mode holds 0x01 for horizontal lines and 0x10 for vertical lines (17 = both).
 */
class AuxiliaryLineDrawBoardPlugin : IDrawBoardPlugin {

    private var mLineDensity = 5
    private var mLineMode = MODE_HORIZONTAL or MODE_VERTICAL
    private val mLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = Color.GRAY
        alpha = 50
    }

    // Setting a colour also sets its alpha, so the alpha set before is kept.
    fun setLineColor(@ColorInt color: Int) {
        val alpha = mLinePaint.alpha
        mLinePaint.color = color
        mLinePaint.alpha = alpha
    }

    fun setLineDensity(density: Int) {
        mLineDensity = density
    }

    fun setLineWidth(width: Int) {
        mLinePaint.strokeWidth = width.toFloat()
    }

    fun setLineAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        mLinePaint.alpha = alpha
    }

    fun setLineMode(mode: Int) {
        mLineMode = mode
    }

    override fun draw(canvas: Canvas) {
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        // A density of 0 gives an infinite spacing and no lines. A canvas without a size gives 0,
        // which would never leave the loops below.
        val spacing = minOf(width, height) / mLineDensity
        if (spacing <= 0f) return
        if (mLineMode and MODE_HORIZONTAL != 0) {
            var y = spacing
            while (y < height) {
                canvas.drawLine(0f, y, width, y, mLinePaint)
                y += spacing
            }
        }
        if (mLineMode and MODE_VERTICAL != 0) {
            var x = spacing
            while (x < width) {
                canvas.drawLine(x, 0f, x, height, mLinePaint)
                x += spacing
            }
        }
    }

    companion object {
        const val MODE_HORIZONTAL = 0x01
        const val MODE_VERTICAL = 0x10
    }
}
