/*
 * Reports app foreground and background changes from activity resume and pause events. A pause
 * schedules a check CHECK_DELAY ms later. A resume inside that window removes the check, so going
 * from one activity to the next reports no background.
 */
package com.lorvinix.base.arch

import android.app.Activity
import android.os.Handler

import com.lorvinix.base.EmptyActivityLifecycleCallbacks

abstract class BaseActivityLIfeCycle : EmptyActivityLifecycleCallbacks() {

    private val CHECK_DELAY: Long = 500

    private val handler = Handler()

    var mCurrActivity: Activity? = null
        private set

    /**
     * Starting with paused true and foreground false makes the first resume call onForeground.
     */
    private var paused = true
    private var foreground = false
    private var check: Runnable? = null


    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        mCurrActivity = activity
        if (!foreground) {
            onForeground(activity)
        }
        paused = false
        foreground = true
        check?.let {
            handler.removeCallbacks(it)
        }

    }

    override fun onActivityPaused(activity: Activity) {
        paused = true
        check?.let {
            handler.removeCallbacks(it)
        }
        check = Runnable {
            // Example: a pause at 0 ms with no resume finds both flags set at 500 ms, so
            // onBackground runs.
            if (foreground && paused) {
                foreground = false
                onBackground(activity)
            } else {
                onForeground(activity)
            }
        }
        handler.postDelayed(check!!, CHECK_DELAY)
    }

    abstract fun onForeground(activity: Activity)
    abstract fun onBackground(activity: Activity)
}
