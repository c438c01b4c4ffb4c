/*
 * Builds a listening BaseActivity with Robolectric and presses back twice through its dispatcher.
 * The first press checks that the key reaches onBackKeyPress and stops there. The second press,
 * after the consume flag is cleared, checks that calling the default implementation lets the press
 * finish the activity.
 */
package com.lorvinix.base.arch

import android.os.Bundle
import com.lorvinix.base.databinding.BaseFragmentContainLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An activity that listens for the back key gets it in onBackKeyPress; the default hands it on to the platform. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityBackKeyTest {

    /**
     * Opting in through isNeedListenBackKey routes the back key to the override. The counter
     * records each arrival, and consume decides whether the override also calls super.
     */
    class ListeningActivity : BaseActivity<BaseFragmentContainLayoutBinding>() {
        var backKeys = 0
        var consume = true
        override fun isNeedListenBackKey() = true
        override fun onActivityCreated(savedInstanceState: Bundle?) {}
        override fun onBackKeyPress() {
            backKeys++
            if (!consume) super.onBackKeyPress()
        }
    }

    @Test
    fun backKeyReachesOnBackKeyPressThenThePlatform() {
        val activity = Robolectric.buildActivity(ListeningActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, activity.backKeys)
        assertFalse(activity.isFinishing)

        // Clearing the flag makes the next press fall through to the default handling.
        activity.consume = false
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, activity.backKeys)
        assertTrue(activity.isFinishing)
    }
}
