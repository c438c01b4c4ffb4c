/*
 * Checks the timed auto-save on the main screen under Robolectric. A helper draws one stroke on a
 * chosen base map and lets 60 s of looper time pass. It then checks the stored "auto_save_work"
 * preference and the short-lived tip, and tears the activity down without going through back. Each
 * test then starts a new main screen and checks the continue or discard offer; with nothing drawn,
 * it checks that nothing is saved. State passes from one activity to the next only through that
 * shared preference.
 */
package com.norlanix.drawcopy.main

import com.lorvinix.base.byText
import com.lorvinix.base.click
import com.lorvinix.base.idleFor
import com.lorvinix.base.ktx.spGetString
import com.lorvinix.base.waitUntil
import com.norlanix.drawcopy.AppTest
import com.norlanix.drawcopy.app
import com.norlanix.drawcopy.draw.stroke
import com.norlanix.drawcopy.startMain
import com.norlanix.drawcopy.startMainController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 7: auto-save every 60 s and the 继续作画 offer at the next start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoSaveTest : AppTest() {

    /** Draws on base map 动物/2, waits for the auto-save, then the process dies without exit. */
    private fun drawAndAutoSave() {
        // A controller is kept, not just the activity, so the helper can drive pause, stop and
        // destroy itself at the end.
        val controller = startMainController()
        val main = controller.get()
        // Prefix-1 grid, second cell, which BaseMapPickerTest shows gives "base_map_1_2"; the
        // dialog still shown after the tap is then closed.
        main.openPicker().grid(1).getChildAt(1).performClick()
        main.shownDialog()!!.dismiss()
        main.mViewBinding.drawBoardView.stroke(20f, 20f, 140f, 140f)
        // Advances 60 000 ms of looper time, the auto-save period named in the class doc.
        idleFor(60_000)
        assertNotNull(app.spGetString("auto_save_work"))
        assertEquals("已自动保存", main.mViewModel.oAutoSaveTips.value)
        // byText finds the tip on screen, so it is shown and not only set in the view model.
        main.byText("已自动保存")
        idleFor(2000)
        // Two seconds later the tip is back to an empty string.
        assertEquals("", main.mViewModel.oAutoSaveTips.value)
        // Ending without onBackPressed skips the exit dialog, whose confirm would delete the
        // auto-save (see ExitTest).
        controller.pause().stop().destroy()
    }

    @Test
    fun autoSaveThenNextStartContinuesDrawingAndBaseMap() {
        drawAndAutoSave()

        // A second startMain plays the next app start; it reads the preference the helper left
        // behind.
        val main = startMain()
        val dialog = main.shownDialog()!!
        dialog.requireView().byText("继续作画")
        dialog.requireView().byText("继续").click()
        assertNull(main.shownDialog())
        val work = main.mViewModel.mDrawingWorkEntity
        // One stroke was drawn in the helper, so a count of 1 shows the stroke count survived the
        // round trip.
        assertEquals(1, work.strokeCount.get())
        assertEquals("base_map_1_2", work.baseMap)
        // A non-white pixel shows the restored drawing was painted back onto the board.
        assertTrue(main.mViewBinding.drawBoardView.getDrawingBitmap().nonWhite() > 0)
        // something is drawn, so the orientation switch is gone
        waitUntil { "横竖屏" !in main.actionNames() }
        assertTrue("横竖屏" !in main.actionNames())
    }

    @Test
    fun discardRemovesAutoSaveAndKeepsBoardEmpty() {
        drawAndAutoSave()

        val main = startMain()
        // Discard should remove the stored key and leave a new work with no strokes on an
        // all-white board.
        main.shownDialog()!!.requireView().byText("丢弃").click()
        assertNull(main.shownDialog())
        assertNull(app.spGetString("auto_save_work"))
        assertEquals(0, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
        assertEquals(0, main.mViewBinding.drawBoardView.getDrawingBitmap().nonWhite())
    }

    @Test
    fun nothingDrawnNothingAutoSaved() {
        val main = startMain()
        // One second past the 60 s period, so a timer firing on an empty board would already have
        // had its chance to save.
        idleFor(61_000)
        assertNull(app.spGetString("auto_save_work"))
        assertEquals("", main.mViewModel.oAutoSaveTips.value)
    }
}
