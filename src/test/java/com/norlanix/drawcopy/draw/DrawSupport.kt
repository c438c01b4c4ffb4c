package com.norlanix.drawcopy.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.lorvinix.base.all
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.idle
import com.norlanix.drawcopy.data.bean.DrawActionBean
import com.norlanix.drawcopy.data.bean.DrawBoardConfig
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.module.main.MainDataProvider

/** The config is one instance per process: put its defaults back after a test changed it. */
fun resetConfig() = with(MainDataProvider.mDrawBoardConfig) {
    val d = DrawBoardConfig()
    drawPaintSize.set(d.drawPaintSize.get()); drawPaintAlpha.set(d.drawPaintAlpha.get()); drawPaintColor.set(d.drawPaintColor.get())
    drawEraserSize.set(d.drawEraserSize.get()); drawEraserRound.set(d.drawEraserRound.get()); baseMapAlpha.set(d.baseMapAlpha.get())
    auxiliaryLineDensity.set(d.auxiliaryLineDensity.get()); auxiliaryLineSize.set(d.auxiliaryLineSize.get())
    auxiliaryLineAlpha.set(d.auxiliaryLineAlpha.get()); auxiliaryLineColor.set(d.auxiliaryLineColor.get()); auxiliaryLineMode.set(d.auxiliaryLineMode.get())
}

/** What the action list shows now; a change waits for the list differ's background diff. */
@Suppress("UNCHECKED_CAST")
fun MainActivity.actions(): List<DrawActionBean> = (mViewBinding.actionRecyclerView.adapter as CommonAdapter<DrawActionBean>).currentList

fun MainActivity.action(name: String): DrawActionBean = actions().first { it.name == name }

/** The item view of an action in the list, scrolled into view and bound. */
fun MainActivity.actionView(name: String): View {
    val rv = mViewBinding.actionRecyclerView
    val pos = actions().indexOfFirst { it.name == name }
    rv.scrollToPosition(pos)
    rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
    rv.layout(rv.left, rv.top, rv.right, rv.bottom)
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

fun MainActivity.clickAction(name: String) { actionView(name).performClick(); idle() }

/** Long-presses an action and returns the binding of the settings dialog it opened. */
fun <T : ViewDataBinding> MainActivity.longPressAction(name: String): T {
    actionView(name).performLongClick()
    idle()
    val dialog = supportFragmentManager.fragments.last() as DialogFragment
    return DataBindingUtil.getBinding<T>(dialog.requireView())!!
}

fun ViewDataBinding.seekBars() = root.all().filterIsInstance<SeekBar>()

fun ViewDataBinding.confirm() { root.all().filterIsInstance<TextView>().first { it.text == "确定" }.performClick(); idle() }

private fun event(action: Int, vararg xy: Float): MotionEvent {
    val n = xy.size / 2
    val props = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
    val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1]; pressure = 1f; size = 1f } }
    val t = SystemClock.uptimeMillis()
    return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
}

/** One finger from (x0, y0) to (x1, y1) in ten moves. */
fun View.stroke(x0: Float, y0: Float, x1: Float, y1: Float) {
    dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x0, y0))
    for (i in 1..10) dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10))
    dispatchTouchEvent(event(MotionEvent.ACTION_UP, x1, y1))
}

/** Two fingers: first at a, second lands at b0 and moves to b1 while the first moves by (dx, dy). */
fun View.twoFingers(ax: Float, ay: Float, b0x: Float, b0y: Float, b1x: Float, b1y: Float, dx: Float = 0f, dy: Float = 0f) {
    dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, ax, ay))
    dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), ax, ay, b0x, b0y))
    dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, ax + dx, ay + dy, b1x, b1y))
    dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), ax + dx, ay + dy, b1x, b1y))
    dispatchTouchEvent(event(MotionEvent.ACTION_UP, ax + dx, ay + dy))
}

/** What the board shows now. */
fun View.shot(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

fun Bitmap.pixelAt(x: Float, y: Float) = getPixel(x.toInt(), y.toInt())

/** Pixels darker than mid grey, within rows [top, bottom). */
fun Bitmap.darkPixels(top: Int = 0, bottom: Int = height): Int {
    var n = 0
    for (y in top until bottom) for (x in 0 until width) if (Color.red(getPixel(x, y)) < 128) n++
    return n
}
