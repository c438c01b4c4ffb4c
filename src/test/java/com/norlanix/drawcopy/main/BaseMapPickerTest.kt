/*
 * Checks the base-map picker opened from the main screen: its ten category tabs in order, and the
 * template count on each tab's pager page. It also checks that a tap both sets the work's baseMap
 * name and paints the template onto the board. Pages are found by the file prefix of their first
 * template rather than by tab index, because tab order and prefix differ.
 */
package com.norlanix.drawcopy.main

import android.widget.ImageView
import com.lorvinix.base.find
import com.lorvinix.base.idle
import com.lorvinix.base.idleFor
import com.norlanix.drawcopy.AppTest
import com.norlanix.drawcopy.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 5: the base-map picker dialog (选择底图). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaseMapPickerTest : AppTest() {

    @Test
    fun tenTabsOfGridsAndTapPutsTemplateUnderBoardAndIntoWork() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        // A new board is all white, so any non-white pixel later must come from the template.
        assertEquals(0, board.getDrawingBitmap().nonWhite())

        val bind = main.openPicker()
        assertEquals(
            listOf("动物", "水果", "卡通", "生活用品", "植物", "人物", "交通工具", "建筑", "风景", "生活场景"),
            (0 until bind.tabLayout.tabCount).map { bind.tabLayout.getTab(it).text.toString() }
        )
        // Prefix 1 is the page of the first tab, 动物.
        val grid = bind.grid(1)
        assertEquals(74, grid.adapter!!.itemCount)
        // The first cell's ImageView holds a drawable, so thumbnails are bound.
        assertNotNull((grid.getChildAt(0).find { it is ImageView } as ImageView).drawable)

        // Cell index 1 is template 2: names count from 1, positions from 0, giving base_map_1_2.
        grid.getChildAt(1).performClick()
        idle()
        assertEquals("base_map_1_2", main.mViewModel.mDrawingWorkEntity.baseMap)
        assertTrue(board.getDrawingBitmap().nonWhite() > 0)
    }

    @Test
    fun eachTabShowsItsOwnCategoryAndTapTakesTemplateFromIt() {
        val main = startMain()
        val bind = main.openPicker()
        // tab order → file prefix and count of its templates
        val categories = listOf(1 to 74, 2 to 25, 8 to 26, 10 to 28, 3 to 20, 4 to 60, 5 to 18, 6 to 15, 7 to 13, 9 to 53)
        // Example: tab 2 is prefix 8 with 26 templates; the pager's current item must equal the
        // tab index.
        categories.forEachIndexed { tab, (prefix, count) ->
            bind.tabLayout.selectTab(tab)
            // One second lets the pager settle and build the page before grid() looks for it.
            idleFor(1000)
            assertEquals(tab, bind.viewPager.currentItem)
            assertEquals(count, bind.grid(prefix).adapter!!.itemCount)
        }
        bind.tabLayout.selectTab(2)
        idleFor(1000)
        // Third cell of prefix 8 gives base_map_8_3.
        bind.grid(8).getChildAt(2).performClick()
        idle()
        assertEquals("base_map_8_3", main.mViewModel.mDrawingWorkEntity.baseMap)
    }
}
