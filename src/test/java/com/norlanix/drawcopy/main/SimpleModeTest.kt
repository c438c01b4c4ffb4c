package com.norlanix.drawcopy.main

import androidx.appcompat.widget.SwitchCompat
import com.lorvinix.base.arch.fragment.FragmentContainActivity
import com.lorvinix.base.ktx.spGetStringSet
import com.norlanix.base.common.HftmSpHelper
import com.norlanix.drawcopy.module.drawing.actionsetting.DrawActionSettingFragment
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.module.main.MainDataProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 4: simple mode on the main screen and its settings list (Mine → 极简模式设置). */
@RunWith(RobolectricTestRunner::class)
class SimpleModeTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val all = listOf("画笔", "橡皮擦", "清空", "复位", "撤销", "反撤销", "底图", "辅助线", "横竖屏")
    private val defaults = listOf("画笔", "橡皮擦", "撤销", "反撤销", "底图")

    @Before
    fun setUp() {
        HftmSpHelper.setAgreement(app)
        // process-wide state of the app's object, as a fresh process would have it
        MainDataProvider.clearDrawActionBeanList()
        MainDataProvider.mSimpleModeAction.apply { clear(); addAll(defaults) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Opens Mine → 极简模式设置 from the main screen and returns its list's switches by action name. */
    private fun openSettings(main: MainActivity): Map<String, SwitchCompat> {
        main.byText("我的").click()
        val mine = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        mine.byText("极简模式设置").click()
        val intent = shadowOf(app).nextStartedActivity
        val settings = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val fragment = settings.supportFragmentManager.fragments.single() as DrawActionSettingFragment
        waitUntil { fragment.mAdapter.itemCount == all.size }
        val list = fragment.mRecyclerView.layOut()
        return (0 until list.childCount).map { list.getChildAt(it) }.associate { row ->
            all.single { name -> row.find { it is android.widget.TextView && it.text == name } != null } to
                row.find { it is SwitchCompat } as SwitchCompat
        }
    }

    @Test
    fun toggleFiltersToChosenActionsAndSettingsChangeIsStoredAndUsed() {
        val main = startMain()
        assertEquals(all, main.actionNames())
        main.byText("极简模式").click()
        waitUntil { main.actionNames() == defaults }

        val switches = openSettings(main)
        assertEquals(all, switches.keys.toList().sortedBy { all.indexOf(it) })
        assertEquals(defaults, switches.filterValues { it.isChecked }.keys.sortedBy { all.indexOf(it) })
        switches.getValue("清空").performClick()
        idle()
        assertEquals((defaults + "清空").toSet(), app.spGetStringSet("simple_mode_action"))

        // back on the main screen, simple mode shows the new choice
        main.byText("极简模式").click()
        waitUntil { main.actionNames() == all }
        main.byText("极简模式").click()
        waitUntil { main.actionNames() == listOf("画笔", "橡皮擦", "清空", "撤销", "反撤销", "底图") }
    }

    @Test
    fun switchingAnActionOffRemovesItFromStoredChoiceAndSimpleMode() {
        val main = startMain()
        openSettings(main).getValue("画笔").performClick()
        idle()
        assertEquals((defaults - "画笔").toSet(), app.spGetStringSet("simple_mode_action"))
        main.byText("极简模式").click()
        waitUntil { main.actionNames() == defaults - "画笔" }
    }
}
