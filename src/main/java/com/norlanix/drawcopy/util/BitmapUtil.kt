package com.norlanix.drawcopy.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import com.norlanix.drawcopy.widget.draw.BaseMapManager
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    // Grid cells along the longer side when comparing
    private const val COMPARE_GRID = 32
    // A base-map pixel is ink when it is clearly not white
    private const val BASE_MAP_INK = 96
    // A drawing pixel is ink when it is more than half way from white to black, so the base map
    // shown under the strokes at up to half opacity (the default 0x78) does not count.
    private const val DRAWING_INK = 383

    /**
     * Writes the bitmap as a JPEG to dir/fileName, creating dir, and returns the file's Uri, or
     * null when it cannot be written.
     */
    fun saveImageToSDCard(context: Context, bitmap: Bitmap, dir: String, fileName: String): Uri? {
        return try {
            val file = File(dir, fileName)
            file.parentFile?.mkdirs()
            // JPEG has no alpha, and cleared or erased pixels are transparent, which would come out
            // black. The bitmap is laid on white first.
            val flatBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            Canvas(flatBitmap).apply {
                drawColor(Color.WHITE)
                drawBitmap(bitmap, 0f, 0f, null)
            }
            val saved = FileOutputStream(file).use {
                flatBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            flatBitmap.recycle()
            if (saved) Uri.fromFile(file) else null
        } catch (e: Exception) {
            Timber.d("saveImageToSDCard fail: ${e.message}")
            null
        }
    }

    /**
     * Returns (difficulty, score), each 0..1.
     * difficulty: the share of the base map's pixels that are ink.
     * score: how well the ink of the drawing and of the base map overlap, as 2 * common cells /
     * (base-map cells + drawing cells), on a grid of about 32 cells along the longer side. The base
     * map is placed on the drawing's size as the board shows it (fitted and centred).
     */
    fun compareBitmaps(baseMap: Bitmap, drawing: Bitmap): Pair<Float, Float> {
        // 难度：底图着色像素的占比
        val baseMapPixels = IntArray(baseMap.width * baseMap.height)
        baseMap.getPixels(baseMapPixels, 0, baseMap.width, 0, 0, baseMap.width, baseMap.height)
        val difficulty = baseMapPixels.count { whiteDistance(it) >= BASE_MAP_INK } / baseMapPixels.size.toFloat()

        // 底图按画板的方式放到作品大小上
        val width = drawing.width
        val height = drawing.height
        val placedBaseMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(placedBaseMap).apply {
            drawColor(Color.WHITE)
            BaseMapManager().apply { setBaseMap(baseMap, width, height) }.draw(this)
        }

        // 得分：按格子比较着色位置
        val cellSize = (maxOf(width, height) + COMPARE_GRID - 1) / COMPARE_GRID
        val columns = (width + cellSize - 1) / cellSize
        val rows = (height + cellSize - 1) / cellSize
        val baseMapCells = BooleanArray(columns * rows)
        val drawingCells = BooleanArray(columns * rows)
        val baseMapRow = IntArray(width)
        val drawingRow = IntArray(width)
        for (y in 0 until height) {
            placedBaseMap.getPixels(baseMapRow, 0, width, 0, y, width, 1)
            drawing.getPixels(drawingRow, 0, width, 0, y, width, 1)
            val rowStart = y / cellSize * columns
            for (x in 0 until width) {
                if (whiteDistance(baseMapRow[x]) >= BASE_MAP_INK) baseMapCells[rowStart + x / cellSize] = true
                if (whiteDistance(drawingRow[x]) >= DRAWING_INK) drawingCells[rowStart + x / cellSize] = true
            }
        }
        placedBaseMap.recycle()
        val common = baseMapCells.indices.count { baseMapCells[it] && drawingCells[it] }
        val total = baseMapCells.count { it } + drawingCells.count { it }
        val score = if (total == 0) 0f else 2f * common / total
        return Pair(difficulty, score)
    }

    // Distance from white of a pixel laid on white: 0 for white or transparent, 765 for black.
    private fun whiteDistance(pixel: Int): Int =
        Color.alpha(pixel) * (765 - Color.red(pixel) - Color.green(pixel) - Color.blue(pixel)) / 255
}
