package com.norlanix.drawcopy.widget.draw

import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * A record that clears the pixels inside its path (the whole board), leaving a stroke count of 0.
 * The given paint is copied, filled and set to clear.
 */
class ClearPathRecord(path: Path, paint: Paint) : PathRecord(
    path,
    Paint(paint).apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    },
    0
)
