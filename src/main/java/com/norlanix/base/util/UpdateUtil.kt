package com.norlanix.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norlanix.base.HftmLib
import com.lorvinix.base.util.AppUtils
import timber.log.Timber

object UpdateUtil {

    fun gotoAppStore(
        context: Context,
        retryDown: Boolean = false,
        targetMarket: String? = null,
        pkgName: String? = null
    ): Boolean {
        // pkgName can point at another app's page; otherwise the current package is used.
        val uri = Uri.parse("market://details?id=${pkgName ?: context.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // An explicit targetMarket overrides the channel read from HftmLib.
        val marketName = targetMarket ?: HftmLib.getUmengChannel(context)
        val marketPackageName: String? = when (marketName) {
            "huawei" -> "com.huawei.appmarket"
            "xiaomi" -> "com.xiaomi.market"
            "qq" -> "com.tencent.android.qqdownloader"
            "oppo" -> "com.oppo.market"
            "vivo" -> "com.bbk.appstore"
            "baidu" -> "com.baidu.appsearch"
            else -> null
        }
        // For a channel outside the six listed, marketPackageName is null, so targetPkg stays
        // null.
        val targetPkg = if (AppUtils.isInstall(context, marketPackageName)) marketPackageName else null

        if (targetPkg == null) {
            // Without retryDown, an unknown or absent store returns false and launches nothing.
            if (!retryDown) return false
            // No known market installed: let the system pick any handler
            return try {
                context.startActivity(goToMarket)
                true
            } catch (e: Exception) {
                Timber.d("gotoAppStore, e: ${e.message}")
                false
            }
        }

        // Pinning the package sends the intent to that store only. Launch failures such as
        // ActivityNotFoundException return false instead of throwing.
        goToMarket.setPackage(targetPkg)
        return try {
            context.startActivity(goToMarket)
            true
        } catch (e: Exception) {
            Timber.d("gotoAppStore, e: ${e.message}")
            false
        }
    }
}
