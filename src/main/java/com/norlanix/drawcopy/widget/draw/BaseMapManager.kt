package com.norlanix.drawcopy.widget.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.IntRange

/**
 * Draws the base map scaled to fit the board, keeping its aspect ratio, centred.
 */
class BaseMapManager {

    private var mBaseMap: Bitmap? = null
    // 底图在画板上的位置
    private val mBaseMapRect = RectF()
    private val mBaseMapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * Null removes the base map. Returns whether the board has to be redrawn: false when a base
     * map comes with a board size of 0, which leaves nothing to draw.
     */
    fun setBaseMap(baseMap: Bitmap?, width: Int, height: Int): Boolean {
        mBaseMap = baseMap
        mBaseMapRect.setEmpty()
        if (baseMap == null) {
            return true
        }
        if (width <= 0 || height <= 0) {
            return false
        }
        // A 100x50 map on a 1000x1000 board is scaled by 10 to 1000x500 and placed at y 250.
        val scale = minOf(width.toFloat() / baseMap.width, height.toFloat() / baseMap.height)
        val mapWidth = baseMap.width * scale
        val mapHeight = baseMap.height * scale
        val left = (width - mapWidth) / 2f
        val top = (height - mapHeight) / 2f
        mBaseMapRect.set(left, top, left + mapWidth, top + mapHeight)
        return true
    }

    fun setBaseMapAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        mBaseMapPaint.alpha = alpha
    }

    fun draw(canvas: Canvas) {
        val baseMap = mBaseMap ?: return
        if (!mBaseMapRect.isEmpty) {
            canvas.drawBitmap(baseMap, null, mBaseMapRect, mBaseMapPaint)
        }
    }
}
