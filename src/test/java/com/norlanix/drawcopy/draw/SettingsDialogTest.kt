/*
 * Checks the settings dialogs that a long press on an action opens. Each test moves a seek bar,
 * touches a gradient picker or presses a shape button on the dialog's binding. It then reads one
 * or more of three places: the shared MainDataProvider config, the board's rendered pixels, and
 * the config text stored under draw_board_config. The config and the board change at once, but the
 * stored text changes only on the confirm button. readAtNextStart sees that text by parsing it
 * with the Moshi instance taken from Koin. tearDown puts the shared config back and stops Koin
 * after each test.
 */
package com.norlanix.drawcopy.draw

import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.lorvinix.base.idle
import com.lorvinix.base.ktx.spGetString
import com.norlanix.drawcopy.data.bean.DrawBoardConfig
import com.norlanix.drawcopy.databinding.DialogDrawAuxiliaryLineSettingBinding
import com.norlanix.drawcopy.databinding.DialogDrawBaseMapSettingBinding
import com.norlanix.drawcopy.databinding.DialogDrawEraserSettingBinding
import com.norlanix.drawcopy.databinding.DialogDrawPaintSettingBinding
import com.norlanix.drawcopy.module.main.MainDataProvider
import com.norlanix.drawcopy.startMain
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Job 3: the settings dialogs opened by a long press on an action. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsDialogTest {

    /**
     * A getter, so each read goes to the provider's current config instead of a copy held by the
     * test.
     */
    private val config get() = MainDataProvider.mDrawBoardConfig

    /**
     * What the next process start reads (MainDataProvider.mDrawBoardConfig's initializer). Within one test JVM that
     * lazy config has long been read, so the stored text is read here the same way.
     */
    private fun readAtNextStart(): DrawBoardConfig =
        RuntimeEnvironment.getApplication().spGetString("draw_board_config")
            ?.let { inject<Moshi>(Moshi::class.java).value.adapter(DrawBoardConfig::class.java).fromJson(it) } ?: DrawBoardConfig()

    @After
    fun tearDown() {
        resetConfig()
        stopKoin()
    }

    private fun View.touch(fx: Float, fy: Float) {
        // One ACTION_DOWN at a fraction of the view's size; on a field 300 px wide, (1/3, 0) lands
        // at x 100, y 0. No up event follows, so the assertions after it show the pickers take
        // their value from the down alone.
        val e = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width * fx, height * fy, 0)
        dispatchTouchEvent(e)
        // Idle so any posted update has run before the config or board is read.
        idle()
    }

    @Test
    fun paintSizeChangesTheBoardAndConfirmSaves() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        val dialog = main.longPressAction<DialogDrawPaintSettingBinding>("画笔")

        // Progress 10 sets the paint size to 10. A 180 px line that wide covers about 180 × 10 =
        // 1800 pixels, above the 1500 checked.
        dialog.seekBars()[0].progress = 10
        board.stroke(20f, 50f, 200f, 50f)
        assertTrue(board.shot().darkPixels() > 1500)

        dialog.confirm()
        // Confirm also closes the dialog; the saved size is then readable as the next start would
        // see it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(10, readAtNextStart().drawPaintSize.get())
    }

    @Test
    fun paintColourPickersAndAlpha() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        val dialog = main.longPressAction<DialogDrawPaintSettingBinding>("画笔")
        dialog.seekBars()[0].progress = 10

        // A third across the hue field at full saturation is green; half brightness darkens it.
        dialog.colorGradientView.touch(1 / 3f, 0f)
        assertEquals(Color.GREEN, config.drawPaintColor.get())
        dialog.brightnessGradientView.touch(0.5f, 0.5f)
        val dark = config.drawPaintColor.get()
        assertEquals(0, Color.red(dark))
        // 128 of 255, with 2 of slack for rounding at the half-way touch.
        assertEquals(128f, Color.green(dark).toFloat(), 2f)

        board.stroke(20f, 50f, 200f, 50f)
        // The middle of the stroke has exactly the picked colour, so the board paints with the
        // config colour and nothing lighter.
        assertEquals(dark, board.shot().pixelAt(100f, 50f))

        dialog.seekBars()[1].progress = 0
        assertEquals(0, config.drawPaintAlpha.get())
        board.stroke(20f, 150f, 200f, 150f)
        // With alpha 0 from the second seek bar the stroke leaves no mark and the board stays
        // white.
        assertEquals(Color.WHITE, board.shot().pixelAt(100f, 150f))
    }

    @Test
    fun eraserSizeAndShape() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        // A 40 px paint makes the two lines cover y 80 to 120 and y 230 to 270.
        config.drawPaintSize.set(40)
        board.stroke(20f, 100f, 300f, 100f)
        board.stroke(20f, 250f, 300f, 250f)
        // The click makes the eraser the active tool; the long press then opens its settings.
        main.clickAction("橡皮擦")
        val dialog = main.longPressAction<DialogDrawEraserSettingBinding>("橡皮擦")
        dialog.seekBars()[0].progress = 30
        assertEquals(30, config.drawEraserSize.get())

        // Near the start corner a square end erases, a round one leaves the paint.
        dialog.shapeRect.performClick()
        assertFalse(config.drawEraserRound.get())
        board.stroke(100f, 100f, 110f, 100f)
        dialog.shapeRound.performClick()
        assertTrue(config.drawEraserRound.get())
        board.stroke(100f, 250f, 110f, 250f)

        val shot = board.shot()
        // A 30 px eraser starting at (100, y) reaches 15 px back and up. (87, 88) is 13 and 12 px
        // from that start: inside a square end, but about 17.7 px away, outside a round end of
        // radius 15.
        assertEquals(Color.WHITE, shot.pixelAt(87f, 88f))
        assertNotEquals(Color.WHITE, shot.pixelAt(87f, 238f))
        // Right on the round stroke's path the paint is gone.
        assertEquals(Color.WHITE, shot.pixelAt(100f, 250f))
    }

    @Test
    fun baseMapAlpha() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        board.setBaseMap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) })
        val dialog = main.longPressAction<DialogDrawBaseMapSettingBinding>("底图")

        dialog.seekBars()[0].progress = 255
        // At alpha 255 the black base map shows fully at the centre; at 0 the white board shows
        // through.
        assertEquals(Color.BLACK, board.shot().pixelAt(board.width / 2f, board.height / 2f))
        dialog.seekBars()[0].progress = 0
        assertEquals(Color.WHITE, board.shot().pixelAt(board.width / 2f, board.height / 2f))
    }

    @Test
    fun auxiliaryLineDensitySizeAlphaAndColour() {
        val main = startMain()
        val board = main.mViewBinding.drawBoardView
        main.clickAction("辅助线")
        val dialog = main.longPressAction<DialogDrawAuxiliaryLineSettingBinding>("辅助线")
        // The dialog's three seek bars in layout order: density, line width, alpha.
        val (density, size, alpha) = dialog.seekBars()

        alpha.progress = 255
        size.progress = 4
        // The top-left corner of the hue field is red.
        dialog.colorGradientView.touch(0f, 0f)
        assertEquals(Color.RED, config.auxiliaryLineColor.get())
        // Five cells across 320 px: a line every 64 px.
        assertEquals(Color.RED, board.shot().pixelAt(64f, 10f))

        // Density 2 moves the lines: x 64 is now empty and the board's middle column holds one.
        density.progress = 2
        val shot = board.shot()
        assertEquals(Color.WHITE, shot.pixelAt(64f, 10f))
        assertEquals(Color.RED, shot.pixelAt(board.width / 2f, 10f))
    }

    @Test
    fun onlyConfirmSavesAndTheNextStartUsesIt() {
        val first = startMain()
        val dialog = first.longPressAction<DialogDrawEraserSettingBinding>("橡皮擦")
        dialog.seekBars()[0].progress = 30
        dialog.shapeRect.performClick()
        // Before confirm the stored text still reads as eraser size 1, even though the seek bar
        // has moved the live config.
        assertEquals(1, readAtNextStart().drawEraserSize.get())
        dialog.confirm()

        val saved = readAtNextStart()
        assertEquals(30, saved.drawEraserSize.get())
        assertFalse(saved.drawEraserRound.get())

        // The next start sets its board from the config: a 30 px eraser wipes a 30 px band.
        val next = startMain()
        val board = next.mViewBinding.drawBoardView
        // The paint width is set after start, so only the eraser width comes from the saved
        // config.
        config.drawPaintSize.set(40)
        board.stroke(20f, 100f, 300f, 100f)
        next.clickAction("橡皮擦")
        board.stroke(150f, 20f, 150f, 200f)
        val shot = board.shot()
        // A vertical 30 px eraser pass at x 150 wipes x 135 to 165. x 140 is white, while x 130,
        // 20 px from the pass, still shows the 40 px line.
        assertEquals(Color.WHITE, shot.pixelAt(140f, 100f))
        assertNotEquals(Color.WHITE, shot.pixelAt(130f, 100f))
    }
}
