/*
 * Keeps an agreement flag and a stored user in one private SharedPreferences file named after the
 * package; the user is decoded lazily from JSON and cached in a shared field.
 */
package com.norlanix.base.common

import android.content.Context
import android.content.SharedPreferences
import com.norlanix.base.data.bean.HftmUser
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

/**
 * 管理应用内部的键值存储
 */
object HftmSpHelper {

    //region 用户协议
    fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun isAgreement(context: Context): Boolean {
        return getSp(context).getBoolean("sp_is_agreement", false)
    }

    fun setAgreement(context: Context) {
        getSp(context).edit().putBoolean("sp_is_agreement", true).apply()
    }
    //endregion

    //region 用户信息
    @JvmField
    var mHftmUser: HftmUser? = null
    fun getUser(context: Context): HftmUser? {
        // Only a non-null result is cached, so with no stored user each call reads preferences
        // again.
        if (mHftmUser == null) {
            val userStr = getSp(context).getString("sp_user", null)
            mHftmUser = if (userStr != null) {
                // Moshi is resolved through Koin only when a stored string exists.
                val moshi: Moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                moshi.adapter(HftmUser::class.java).fromJson(userStr)
            } else {
                null
            }

        }
        return mHftmUser
    }
    //endregion

}
