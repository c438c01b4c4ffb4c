/*
 * Tests the work detail screen that DrawingSaveFragment.start opens for a Room row. When the row
 * has no scores, the view model computes a copy score and a difficulty against the row's base map,
 * shows them with rating words and stores them; stored scores are shown as they are. The screen
 * shares the drawing file by a send intent and downloads it into MediaStore under Pictures/drawing
 * once storage permission is granted. It continues drawing by handing the row to MainActivity.
 * savedWork writes a bitmap as JPEG and inserts its row, and openDetail returns the host activity
 * and the fragment.
 */
package com.norlanix.drawcopy.works

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.lorvinix.base.arch.fragment.FragmentContainActivity
import com.lorvinix.base.byText
import com.lorvinix.base.click
import com.lorvinix.base.idle
import com.lorvinix.base.waitUntil
import com.norlanix.drawcopy.AppTest
import com.norlanix.drawcopy.R
import com.norlanix.drawcopy.app
import com.norlanix.drawcopy.common.ShareHelper
import com.norlanix.drawcopy.dao
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.openStarted
import com.norlanix.drawcopy.startMainController
import com.norlanix.drawcopy.util.BitmapUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** Work detail: score against the base map, stored once; share, download and continue drawing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkDetailTest : AppTest() {

    /**
     * A template name that is also a drawable resource, so baseBitmap loads the same image the
     * work is scored against.
     */
    private val baseMap = "base_map_10_1"

    /** A saved work whose drawing is [drawing] (as the board gives it) over [baseMap]. */
    private fun savedWork(drawing: Bitmap, score: Float? = null, difficulty: Float? = null): Long {
        // nanoTime keeps file names distinct when several works are saved in one run.
        val uri = BitmapUtil.saveImageToSDCard(app, drawing, app.filesDir.path + "/drawing", "${System.nanoTime()}.jpg")
        return runBlocking {
            // Scores default to null, so opening such a row makes the detail screen compute them.
            dao.insert(DrawingWorkEntity(baseMap, drawing = uri.toString(), createTime = 1L, score = score, difficultyScore = difficulty))
        }
    }

    private fun baseBitmap() = BitmapFactory.decodeResource(app.resources, R.drawable.base_map_10_1)

    private fun openDetail(from: MainActivity, id: Long): Pair<FragmentContainActivity, DrawingSaveFragment> {
        // start only queues the intent; openStarted launches it and returns the host activity.
        DrawingSaveFragment.start(from, id)
        val activity = openStarted(from)
        return activity to activity.getCurrFragment() as DrawingSaveFragment
    }

    @Test
    fun scoresOnceThenSharesDownloadsAndContinues() {
        val controller = startMainController()
        val main = controller.get()
        // The drawing is the template itself, the best possible copy.
        val id = savedWork(baseBitmap())
        val (activity, detail) = openDetail(main, id)
        // Scoring runs asynchronously; the score LiveData stays null until it ends.
        waitUntil { detail.mViewModel.oDrawingWorkScore.value != null }

        val row = runBlocking { dao.getDrawingWorkById(id) }
        // The row was inserted without scores, so non-null values here were written back by the
        // detail screen.
        val score = row.score!!
        val difficulty = row.difficultyScore!!
        assertEquals(score, detail.mViewModel.oDrawingWorkScore.value)
        assertEquals(difficulty, detail.mViewModel.oDrawingWorkDifficultyScore.value)
        assertTrue("a faithful copy scores high: $score", score > 90f)
        val view = detail.requireView()
        // Shown with one decimal, e.g. 95.37 gives "临摹得分：95.4".
        view.byText("临摹得分：" + String.format("%.1f", score))
        // This copy scored above 90 and is rated 优秀; the tests below expect 良好 for 30 and 有进步空间
        // for 0.
        view.byText("优秀")
        view.byText("作品难度：" + String.format("%.1f", difficulty))
        // Difficulty bands: above 70 is 高, above 40 is 中, else 低; e.g. 55 gives 中.
        view.byText(if (difficulty > 70f) "高" else if (difficulty > 40f) "中" else "低")

        view.byText("分享给好友").click()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The send intent is aimed at one fixed messaging app's package.
        assertEquals("com.tencent.mm", share.`package`)
        assertEquals("image/*", share.type)
        // The row's stored URI is passed as the stream.
        assertEquals(Uri.parse(row.drawing), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // Granted first, so download writes straight away instead of asking, which is tested
        // further down.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gallery = ByteArrayOutputStream()
        // The next insert gets id 1, so its content URI is known ahead and its output can be
        // captured.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(1)
        shadowOf(app.contentResolver).registerOutputStream(
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery
        )
        view.byText("下载到相册").click()
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        val insert = shadowOf(app.contentResolver).insertStatements.single().contentValues
        // The image goes into the shared Pictures/drawing folder.
        assertEquals("Pictures/drawing", insert.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // The gallery copy starts with the JPEG marker.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), gallery.toByteArray().copyOf(2))

        view.byText("继续作画").click()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The intent goes to the existing main activity, which takes the row as its current work.
        controller.newIntent(next)
        idle()
        assertEquals(id, main.mViewModel.mDrawingWorkEntity.id)
        assertEquals(baseMap, main.mViewModel.mDrawingWorkEntity.baseMap)
        assertEquals(row.drawing, main.mViewModel.mDrawingWorkEntity.drawing)
    }

    @Test
    fun aLandscapeWorkTurnsAPortraitScreenFirstAndLoadsOnceItMatches() {
        val main = startMainController().get()
        // Portrait is forced so that a landscape work does not match.
        main.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val work = DrawingWorkEntity(baseMap, id = 7L, portrait = false)
        // The first call only asks for landscape and leaves the current work unset.
        main.continueWork(work)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        assertNull(main.mViewModel.mDrawingWorkEntity.id)
        // With requestedOrientation now landscape the orientations match, so the second call loads
        // id 7.
        main.continueWork(work)
        assertEquals(7L, main.mViewModel.mDrawingWorkEntity.id)
    }

    @Test
    fun textAloneIsSharedAsPlainText() {
        val main = startMainController().get()
        // With no image given, the share is plain text.
        ShareHelper.share(main, text = "看看我的画")
        val share = shadowOf(main).nextStartedActivity
        assertEquals("text/plain", share.type)
        assertEquals("看看我的画", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun storedScoresAreShownWithoutRecomputing() {
        val main = startMainController().get()
        val id = savedWork(baseBitmap(), score = 30f, difficulty = 55f)
        val (_, detail) = openDetail(main, id)
        // No waitUntil: stored scores need no computation.
        idle()
        val view = detail.requireView()
        view.byText("临摹得分：30.0")
        view.byText("良好")
        view.byText("作品难度：55.0")
        view.byText("中")
        val row = runBlocking { dao.getDrawingWorkById(id) }
        assertEquals(30f, row.score)
        // The row keeps its stored values; nothing overwrote them.
        assertEquals(55f, row.difficultyScore)
    }

    @Test
    fun blankDrawingScoresLowest() {
        // Same size as the template but all white, so nothing of it is copied.
        val blank = Bitmap.createBitmap(baseBitmap().width, baseBitmap().height, Bitmap.Config.ARGB_8888)
        blank.eraseColor(Color.WHITE)
        val main = startMainController().get()
        val (_, detail) = openDetail(main, savedWork(blank))
        waitUntil { detail.mViewModel.oDrawingWorkScore.value != null }
        // An all-white drawing scores exactly 0.
        assertEquals(0f, detail.mViewModel.oDrawingWorkScore.value)
        detail.requireView().byText("有进步空间")
    }

    @Test
    fun downloadWithoutPermissionAsksForItAndARefusalSaysWhy() {
        val main = startMainController().get()
        // Scores of 1 and 1 are stored, so no scoring runs during this test.
        val (activity, detail) = openDetail(main, savedWork(baseBitmap(), 1f, 1f))
        detail.requireView().byText("下载到相册").click()
        // Without the permission, download asks for WRITE_EXTERNAL_STORAGE and shows no toast yet.
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertNull(ShadowToast.getTextOfLatestToast())

        // Answers the request with a denial.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("需要同意存储权限才能下载图片", ShadowToast.getTextOfLatestToast())
        // Nothing was inserted into MediaStore.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun missingDrawingIsNeitherSharedNorDownloaded() {
        val main = startMainController().get()
        val id = savedWork(baseBitmap(), 1f, 1f)
        val (activity, detail) = openDetail(main, id)
        // Deleting the file leaves the row pointing at a path that no longer exists.
        java.io.File(Uri.parse(runBlocking { dao.getDrawingWorkById(id) }.drawing).path!!).delete()

        detail.requireView().byText("分享给好友").click()
        assertEquals("要分享的资源不存在", ShadowToast.getTextOfLatestToast())
        // No share intent is started.
        assertNull(shadowOf(activity).nextStartedActivity)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        detail.requireView().byText("下载到相册").click()
        // Even with the permission granted, download reports failure.
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
    }
}
