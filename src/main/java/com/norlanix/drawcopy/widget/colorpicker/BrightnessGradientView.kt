package com.norlanix.drawcopy.widget.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt

/**
 * Brightness bar of the current colour: black at one end, the colour at full brightness at the
 * other (left to right when wider than high, else bottom to top). A touch picks the brightness
 * and reports the resulting colour.
 */
class BrightnessGradientView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    // 色相、饱和度、亮度
    private val mHsv = floatArrayOf(0f, 0f, 0f)
    private var mOnColorChangedListener: ((BrightnessGradientView, Int) -> Unit)? = null
    private val mGradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mMarkerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }

    private val isHorizontal get() = width >= height

    fun setOnColorChangedListener(listener: (BrightnessGradientView, Int) -> Unit) {
        mOnColorChangedListener = listener
    }

    // Takes hue, saturation and brightness from the colour, without reporting it.
    fun setColor(@ColorInt color: Int) {
        Color.colorToHSV(color, mHsv)
        updateGradient()
        invalidate()
    }

    private fun updateGradient() {
        val brightest = Color.HSVToColor(floatArrayOf(mHsv[0], mHsv[1], 1f))
        mGradientPaint.shader = if (isHorizontal) {
            LinearGradient(0f, 0f, width.toFloat(), 0f, Color.BLACK, brightest, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, height.toFloat(), 0f, 0f, Color.BLACK, brightest, Shader.TileMode.CLAMP)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mGradientPaint)
        if (isHorizontal) {
            val x = mHsv[2] * width
            canvas.drawLine(x, 0f, x, height.toFloat(), mMarkerPaint)
        } else {
            val y = (1f - mHsv[2]) * height
            canvas.drawLine(0f, y, width.toFloat(), y, mMarkerPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a surrounding ScrollView from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                mHsv[2] = if (isHorizontal) {
                    (event.x / width).coerceIn(0f, 1f)
                } else {
                    1f - (event.y / height).coerceIn(0f, 1f)
                }
                mOnColorChangedListener?.invoke(this, Color.HSVToColor(mHsv))
                invalidate()
            }
        }
        return true
    }
}
