package com.norlanix.topon

import android.app.Application
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.lorvinix.base.idle
import com.norlanix.topon.module.splash.TopOnSplashAdActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The splash rules of TopOnSplashAdActivity / SplashAdHelper, over the stand-in SDK whose
 * loadAd() posts a no-ad error on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdRulesTest {

    open class TestSplashActivity : TopOnSplashAdActivity() {
        var closedCount = 0
        override fun getPlacementId() = "test_placement"
        override val mSkipInfo: ATSplashSkipInfo? = null
        override fun onSplashClosed() {
            closedCount++
        }
    }

    @Test
    fun noAdClosesOnce() {
        val activity = Robolectric.buildActivity(TestSplashActivity::class.java).setup().get()
        idle()
        assertEquals(1, activity.closedCount)
    }

    @Test
    fun timeoutThenNoAdClosesOnce() {
        val activity = Robolectric.buildActivity(TestSplashActivity::class.java).create().get()
        assertEquals(0, activity.closedCount)
        // The SDK's timeout callback, before the posted no-ad error arrives.
        val helper = ReflectionHelpers.getField<Any>(activity, "mSplashAdHelper")
        ReflectionHelpers.getField<ATSplashAdListener>(helper, "mAtSplashAdListener").onAdLoadTimeout()
        idle()
        assertEquals(1, activity.closedCount)
    }

    class PreloadSplashActivity : TestSplashActivity() {
        override val isNeedLoadNext = true
    }

    @Test
    fun preloadResultsDoNotReachTheHost() {
        val controller = Robolectric.buildActivity(PreloadSplashActivity::class.java).setup()
        // the shown load's no-ad error closes the splash and starts the preload, whose no-ad error follows
        idle()
        assertEquals(1, controller.get().closedCount)
        // the preload arrives while the screen is in the background
        controller.pause()
        val helper = ReflectionHelpers.getField<Any>(controller.get(), "mSplashAdHelper")
        ReflectionHelpers.getField<ATSplashAdListener>(helper, "mAtSplashAdListener").onAdLoaded(false)
        assertEquals(1, controller.get().closedCount)
    }

    @Test
    fun releaseDetachesListeners() {
        val controller = Robolectric.buildActivity(TestSplashActivity::class.java).create()
        controller.destroy()
        idle()
        assertEquals(0, controller.get().closedCount)
    }
}
