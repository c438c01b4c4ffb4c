package com.norlanix.drawcopy.widget.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * One revocable record: a path in canvas coordinates, the paint it was drawn with and the stroke
 * count of the board once it was drawn.
 */
open class PathRecord(
    val path: Path,
    val paint: Paint,
    val drawingTotalCount: Int
) {
    fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }
}
