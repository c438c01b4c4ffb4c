package com.norlanix.drawcopy.main

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import com.lorvinix.base.byText
import com.lorvinix.base.click
import com.lorvinix.base.idle
import com.lorvinix.base.ktx.spGetInt
import com.lorvinix.base.ktx.spPutApply
import com.norlanix.base.module.feedback.HftmFeedbackFragment
import com.norlanix.drawcopy.AppTest
import com.norlanix.drawcopy.app
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.startMain
import com.norlanix.drawcopy.startMainController
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 9: the store-comment prompt on the main screen's 11th start without an auto-save. */
@RunWith(RobolectricTestRunner::class)
class StoreCommentPromptTest : AppTest() {

    /**
     * Read anew on each access, so it reflects what the last start stored.
     */
    private val times get() = app.spGetInt("store_comment_times")

    /** Ten earlier starts have been counted; this is the 11th. */
    private fun eleventhStart(): MainActivity {
        // Seeding 10 stands for ten earlier starts; startMain then counts the 11th.
        app.spPutApply("store_comment_times", 10)
        return startMain()
    }

    @Test
    fun eleventhStartShowsPromptAndCloseResetsCount() {
        // Ten full start-to-destroy cycles, each counted but under the threshold, so no dialog
        // appears.
        repeat(10) {
            val controller = startMainController()
            assertNull(controller.get().shownDialog())
            controller.pause().stop().destroy()
        }
        assertEquals(10, times)
        val main = startMain()
        val prompt = main.shownDialog()!!.requireView()
        prompt.byText("去好评")
        // The count is already 11 when the prompt shows.
        assertEquals(11, times)
        // the close icon is the prompt's first view
        (prompt as android.view.ViewGroup).getChildAt(0).performClick()
        idle()
        assertNull(main.shownDialog())
        // Closing resets the stored count to 0.
        assertEquals(0, times)
    }

    @Test
    fun autoSaveToContinueTakesPrecedenceAndIsNotCounted() {
        // Serialized with the Moshi instance the app gets from Koin, so the stored work is in the
        // form the main screen reads.
        val json = KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(DrawingWorkEntity::class.java)
            .toJson(DrawingWorkEntity())
        app.spPutApply("auto_save_work", json)
        val main = eleventhStart()
        main.shownDialog()!!.requireView().byText("继续作画")
        // Still the seeded 10: this start was not counted.
        assertEquals(10, times)
    }

    @Test
    fun feedbackClosesPromptAndOpensFeedback() {
        val main = eleventhStart()
        main.shownDialog()!!.requireView().byText("意见反馈").click()
        assertNull(main.shownDialog())
        // Feedback opens in a fragment host whose fragment class is named by the
        // INTENT_FRAGMENT_NAME extra.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HftmFeedbackFragment::class.java.name, next.getStringExtra("INTENT_FRAGMENT_NAME"))
        // Feedback closes the prompt but leaves the count at 11.
        assertEquals(11, times)
    }

    @Test
    fun gotoStoreOpensTheChannelMarketWhenInstalled() {
        // Installing the package in the shadow package manager makes that market count as present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.xiaomi.market" })
        val main = eleventhStart()
        main.shownDialog()!!.requireView().byText("去好评").click()
        assertNull(main.shownDialog())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The URI asks the market for this app's own package.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), next.data)
        assertEquals("com.xiaomi.market", next.`package`)
        assertEquals(11, times)
    }

    @Test
    fun gotoStoreWithoutMarketOnlyClosesPrompt() {
        val main = eleventhStart()
        main.shownDialog()!!.requireView().byText("去好评").click()
        assertNull(main.shownDialog())
        // With no market package installed, no activity is started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
