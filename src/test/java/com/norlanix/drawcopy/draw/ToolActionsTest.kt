/*
 * Clicks the main screen's tool actions by their list names and checks the outcome in three
 * places. These are the action items' isActive flags, the board's pixels and undo state, and the
 * view model's strokeCount. Clear, undo and redo act on the board's records, and strokeCount
 * follows each of them. Whether the "横竖屏" action shows depends on whether anything is drawn.
 * Because the list updates through a background diff, those tests wait for the list before
 * asserting. tearDown restores the shared config and stops Koin after each test.
 */
package com.norlanix.drawcopy.draw

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import androidx.databinding.PropertyChangeRegistry
import com.lorvinix.base.idle
import com.lorvinix.base.waitUntil
import com.norlanix.drawcopy.module.main.MainDataProvider
import com.norlanix.drawcopy.startMainController
import com.norlanix.drawcopy.widget.draw.DrawPaintManager
import com.norlanix.drawcopy.startMain
import com.norlanix.drawcopy.widget.draw.AuxiliaryLineDrawBoardPlugin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** Job 2: the tool actions in the main screen's action list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolActionsTest {

    @After
    fun tearDown() {
        resetConfig()
        stopKoin()
    }

    @Test
    fun eraserAndPaintSwitchTheActiveItem() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        // The "画笔" action starts active, so a fresh board draws.
        assertTrue(main.action("画笔").isActive.get())

        main.clickAction("橡皮擦")
        assertTrue(main.action("橡皮擦").isActive.get())
        assertFalse(main.action("画笔").isActive.get())
        board.stroke(20f, 50f, 200f, 50f)
        // While "橡皮擦" is active a stroke adds nothing to the count.
        assertEquals(0, main.mViewModel.mDrawingWorkEntity.strokeCount.get())

        main.clickAction("画笔")
        assertTrue(main.action("画笔").isActive.get())
        assertFalse(main.action("橡皮擦").isActive.get())
        board.stroke(20f, 50f, 200f, 50f)
        assertEquals(1, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
    }

    @Test
    fun clearEmptiesTheBoardAndCanBeUndone() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        board.stroke(20f, 50f, 200f, 50f)

        main.clickAction("清空")
        assertEquals(0, board.shot().darkPixels())
        assertEquals(0, main.mViewModel.mDrawingWorkEntity.strokeCount.get())

        // Clearing is itself an undo step: undoing it brings back both the line and the count of
        // one.
        main.clickAction("撤销")
        assertTrue(board.shot().darkPixels() > 100)
        assertEquals(1, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
    }

    @Test
    fun resetPositionUndoesTheGesture() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        board.twoFingers(100f, 100f, 150f, 100f, 200f, 150f, dx = 10f, dy = 20f)
        // The gesture pans, zooms and turns the view, so a view point no longer maps to itself.
        assertNotEquals(PointF(60f, 60f), board.beforeTransform(PointF(60f, 60f)))

        main.clickAction("复位")
        // "复位" puts the transform back to identity.
        assertEquals(PointF(60f, 60f), board.beforeTransform(PointF(60f, 60f)))
    }

    @Test
    fun undoRedoAndANewStrokeDropsTheRedoList() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        val count = main.mViewModel.mDrawingWorkEntity.strokeCount
        board.stroke(20f, 50f, 200f, 50f)
        board.stroke(20f, 150f, 200f, 150f)

        main.clickAction("撤销")
        assertEquals(1, count.get())
        // Undo drops the second line (rows 140 to 160) and lowers the count to 1; redo restores
        // both.
        assertEquals(0, board.shot().darkPixels(140, 160))
        main.clickAction("反撤销")
        assertEquals(2, count.get())
        assertTrue(board.shot().darkPixels(140, 160) > 100)

        main.clickAction("撤销")
        board.stroke(20f, 250f, 200f, 250f)
        // A new stroke after an undo empties the redo list, so the next redo changes nothing: the
        // count stays 2 and rows 140 to 160 stay blank.
        assertFalse(board.isUnRevokeAble())
        main.clickAction("反撤销")
        assertEquals(2, count.get())
        assertEquals(0, board.shot().darkPixels(140, 160))
    }

    @Test
    fun recordsPastTwentyFoldIntoTheHeldDrawing() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        for (i in 0 until 22) board.stroke(20f, 10f + 14 * i, 200f, 10f + 14 * i)

        // 25 undos, more than the 22 strokes, try to remove everything.
        repeat(25) { main.clickAction("撤销") }

        // Only the last 20 could be undone; the first two stay drawn and counted.
        assertFalse(board.isRevokeAble())
        assertEquals(2, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
        val shot = board.shot()
        // The two kept lines lie at y 10 and 24 inside rows 0 to 30; the next one, at y 38, is
        // gone.
        assertTrue(shot.darkPixels(0, 30) > 200)
        assertEquals(0, shot.darkPixels(30, shot.height))
    }

    @Test
    fun baseMapHideAndShowKeepTheConfiguredAlpha() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        board.setBaseMap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) })
        // Black at alpha 0x78 = 120 over white gives about 255 - 120 = 135 per channel.
        val shown = board.shot().pixelAt(board.width / 2f, board.height / 2f)
        // Default alpha 0x78 over white.
        assertEquals((255 - 0x78).toFloat(), Color.red(shown).toFloat(), 2f)

        // The first click hides the base map and leaves plain white; the second shows it again at
        // the same alpha, so the pixel matches the first shot exactly.
        main.clickAction("底图")
        assertFalse(main.action("底图").isActive.get())
        assertEquals(Color.WHITE, board.shot().pixelAt(board.width / 2f, board.height / 2f))

        main.clickAction("底图")
        assertTrue(main.action("底图").isActive.get())
        assertEquals(shown, board.shot().pixelAt(board.width / 2f, board.height / 2f))
    }

    @Test
    fun auxiliaryLinesAddAndRemoveTheGrid() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        val name = AuxiliaryLineDrawBoardPlugin::class.java.simpleName
        val plain = board.shot()

        main.clickAction("辅助线")
        assertTrue(main.action("辅助线").isActive.get())
        assertNotNull(board.getDrawBoardPluginByClassName(name))
        // sameAs compares every pixel: the grid must change the rendering, and removing it must
        // give back the plain shot exactly.
        assertFalse(plain.sameAs(board.shot()))

        main.clickAction("辅助线")
        assertFalse(main.action("辅助线").isActive.get())
        assertNull(board.getDrawBoardPluginByClassName(name))
        assertTrue(plain.sameAs(board.shot()))
    }

    @Test
    fun orientationSwitchHidesOnceSomethingIsDrawn() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        assertTrue(main.actions().any { it.name == "横竖屏" })

        board.stroke(20f, 50f, 200f, 50f)
        // The list changes only after the background diff, so wait for the item to go before
        // asserting.
        waitUntil { main.actions().none { it.name == "横竖屏" } }
        assertFalse(main.actions().any { it.name == "横竖屏" })

        // Undoing the only stroke leaves nothing drawn, and the item comes back.
        main.clickAction("撤销")
        waitUntil { main.actions().any { it.name == "横竖屏" } }
        assertTrue(main.actions().any { it.name == "横竖屏" })
    }

    @Test
    fun aRecreatedScreenReplacesTheConfigCallbacksOfTheOldBoard() {
        val controller = startMainController()
        // Reads the private mCallbacks registry of the shared drawPaintSize field and counts its
        // callbacks; a null registry counts as none.
        val callbacks = {
            ReflectionHelpers.getField<PropertyChangeRegistry?>(MainDataProvider.mDrawBoardConfig.drawPaintSize, "mCallbacks")
                ?.copyCallbacks()?.size ?: 0
        }
        val before = callbacks()
        // Recreate builds a new activity and board on the same config. An equal count means the
        // new board's callbacks took the old ones' place rather than adding to them.
        controller.recreate()
        idle()
        assertEquals(before, callbacks())
        // the new board follows the config
        MainDataProvider.mDrawBoardConfig.drawPaintSize.set(40)
        // The new board's paint follows a config change at once: size 40 becomes a 40 px stroke
        // width.
        assertEquals(40f, ReflectionHelpers.getField<DrawPaintManager>(controller.get().mViewBinding.drawBoardView, "mDrawPaintManager").drawPaint.strokeWidth)
    }
}
