package com.norlanix.drawcopy.widget.draw

import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.IntRange

/**
 * Holds the drawing paint: a round-capped stroke, black by default.
 */
class DrawPaintManager {

    val drawPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
    }

    fun setDrawPaintAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        drawPaint.alpha = alpha
    }

    // Setting a colour also sets its alpha, so the alpha set before is kept.
    fun setDrawPaintColor(@ColorInt color: Int) {
        val alpha = drawPaint.alpha
        drawPaint.color = color
        drawPaint.alpha = alpha
    }

    fun setDrawPaintWidth(width: Float) {
        drawPaint.strokeWidth = width
    }
}
