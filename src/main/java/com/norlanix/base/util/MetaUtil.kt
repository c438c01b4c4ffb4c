/*
 * Reads a string entry from the app's manifest meta-data. It returns an empty string when the
 * entry, the meta-data bundle or the package lookup is missing.
 */
package com.norlanix.base.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle

object MetaUtil {
    /**
     * 获取Meta name对应的value
     *
     * @param context context
     * @param key     meta的name
     * @return name对应的value
     */
    fun getMetaValue(context: Context, key: String?): String {
        var metaData: Bundle?
        var value = ""
        var appInfo: ApplicationInfo
        try {
            appInfo = context.packageManager.getApplicationInfo(context.packageName,
                PackageManager.GET_META_DATA) ?: return ""
            metaData = appInfo.metaData
            if (metaData == null) return ""
            // getString gives null both for an absent key and for a non-string value such as an
            // integer entry. Both cases become an empty string.
            value = metaData.getString(key) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return value
    }
}
