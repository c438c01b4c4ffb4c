package com.lorvinix.base

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers the test packages share. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Moves the main looper's clock on by [millis], running what falls due (timers, animations). */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * Idles the main looper until [done] holds, for work that another thread posts back to it (the list differ, Room,
 * an OkHttp answer); fails after 20 s of real time.
 */
fun waitUntil(done: () -> Boolean) {
    val end = System.nanoTime() + 20_000_000_000
    while (true) {
        idle()
        if (done()) return
        if (System.nanoTime() > end) throw AssertionError("condition not reached in 20 s")
        Thread.sleep(10)
    }
}

fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

fun View.find(predicate: (View) -> Boolean): View? = all().firstOrNull(predicate)

fun View.byText(text: String): View = find { it is TextView && it.text.toString() == text }
    ?: throw AssertionError("no view with text $text")

fun Activity.byText(text: String): View = window.decorView.byText(text)

/** Clicks a labelled entry: the label itself or the first parent that listens for clicks. */
fun View.click() {
    var v: View = this
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    idle()
}
