package com.lorvinix.base.util

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {

    /**
     * Whether the package is installed (and visible to this app); false for null.
     */
    fun isInstall(context: Context, packageName: String?): Boolean {
        packageName ?: return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
