/*
 * Lays a horizontal hue gradient under a vertical transparent-to-white gradient and marks the
 * picked hue and saturation with a circle. A touch writes hue and saturation from its position and
 * forces brightness to 1. It then pushes the colour to the linked brightness bar, then notifies
 * the listener. setColor instead adopts a given colour's full HSV and passes it to the brightness
 * bar without notifying.
 */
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
 * Colour field: hue from left to right, saturation from full at the top to none (white) at the
 * bottom. A touch picks the colour at full brightness, hands it to the linked
 * BrightnessGradientView and reports it.
 */
class ColorGradientView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    // 色相、饱和度、亮度
    private val mHsv = floatArrayOf(0f, 0f, 1f)
    /**
     * Optional; while null, picked colours reach only the listener. Linking does not push the
     * current colour, so setColor is needed to sync it.
     */
    private var mBrightnessGradientView: BrightnessGradientView? = null
    private var mOnColorChangedListener: ((ColorGradientView, Int) -> Unit)? = null
    private val mHuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mSaturationPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mMarkerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }

    fun setBrightnessGradientView(brightnessGradientView: BrightnessGradientView) {
        mBrightnessGradientView = brightnessGradientView
    }

    fun setOnColorChangedListener(listener: (ColorGradientView, Int) -> Unit) {
        mOnColorChangedListener = listener
    }

    // Shows the colour in both views without reporting it.
    fun setColor(@ColorInt color: Int) {
        // colorToHSV overwrites all three entries, so brightness may be below 1 here, unlike after
        // a touch; the marker uses only hue and saturation.
        Color.colorToHSV(color, mHsv)
        mBrightnessGradientView?.setColor(color)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Null positions spread the seven stops evenly, with red at both ends, so each sixth of
        // the width spans 60 degrees of hue to match the touch maths.
        mHuePaint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED),
            null, Shader.TileMode.CLAMP
        )
        // Transparent at the top lets full saturation show; white at the bottom means none,
        // matching 1 - y/height.
        mSaturationPaint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(), Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mHuePaint)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mSaturationPaint)
        // Hue 180 and saturation 0.5 on a 360x200 view put the marker at (180, 100).
        canvas.drawCircle(mHsv[0] / 360f * width, (1f - mHsv[1]) * height, 6 * resources.displayMetrics.density, mMarkerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a surrounding ScrollView from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Coercion pins drags outside the view to the edges: x = -10 gives hue 0, and x
                // past the width gives 360.
                mHsv[0] = (event.x / width).coerceIn(0f, 1f) * 360f
                mHsv[1] = 1f - (event.y / height).coerceIn(0f, 1f)
                // The field shows only full-brightness colours; darker shades come from the
                // brightness bar.
                mHsv[2] = 1f
                val color = Color.HSVToColor(mHsv)
                mBrightnessGradientView?.setColor(color)
                mOnColorChangedListener?.invoke(this, color)
                invalidate()
            }
        }
        // Returns true for every event so the view keeps receiving the moves after ACTION_DOWN.
        return true
    }
}
