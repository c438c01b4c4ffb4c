package com.norlanix.drawcopy

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.lorvinix.base.idleFor
import com.norlanix.base.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as a launcher would, under Robolectric (README: "Start"): the launcher activity is resolved from the
 * manifest, the main looper runs, and each screen reached is written to target/screens/ as a PNG. On the first start
 * the privacy dialog shows; it is agreed to, and the app goes on to the drawing screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        while (intent != null && step <= 4) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            idleFor(3000)
            println("Screen $step: ${activity.javaClass.name} on top")
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            shot(activity, dialog, "%02d-%s".format(step++, activity.javaClass.simpleName))
            dialog?.findViewById<View>(R.id.btn_submit)?.let {
                println("Agreeing to the privacy policy")
                it.performClick()
                idleFor(3000)
            }
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun shot(activity: Activity, dialog: Dialog?, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let { view ->
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  wrote target/screens/$name.png")
    }
}
