package com.norlanix.drawcopy.main

import com.lorvinix.base.ktx.spGetString
import com.lorvinix.base.ktx.spPutApply
import com.norlanix.base.common.HftmSpHelper
import com.norlanix.drawcopy.module.main.MainDataProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 8: back on the main screen asks before leaving. */
@RunWith(RobolectricTestRunner::class)
class ExitTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        HftmSpHelper.setAgreement(app)
        MainDataProvider.clearDrawActionBeanList()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The main screen while drawing, after an auto-save was stored. */
    private fun startWithAutoSave() = startMain().also { app.spPutApply("auto_save_work", "{}") }

    @Test
    fun backAsksAndConfirmDiscardsAutoSaveAndFinishes() {
        val main = startWithAutoSave()
        main.onBackPressed()
        val dialog = main.shownDialog()!!.requireView()
        dialog.byText("退出确认")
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
        assertEquals("{}", app.spGetString("auto_save_work"))
    }
}
