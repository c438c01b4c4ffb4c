/*
 * Tests My works with rows inserted straight through the DAO. The grid has two columns and lists
 * works by newest createTime first, each showing its stroke count as "N笔". A tap opens the detail
 * host with the row id, and a row is deleted only after the long-press dialog is confirmed. rows
 * forces a tall layout so every item has a view, and confirmDelete long-presses a row and returns
 * the dialog from the fragment's child manager.
 */
package com.norlanix.drawcopy.works

import android.view.View
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.base.byText
import com.lorvinix.base.click
import com.lorvinix.base.dialog.CommonBindDialog
import com.lorvinix.base.idle
import com.lorvinix.base.waitUntil
import com.norlanix.drawcopy.AppTest
import com.norlanix.drawcopy.app
import com.norlanix.drawcopy.dao
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment
import com.norlanix.drawcopy.module.mine.work.list.WorkListFragment
import com.norlanix.drawcopy.openStarted
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My works: the saved works newest first; tap opens the detail; long press and confirm deletes. */
@RunWith(RobolectricTestRunner::class)
class WorkListTest : AppTest() {

    /** Lays the grid out tall enough for every row, and returns the row views in order. */
    private fun RecyclerView.rows(): List<View> {
        // A fixed 720 by 4000 px layout; findViewByPosition returns null for a row that is not
        // laid out, and the !! then fails.
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 4000)
        return (0 until adapter!!.itemCount).map { layoutManager!!.findViewByPosition(it)!! }
    }

    private fun WorkListFragment.confirmDelete(row: View): CommonBindDialog<*> {
        row.performLongClick()
        idle()
        // The delete dialog sits in the fragment's child manager, so MainScreen's shownDialog,
        // which looks in the activity's manager, would not find it.
        return childFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>
    }

    @Test
    fun listsNewestFirstOpensDetailAndDeletes() {
        val ids = runBlocking {
            // Inserted out of order (1000→2, 3000→5, 2000→3), so newest first reads 5笔, 3笔, 2笔,
            // that is ids[1], ids[2], ids[0].
            listOf(1_000L to 2, 3_000L to 5, 2_000L to 3).map { (time, strokes) ->
                dao.insert(DrawingWorkEntity(createTime = time, strokeCount = ObservableInt(strokes)))
            }
        }
        WorkListFragment.start(app)
        val works = openStarted(app)
        val fragment = works.getCurrFragment() as WorkListFragment
        val list = fragment.mRecyclerView
        // Two columns.
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        waitUntil { list.adapter!!.itemCount == 3 }
        listOf("5笔", "3笔", "2笔").zip(list.rows()).forEach { (text, row) -> row.byText(text) }

        list.rows()[0].performClick()
        val detail = shadowOf(works).nextStartedActivity
        assertEquals(DrawingSaveFragment::class.java.name, detail.getStringExtra("INTENT_FRAGMENT_NAME"))
        // The first row is the newest, ids[1]; its id travels as the long extra "id".
        assertEquals(ids[1], detail.getLongExtra("id", 0))

        // The second row is the 3-stroke work, ids[2].
        val dialog = fragment.confirmDelete(list.rows()[1])
        dialog.requireView().byText("删除").click()
        // Waits for both the list reload and the dialog's removal.
        waitUntil { list.adapter!!.itemCount == 2 && !dialog.isAdded }
        // The DAO also lists newest first, so ids[1] then ids[0] remain.
        assertEquals(listOf(ids[1], ids[0]), runBlocking { dao.getDrawingWorkList() }.map { it.id })
        listOf("5笔", "2笔").zip(list.rows()).forEach { (text, row) -> row.byText(text) }
    }

    @Test
    fun cancelKeepsTheWork() {
        val id = runBlocking { dao.insert(DrawingWorkEntity(createTime = 1L)) }
        WorkListFragment.start(app)
        val works = openStarted(app)
        val fragment = works.getCurrFragment() as WorkListFragment
        waitUntil { fragment.mRecyclerView.adapter!!.itemCount == 1 }
        val dialog = fragment.confirmDelete(fragment.mRecyclerView.rows()[0])
        dialog.requireView().byText("取消").click()
        // Cancel removes the dialog without deleting anything.
        assertEquals(false, dialog.isAdded)
        assertEquals(listOf(id), runBlocking { dao.getDrawingWorkList() }.map { it.id })
        assertEquals(1, fragment.mRecyclerView.adapter!!.itemCount)
    }
}
