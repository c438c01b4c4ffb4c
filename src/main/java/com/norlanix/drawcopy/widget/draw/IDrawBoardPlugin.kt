package com.norlanix.drawcopy.widget.draw

import android.graphics.Canvas

/**
 * A layer drawn by DrawBoardView above the base map and below the strokes, on the board's
 * transformed canvas.
 */
interface IDrawBoardPlugin {
    fun draw(canvas: Canvas)
}
