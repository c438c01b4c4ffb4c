package com.norlanix.drawcopy.widget.draw

/**
 * Told the board's current stroke count whenever a stroke, clear, revoke or unRevoke changes it.
 */
interface IDrawStrokeCountChangeListener {
    fun onChange(count: Int)
}
