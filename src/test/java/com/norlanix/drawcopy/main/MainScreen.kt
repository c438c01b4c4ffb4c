package com.norlanix.drawcopy.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.dialog.CommonBindDialog
import com.norlanix.drawcopy.data.bean.BaseMapBean
import com.norlanix.drawcopy.data.bean.DrawActionBean
import com.norlanix.drawcopy.databinding.DialogBaseMapListBinding
import com.norlanix.drawcopy.module.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts and reads the main screen the way a user sees it (views found by their text). */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** ListAdapter diffs on a background thread; idles the main looper until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    repeat(200) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not reached")
}

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

fun View.byText(text: String): View = find { it is TextView && it.text.toString() == text }
    ?: throw AssertionError("no view with text $text")

fun View.find(predicate: (View) -> Boolean): View? {
    if (predicate(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(predicate)?.let { return it }
    return null
}

fun Activity.byText(text: String): View = window.decorView.byText(text)

/** Clicks a labelled entry: the label itself or the first clickable parent. */
fun View.click() {
    var v: View = this
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    idle()
}

fun FragmentActivity.shownDialog(): CommonBindDialog<*>? {
    idle()
    return supportFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>?
}

@Suppress("UNCHECKED_CAST")
fun MainActivity.actionNames(): List<String> =
    (mViewBinding.actionRecyclerView.adapter as CommonAdapter<DrawActionBean>).currentList.map { it.name }

fun RecyclerView.layOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

fun MainActivity.openPicker(): DialogBaseMapListBinding {
    byText("选择底图").click()
    return DataBindingUtil.getBinding(shownDialog()!!.requireView())!!
}

/** The grid page of the picker whose templates carry that category's file prefix. */
@Suppress("UNCHECKED_CAST")
fun DialogBaseMapListBinding.grid(prefix: Int): RecyclerView {
    idle()
    return (0 until viewPager.childCount).map { viewPager.getChildAt(it) as RecyclerView }.single {
        (it.adapter as CommonAdapter<BaseMapBean>).currentList.first().drawable == "base_map_${prefix}_1"
    }.layOut()
}

fun Bitmap.nonWhite(): Int = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
    .count { it != Color.WHITE }

/** One finger stroke across the board. */
fun MainActivity.drawStroke() {
    val board = mViewBinding.drawBoardView
    val t = SystemClock.uptimeMillis()
    fun touch(action: Int, x: Float) = board.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x, 0))
    touch(MotionEvent.ACTION_DOWN, 20f)
    for (i in 1..6) touch(MotionEvent.ACTION_MOVE, 20f + i * 20)
    touch(MotionEvent.ACTION_UP, 140f)
    idle()
}
