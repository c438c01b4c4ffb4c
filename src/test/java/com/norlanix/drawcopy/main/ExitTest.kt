/*
 * Checks the dialog that back on the main screen shows. Confirm deletes the "auto_save_work"
 * preference and finishes the activity; cancel closes the dialog and keeps both. The value written
 * is "{}", and the tests only check whether it is still there.
 */
package com.norlanix.drawcopy.main

import com.lorvinix.base.byText
import com.lorvinix.base.click
import com.lorvinix.base.ktx.spGetString
import com.lorvinix.base.ktx.spPutApply
import com.norlanix.drawcopy.AppTest
import com.norlanix.drawcopy.app
import com.norlanix.drawcopy.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: back on the main screen asks before leaving. */
@RunWith(RobolectricTestRunner::class)
class ExitTest : AppTest() {

    /** The main screen while drawing, after an auto-save was stored. */
    private fun startWithAutoSave() = startMain().also { app.spPutApply("auto_save_work", "{}") }

    @Test
    fun backAsksAndConfirmDiscardsAutoSaveAndFinishes() {
        val main = startWithAutoSave()
        main.onBackPressed()
        val dialog = main.shownDialog()!!.requireView()
        dialog.byText("退出确认")
        // The back press alone must not finish the activity before confirm.
        assertFalse(main.isFinishing)
        dialog.byText("确认").click()
        assertNull(app.spGetString("auto_save_work"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun cancelStaysAndKeepsAutoSave() {
        val main = startWithAutoSave()
        main.onBackPressed()
        main.shownDialog()!!.requireView().byText("取消").click()
        assertNull(main.shownDialog())
        assertFalse(main.isFinishing)
        // The stored value is read back unchanged.
        assertEquals("{}", app.spGetString("auto_save_work"))
    }
}
