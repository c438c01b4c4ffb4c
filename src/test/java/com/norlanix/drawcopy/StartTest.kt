/*
 * Drives SplashActivity through each way of answering the privacy dialog under Robolectric. Each
 * test builds the splash screen and idles the main looper until the dialog shows. It then agrees,
 * disagrees or presses back, and checks three things: the agreement flag HftmSpHelper keeps for
 * the app, whether the splash finished, and which activity it started. The second-launch test
 * depends on that flag lasting from one splash instance to the next within the same test.
 */
package com.norlanix.drawcopy

import android.view.View
import com.lorvinix.base.idle
import com.norlanix.base.R
import com.norlanix.base.common.HftmSpHelper
import com.norlanix.base.net.HftmUrl
import com.norlanix.base.module.policy.PrivacyPolicyDialog
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Start: the launcher (SplashActivity) under MyApplication, with the ad stand-in that reports no ad.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun firstLaunchShowsPrivacyDialogAndAgreeReachesMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idle so that any work the splash posted to the main looper has run before the latest
        // dialog is looked up.
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyPolicyDialog)
        assertTrue(dialog.isShowing)
        assertFalse(splash.isFinishing)

        // The agree button; idling again lets any posted work (flag write, next start) run before
        // the checks.
        dialog.findViewById<View>(R.id.btn_submit)!!.performClick()
        idle()

        assertTrue(HftmSpHelper.isAgreement(app))
        // the API server is reached over TLS
        assertEquals("https", HftmUrl.API_SCHEMA)
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        // nextStartedActivity hands back the intent the splash fired, and the same intent then
        // builds MainActivity so it sees the same extras.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertNotNull(main.mViewBinding.drawBoardView)
        // A non-empty action list shows the main screen has bound its data, not only inflated its
        // layout.
        assertTrue(main.mViewBinding.actionRecyclerView.adapter!!.itemCount > 0)
    }

    @Test
    fun disagreeFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyPolicyDialog)
        dialog.findViewById<View>(R.id.tv_disagree)!!.performClick()
        idle()

        assertFalse(HftmSpHelper.isAgreement(app))
        assertTrue(splash.isFinishing)
        // Null here means declining started no activity at all.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun backKeyOnThePrivacyDialogDeclinesToo() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Back on the dialog goes the same way as the disagree button: no flag, a finishing
        // splash, nothing started.
        ShadowDialog.getLatestDialog().onBackPressed()
        idle()

        assertFalse(HftmSpHelper.isAgreement(app))
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun secondLaunchSkipsDialog() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit)!!.performClick()
        idle()
        assertTrue(first.isFinishing)
        // Forget the first dialog, so the null below proves the second splash showed none rather
        // than finding the old one.
        ShadowDialog.reset()

        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()

        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(second.isFinishing)
        assertEquals(
            MainActivity::class.java.name,
            shadowOf(second).nextStartedActivity.component?.className
        )
    }
}
