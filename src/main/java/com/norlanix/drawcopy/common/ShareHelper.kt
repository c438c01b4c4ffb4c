/*
 * Starts an Android ACTION_SEND share of either text or an image, optionally aimed at one package
 * or component. share first checks the image argument: a plain path must exist on disk, and a
 * string containing "://" must open for reading through the content resolver. Either failure shows
 * a toast and returns before any intent is built. The intent prefers text over the image, and any
 * exception thrown while building or starting it becomes a log line plus a failure toast.
 * fixSharePhotoError installs a StrictMode VM policy from a new builder.
 */
package com.norlanix.drawcopy.common

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import com.lorvinix.base.ktx.longToast
import java.io.File
import timber.log.Timber

object ShareHelper {
    fun fixSharePhotoError() {
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    /**
     * @param packageName 分享的包名, 不用指定具体Activity。 如 "com.tencent.mm"
     * @param componentName 目标组件类名, 与 packageName 一起指定分享目标
     * @param text 分享的文字, 设置后优先于图片
     * @param imagePathOrUri 如果不是 uri(不带://)就会从本地获取图片
     */
    fun share(activity: Activity, packageName: String? = null, componentName: String? = null, text: String? = null, imagePathOrUri: String? = null) {
        try {
            // A null imagePathOrUri counts as not a URI, so it takes the file branch and skips the
            // existence check.
            val isUri = imagePathOrUri?.contains("://") ?: false
            if (!isUri) {
                // Only a given path is checked, so text alone is shared without a resource.
                if (imagePathOrUri != null && !File(imagePathOrUri).exists()) {
                    activity.longToast("要分享的资源不存在")
                    return
                }
            } else {
                // 带 :// 的按 Uri 检查资源是否可读
                try {
                    // The descriptor is opened read-only and closed at once only to prove it can
                    // be read; any exception, such as file-not-found or a permission error, is
                    // treated as a missing resource.
                    activity.contentResolver.openFileDescriptor(Uri.parse(imagePathOrUri), "r")?.close()
                } catch (e: Exception) {
                    activity.longToast("要分享的资源不存在")
                    return
                }
            }

            Intent().also { intent ->
                componentName?.let {
                    // A componentName needs packageName as well; if packageName is null, !! throws
                    // and the outer catch shows the failure toast. NEW_TASK is added only on this
                    // path.
                    intent.setComponent(ComponentName(packageName!!, it))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } ?: packageName?.let { intent.setPackage(it) }
                intent.action = Intent.ACTION_SEND
                // With both text and imagePathOrUri null, the intent carries no type or extra but
                // is still started.
                when {
                    text != null -> {
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, text)
                    }
                    imagePathOrUri != null -> {
                        intent.type = "image/*"
                        val uri = if (isUri) Uri.parse(imagePathOrUri) else Uri.fromFile(File(imagePathOrUri))
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                    }
                }
                activity.startActivity(intent)
            }
        } catch (fail: Exception) {
            // The log records the full stack trace and every argument, so failures can be matched
            // to the call.
            Timber.d(
                "share fail(${fail.stackTraceToString()})," +
                        " packageName: $packageName, componentName: $componentName, text: $text, imagePathOrUri: $imagePathOrUri"
            )
            activity.longToast("分享失败，可以尝试先下载到相册再分享")
        }
    }
}
