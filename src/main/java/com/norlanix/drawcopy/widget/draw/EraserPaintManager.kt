package com.norlanix.drawcopy.widget.draw

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * Holds the eraser paint: a stroke that clears the pixels it covers, round by default.
 */
class EraserPaintManager {

    val eraserPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    // 圆头或方头
    fun setEraserPaintRound(isRound: Boolean) {
        eraserPaint.strokeCap = if (isRound) Paint.Cap.ROUND else Paint.Cap.SQUARE
        eraserPaint.strokeJoin = if (isRound) Paint.Join.ROUND else Paint.Join.MITER
    }

    fun setEraserPaintWidth(width: Float) {
        eraserPaint.strokeWidth = width
    }
}
