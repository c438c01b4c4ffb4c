package com.norlanix.drawcopy.works

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvinix.base.arch.fragment.FragmentContainActivity
import com.norlanix.base.common.HftmSpHelper
import com.norlanix.drawcopy.data.db.DrawingWorkDataBase
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.module.main.MainDataProvider
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

val app get() = RuntimeEnvironment.getApplication()

val dao get() = DrawingWorkDataBase.getDatabase().getDrawingWorkDao()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds; Room's suspend calls finish on its own threads. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The main screen as the splash starts it (privacy agreed), with a fresh action list. */
fun startMainController(): ActivityController<MainActivity> {
    HftmSpHelper.setAgreement(app)
    MainDataProvider.clearDrawActionBeanList()
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
}

/** Opens the screen an IntentStarter call on [from] started (a fragment in FragmentContainActivity). */
fun openStarted(from: Context): FragmentContainActivity {
    val intent: Intent = if (from is Activity) shadowOf(from).nextStartedActivity else shadowOf(from as Application).nextStartedActivity
    return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get().also { idle() }
}

/** The (data-bound) view showing [text], or the clickable row holding it. */
fun View.byText(text: String): View {
    if (this is TextView && this.text.toString() == text) return if ((parent as View).isClickable) parent as View else this
    if (this is ViewGroup) for (i in 0 until childCount) runCatching { return getChildAt(i).byText(text) }
    throw NoSuchElementException(text)
}

fun View.stroke(x0: Float, y0: Float, x1: Float, y1: Float) {
    fun ev(action: Int, x: Float, y: Float) = SystemClock.uptimeMillis().let { MotionEvent.obtain(it, it, action, x, y, 0) }
    dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, x0, y0))
    for (i in 1..10) dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10))
    dispatchTouchEvent(ev(MotionEvent.ACTION_UP, x1, y1))
}

/**
 * Each test has its own application (and files), so the database singleton, which an earlier test
 * may have opened on its own application, is dropped before and after; Koin goes with the app.
 */
abstract class AppTest {
    @Before
    fun dropDatabase() = DrawingWorkDataBase::class.java.getDeclaredField("INSTANCE").run {
        isAccessible = true
        (get(null) as DrawingWorkDataBase?)?.close()
        set(null, null)
    }

    @After
    fun tearDown() {
        dropDatabase()
        stopKoin()
    }
}
