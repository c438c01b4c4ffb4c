/*
 * Tests the save button on the main screen through Robolectric and the app's Room DAO. With an
 * empty board, save only toasts and writes nothing. After a stroke, it writes a JPEG under the
 * app's external files directory, inserts one row with the stroke count, and starts My works,
 * which then lists that row. Saving a work reopened for further drawing updates that same row,
 * clears its scores and moves its createTime, then resets the board to a new work.
 */
package com.norlanix.drawcopy.works

import android.net.Uri
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.base.R
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.byText
import com.lorvinix.base.click
import com.lorvinix.base.idle
import com.lorvinix.base.waitUntil
import com.norlanix.drawcopy.AppTest
import com.norlanix.drawcopy.dao
import com.norlanix.drawcopy.data.bean.DrawActionBean
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.norlanix.drawcopy.draw.stroke
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.module.mine.work.list.WorkListFragment
import com.norlanix.drawcopy.openStarted
import com.norlanix.drawcopy.startMainController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Save on the main screen: refused with nothing drawn; else a JPEG, a Room row, and My works lists it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveTest : AppTest() {

    @Test
    fun saveStoresJpegAndRowThenMyWorksListsIt() {
        val main = startMainController().get()
        val save = main.mViewBinding.root.byText("保存")

        save.click()
        // endsWith allows text before the message.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("先画点什么吧"))
        // runBlocking runs the suspend DAO call on the test thread.
        assertTrue(runBlocking { dao.getDrawingWorkList() }.isEmpty())

        main.mViewBinding.drawBoardView.stroke(40f, 40f, 200f, 200f)
        save.click()
        // Saving finishes off the main thread; the started activity marks it done, and peek leaves
        // the intent for openStarted below.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }

        val row = runBlocking { dao.getDrawingWorkList() }.single()
        // The row stores a file URI whose path is the saved image.
        val file = File(Uri.parse(row.drawing).path!!)
        assertTrue(file.path.startsWith(main.getExternalFilesDir(null)!!.path))
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file is JPEG whatever its name.
        assertEquals(listOf(0xFF, 0xD8), file.readBytes().take(2).map { it.toInt() and 0xFF })
        assertEquals(1, row.strokeCount.get())

        val works = openStarted(main)
        assertTrue(works.getCurrFragment() is WorkListFragment)
        val list = works.findViewById<RecyclerView>(R.id.recyclerView)
        // The list loads asynchronously, so its count is polled.
        waitUntil { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun savingContinuedWorkUpdatesItsRowAndClearsScores() {
        val controller = startMainController()
        val main = controller.get()
        val id = runBlocking {
            // An older row with 2 strokes and both scores set; createTime 1 is earlier than any
            // real save time.
            dao.insert(DrawingWorkEntity(createTime = 1L, score = 80f, difficultyScore = 40f, strokeCount = ObservableInt(2)))
        }
        // start only queues the intent on the shadow; newIntent hands it to the same running
        // activity.
        MainActivity.start(main, runBlocking { dao.getDrawingWorkById(id) })
        controller.newIntent(shadowOf(main).nextStartedActivity)
        idle()

        main.mViewBinding.drawBoardView.stroke(40f, 40f, 200f, 200f)
        main.mViewBinding.root.byText("保存").click()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }

        val row = runBlocking { dao.getDrawingWorkList() }.single()
        assertEquals(id, row.id)
        // 2 stored strokes plus 1 new one give 3.
        assertEquals(3, row.strokeCount.get())
        // Both scores come back null after the update.
        assertNull(row.score)
        assertNull(row.difficultyScore)
        // createTime is set again on save, so it moves past the seeded 1.
        assertTrue(row.createTime!! > 1L)

        // the board starts a new work: its orientation switch is back and its strokes count from 0
        @Suppress("UNCHECKED_CAST")
        val actions = main.mViewBinding.actionRecyclerView.adapter as CommonAdapter<DrawActionBean>
        // The action list updates asynchronously after the board resets.
        waitUntil { actions.currentList.any { it.name == "横竖屏" } }
        assertTrue(actions.currentList.any { it.name == "横竖屏" })
        main.mViewBinding.drawBoardView.stroke(40f, 40f, 200f, 200f)
        // The new work counts from 0, so one stroke gives 1, not 4.
        assertEquals(1, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
    }
}
