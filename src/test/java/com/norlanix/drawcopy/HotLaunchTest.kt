package com.norlanix.drawcopy

import android.content.Intent
import com.lorvinix.base.idle
import com.lorvinix.base.idleFor
import com.norlanix.base.common.HftmSpHelper
import com.norlanix.base.module.splash.HftmSplashActivity
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Hot launch: coming back to the foreground after more than 10 s in the background shows the
 * splash again; after less it does not.
 */
@RunWith(RobolectricTestRunner::class)
class HotLaunchTest : AppTest() {

    @Before
    fun setUp() {
        HftmSpHelper.setAgreement(app)
    }

    private fun runInBackgroundFor(controller: ActivityController<MainActivity>, millis: Long) {
        controller.pause().stop()
        // The app counts as in the background once the 500 ms pause check has run.
        idleFor(600)
        // The gap is measured with System.currentTimeMillis(), which Robolectric leaves real.
        Thread.sleep(millis)
        controller.restart().start().resume()
        idle()
    }

    @Test
    fun longBackgroundShowsSplash() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val main = controller.get()
        shadowOf(main).nextStartedActivity

        runInBackgroundFor(controller, 10_500)

        val next: Intent? = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra(HftmSplashActivity.Key_Hot_Launch, false))

        // The hot-launch splash closes on the no-ad path without starting the main screen again.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun shortBackgroundDoesNotShowSplash() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val main = controller.get()
        shadowOf(main).nextStartedActivity

        runInBackgroundFor(controller, 1_000)

        assertNull(shadowOf(main).nextStartedActivity)
    }
}
