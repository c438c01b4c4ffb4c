package com.lorvinix.base.util

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Ends a page with a result: success finishes with RESULT_OK, fail with RESULT_CANCELED. A
 * fragment ends its host activity.
 */
object IntentUtils {

    fun success(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun fail(activity: Activity) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    fun fail(fragment: Fragment) {
        fragment.activity?.let { fail(it) }
    }
}
