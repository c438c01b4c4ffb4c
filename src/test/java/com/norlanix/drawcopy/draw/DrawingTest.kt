/*
 * Exercises DrawBoardView on a started MainActivity by sending it synthetic touches from the
 * DrawSupport helpers. Each test checks two outcomes: the rendered bitmap, through dark-pixel
 * counts and single pixels, and the view model's strokeCount. One finger draws or erases, and only
 * drawing adds to the count. Two fingers change only the view transform, and beforeTransform maps
 * view points back to canvas points to measure it. Every test starts its own main screen, so
 * tearDown restores the shared config and stops Koin between tests.
 */
package com.norlanix.drawcopy.draw

import android.graphics.PointF
import android.view.View
import com.norlanix.drawcopy.module.main.MainDataProvider
import com.norlanix.drawcopy.startMain
import com.norlanix.drawcopy.widget.draw.DrawBoardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 1: touch strokes and two-finger gestures on the main screen's DrawBoardView. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingTest {

    @After
    fun tearDown() {
        // MainDataProvider's config outlives the activity, so a changed eraser size would
        // otherwise carry into the next test.
        resetConfig()
        // Koin's context is global; stopping it keeps this test's container from staying into the
        // next one.
        stopKoin()
    }

    @Test
    fun strokeDrawsAndCounts() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        // A fresh board renders no pixel with red below 128.
        assertEquals(0, board.shot().darkPixels())

        board.stroke(20f, 50f, 200f, 50f)

        assertTrue(board.shot().darkPixels() > 100)
        assertEquals(1, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
    }

    @Test
    fun aFirstMeasureAtZeroSizeWaitsForTheRealSize() {
        val board = DrawBoardView(startMain(), null)
        // A zero-size first measure must not fix the drawing bitmap's size; the exact 300 x 200
        // measure that follows decides its width.
        board.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        board.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        assertEquals(300, board.getDrawingBitmap().width)
    }

    @Test
    fun eraserClearsWithoutCounting() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        board.stroke(20f, 50f, 200f, 50f)
        MainDataProvider.mDrawBoardConfig.drawEraserSize.set(20)
        board.setPaintEraser(true)

        // The eraser pass starts and ends 10 px beyond the drawn line, so a 20 px eraser leaves
        // none of it.
        board.stroke(10f, 50f, 210f, 50f)

        assertEquals(0, board.shot().darkPixels())
        // Erasing adds no stroke; the count stays at the one drawn line.
        assertEquals(1, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
    }

    @Test
    fun tapRecordsNothingButAShortMoveDoes() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        // Down and up at the same point, a tap, adds no stroke and leaves nothing to undo.
        board.stroke(100f, 100f, 100f, 100f)
        assertEquals(0, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
        assertTrue(!board.isRevokeAble())

        // 2 px stays under the slop: no move draws, the lift adds a straight segment.
        board.stroke(100f, 100f, 102f, 100f)
        assertEquals(1, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
    }

    /**
     * Maps an x on the board's middle row from view coordinates back to canvas coordinates,
     * undoing pan, zoom and rotation together.
     */
    private fun viewToCanvasX(board: com.norlanix.drawcopy.widget.draw.DrawBoardView, x: Float) =
        board.beforeTransform(PointF(x, board.height / 2f)).x

    @Test
    fun pinchZoomsWithinTheScaleLimits() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        val cx = board.width / 2f
        val cy = board.height / 2f

        // The fingers go from 50 px apart to 100: scale 2, so 100 px right of centre is 50 in canvas units.
        board.twoFingers(cx - 100, cy, cx - 50, cy, cx, cy)
        assertEquals(cx + 50, viewToCanvasX(board, cx + 100), 0.5f)

        // Ten times further apart stops at the maximum, 5.
        board.twoFingers(cx - 100, cy, cx - 90, cy, cx + 100, cy)
        assertEquals(cx + 20, viewToCanvasX(board, cx + 100), 0.5f)

        // Pinching far in stops at the minimum, 1.
        board.twoFingers(cx - 100, cy, cx + 100, cy, cx - 99, cy)
        assertEquals(cx + 100, viewToCanvasX(board, cx + 100), 0.5f)
        // Pinching only transforms the view and counts no strokes.
        assertEquals(0, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
    }

    @Test
    fun twoFingersRotate() {
        val board = startMain().mViewBinding.drawBoardView
        val cx = board.width / 2f
        val cy = board.height / 2f

        // The second finger swings a quarter turn around the first, same distance: 90 degrees, no zoom.
        board.twoFingers(cx, cy, cx, cy - 50, cx + 50, cy)

        // Undoing a 90 degree turn sends view (cx + 100, cy) to canvas (cx, cy - 100): the x
        // offset becomes a negative y offset of the same 100 px, since there is no zoom.
        val p = board.beforeTransform(PointF(cx + 100, cy))
        assertEquals(cx, p.x, 0.5f)
        assertEquals(cy - 100, p.y, 0.5f)
    }

    @Test
    fun twoFingersPanTheDrawingAndDoNotDraw() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        board.stroke(20f, 50f, 200f, 50f)

        // Both fingers move 100 px down, (100,100) to (100,200) and (150,100) to (150,200),
        // keeping their 50 px gap and direction: a pure 100 px pan with no zoom or turn.
        board.twoFingers(100f, 100f, 150f, 100f, 150f, 200f, dx = 0f, dy = 100f)

        // The line drawn at y 50 now shows near y 150, so rows 40 to 60 are empty and rows 140 to
        // 160 hold it.
        val shot = board.shot()
        assertEquals(0, shot.darkPixels(40, 60))
        assertTrue(shot.darkPixels(140, 160) > 100)
        assertEquals(1, main.mViewModel.mDrawingWorkEntity.strokeCount.get())
    }
}
