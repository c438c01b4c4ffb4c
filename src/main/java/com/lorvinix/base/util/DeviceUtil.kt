/*
 * Device helpers: one puts plain text on the clipboard, the other writes a bitmap into the shared
 * Pictures collection. The save first describes the image in ContentValues: a relative path on
 * Android 10 and later, or an absolute file path before that. It then inserts a MediaStore row and
 * streams the JPEG into the uri it gets back.
 */
package com.lorvinix.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import timber.log.Timber

object DeviceUtil {

    fun copyToClipboard(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text serves as both the clip label and the clip content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /**
     * Saves the bitmap as a JPEG into Pictures/dirName through the MediaStore. Returns its uri, or
     * null when it could not be saved.
     */
    fun saveImageToGallery(bitmap: Bitmap, context: Context, dirName: String, filename: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on, MediaStore creates the folder and places the file under this relative
                // path itself.
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$dirName")
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName)
                // Before Q the row only names an absolute path, so the folder is created here
                // first.
                dir.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(dir, filename).absolutePath)
            }
        }
        return try {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            // Writes at quality 100. use closes the stream even if compress throws, and the catch
            // below then turns the exception into null.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: return null
            uri
        } catch (e: Exception) {
            // The failure is only logged at debug level; the caller sees just the null result.
            Timber.d("saveImageToGallery fail: ${e.message}")
            null
        }
    }
}
