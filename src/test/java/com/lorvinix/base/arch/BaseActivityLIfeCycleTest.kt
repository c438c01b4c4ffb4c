/*
 * Calls the resume and pause callbacks of an anonymous BaseActivityLIfeCycle by hand and records
 * its foreground and background callbacks in a list. idleFor advances the looper clock to land
 * either just short of the pause delay or past it. The two activities are only built to be passed
 * as arguments and are never moved through a lifecycle.
 */
package com.lorvinix.base.arch

import android.app.Activity
import com.lorvinix.base.idleFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app counts as in the background once 500 ms pass after a pause with no resume; moving from
 * one activity to the next (pause, then resume) is not a background change.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityLIfeCycleTest {

    private val events = mutableListOf<String>()
    private val lifeCycle = object : BaseActivityLIfeCycle() {
        override fun onForeground(activity: Activity) { events += "foreground" }
        override fun onBackground(activity: Activity) { events += "background" }
    }
    private val first = Robolectric.buildActivity(Activity::class.java).get()
    private val second = Robolectric.buildActivity(Activity::class.java).get()

    @Test
    fun switchingActivitiesStaysInForeground() {
        lifeCycle.onActivityResumed(first)
        lifeCycle.onActivityPaused(first)
        // 100 ms is well under the 500 ms limit, so the second resume comes before the background
        // check runs and only one foreground entry is logged.
        idleFor(100)
        lifeCycle.onActivityResumed(second)
        idleFor(1000)
        assertEquals(listOf("foreground"), events)
        assertEquals(second, lifeCycle.mCurrActivity)
    }

    @Test
    fun pauseWithoutResumeGoesToBackgroundAndResumeComesBack() {
        lifeCycle.onActivityResumed(first)
        lifeCycle.onActivityPaused(first)
        // 400 ms and then 200 ms bracket the 500 ms limit: nothing is logged at 400 ms, and
        // background is logged at 600 ms in total.
        idleFor(400)
        assertEquals(listOf("foreground"), events)
        idleFor(200)
        assertEquals(listOf("foreground", "background"), events)
        lifeCycle.onActivityResumed(first)
        assertEquals(listOf("foreground", "background", "foreground"), events)
    }
}
