/*
 * Tests simple mode on the main screen. Toggling 极简模式 narrows the action list from all nine
 * actions to the chosen set, and the Mine settings page switches an action in or out of that set.
 * A switch change is checked both in the "simple_mode_action" string-set preference and in the
 * list the main screen shows the next time simple mode is turned on. The chosen set lives in a
 * process-wide object, so setUp resets it to the five defaults before each test.
 */
package com.norlanix.drawcopy.main

import androidx.appcompat.widget.SwitchCompat
import com.lorvinix.base.byText
import com.lorvinix.base.click
import com.lorvinix.base.find
import com.lorvinix.base.idle
import com.lorvinix.base.ktx.spGetStringSet
import com.lorvinix.base.waitUntil
import com.norlanix.drawcopy.AppTest
import com.norlanix.drawcopy.app
import com.norlanix.drawcopy.module.drawing.actionsetting.DrawActionSettingFragment
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.module.main.MainDataProvider
import com.norlanix.drawcopy.openStarted
import com.norlanix.drawcopy.startMain
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: simple mode on the main screen and its settings list (Mine → 极简模式设置). */
@RunWith(RobolectricTestRunner::class)
class SimpleModeTest : AppTest() {

    /**
     * All nine actions in main-screen order; also used to sort switch names back into that order.
     */
    private val all = listOf("画笔", "橡皮擦", "清空", "复位", "撤销", "反撤销", "底图", "辅助线", "横竖屏")
    /**
     * Five of the nine, in the same relative order.
     */
    private val defaults = listOf("画笔", "橡皮擦", "撤销", "反撤销", "底图")

    @Before
    fun setUp() {
        // process-wide state of the app's object, as a fresh process would have it
        MainDataProvider.mSimpleModeAction.apply { clear(); addAll(defaults) }
    }

    /** Opens Mine → 极简模式设置 from the main screen and returns its list's switches by action name. */
    private fun openSettings(main: MainActivity): Map<String, SwitchCompat> {
        // Each openStarted picks up the activity the previous click started; the second hop
        // reaches the settings fragment.
        main.byText("我的").click()
        openStarted(app).byText("极简模式设置").click()
        val fragment = openStarted(app).getCurrFragment() as DrawActionSettingFragment
        // The list fills asynchronously; waiting for nine items before layout makes every row
        // exist.
        waitUntil { fragment.mAdapter.itemCount == all.size }
        val list = fragment.mRecyclerView.layOut()
        // Each row is keyed by the one action name its TextView shows; single fails if a row shows
        // none or two.
        return (0 until list.childCount).map { list.getChildAt(it) }.associate { row ->
            all.single { name -> row.find { it is android.widget.TextView && it.text == name } != null } to
                row.find { it is SwitchCompat } as SwitchCompat
        }
    }

    @Test
    fun toggleFiltersToChosenActionsAndSettingsChangeIsStoredAndUsed() {
        val main = startMain()
        // With simple mode off, all nine actions show.
        assertEquals(all, main.actionNames())
        main.byText("极简模式").click()
        waitUntil { main.actionNames() == defaults }

        val switches = openSettings(main)
        // One switch per action, none missing or extra.
        assertEquals(all, switches.keys.toList().sortedBy { all.indexOf(it) })
        assertEquals(defaults, switches.filterValues { it.isChecked }.keys.sortedBy { all.indexOf(it) })
        // Turning 清空 on adds it to the stored set.
        switches.getValue("清空").performClick()
        idle()
        assertEquals((defaults + "清空").toSet(), app.spGetStringSet("simple_mode_action"))

        // back on the main screen, simple mode shows the new choice
        main.byText("极简模式").click()
        // Simple mode was on, so this click turned it off and all nine show again.
        waitUntil { main.actionNames() == all }
        main.byText("极简模式").click()
        // Turned on again, it shows the updated set in main-screen order, with 清空 between 橡皮擦 and
        // 撤销.
        waitUntil { main.actionNames() == listOf("画笔", "橡皮擦", "清空", "撤销", "反撤销", "底图") }
    }

    @Test
    fun switchingAnActionOffRemovesItFromStoredChoiceAndSimpleMode() {
        val main = startMain()
        // Switches 画笔 off while simple mode on the main screen is still off.
        openSettings(main).getValue("画笔").performClick()
        idle()
        assertEquals((defaults - "画笔").toSet(), app.spGetStringSet("simple_mode_action"))
        main.byText("极简模式").click()
        // The first toggle turns simple mode on and shows the four defaults left.
        waitUntil { main.actionNames() == defaults - "画笔" }
    }
}
