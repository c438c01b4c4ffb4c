/*
 * Holds process-wide state for optional QQ and WeChat login plugins and for the UI config. It also
 * maps the Umeng channel from manifest meta-data to privacy and user-agreement URLs. The login
 * methods send work to whichever plugin is registered. When no plugin is set, they fail at once
 * through the callback with code 10001.
 */
package com.norlanix.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.norlanix.base.data.bean.HftmUser
import com.norlanix.base.data.bean.LoginChannel
import com.norlanix.base.module.plugin.IQqLoginPlugin
import com.norlanix.base.module.plugin.IWeChatLoginPayPlugin
import com.norlanix.base.net.HftmUrl
import com.norlanix.base.util.MetaUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

object HftmLib {

    /**
     * Stays null until a plugin is registered; isSupportLogin and weChatLogin check it.
     */
    internal var mWeChatLoginPayPlugin: IWeChatLoginPayPlugin? = null

    internal var mQqLoginPlugin: IQqLoginPlugin? = null

    /**
     * The whole config object is replaced rather than edited; hftmConfig exposes the current one.
     */
    internal var mHftmConfig = HftmConfig()

    fun getUmengChannel(context: Context): String? {
        return MetaUtil.getMetaValue(context, "UMENG_CHANNEL")
    }

    fun getUmengKey(context: Context): String? {
        return MetaUtil.getMetaValue(context, "UMENG_APPKEY")
    }

    /**
     * For example, channel "xiaomi" gives xiaomiPrivacyUrl, while a missing or unlisted channel
     * gives an empty string.
     */
    fun getPrivacyUrl(context: Context): String {
        return when (getUmengChannel(context)) {
            "huawei" -> HftmUrl.huaweiPrivacyUrl
            "xiaomi" -> HftmUrl.xiaomiPrivacyUrl
            "qq" -> HftmUrl.qqPrivacyUrl
            "oppo" -> HftmUrl.oppoPrivacyUrl
            "test" -> HftmUrl.testPrivacyUrl
            "vivo" -> HftmUrl.vivoPrivacyUrl
            else -> ""
        }
    }

    fun getUserUrl(context: Context): String {
        return when (getUmengChannel(context)) {
            "huawei" -> HftmUrl.huaweiUserUlr
            "xiaomi" -> HftmUrl.xiaomiUserUlr
            "qq" -> HftmUrl.qqUserUlr
            "oppo" -> HftmUrl.oppoUserUlr
            "test" -> HftmUrl.testUserUlr
            "vivo" -> HftmUrl.vivoUserUlr
            else -> ""
        }
    }

    internal val hftmConfig get() = mHftmConfig

    /**
     * The when covers every LoginChannel, so adding a constant forces this to be updated.
     */
    fun isSupportLogin(loginChannel: LoginChannel) = when (loginChannel) {
        LoginChannel.QQ -> mQqLoginPlugin != null
        LoginChannel.WECHAT -> mWeChatLoginPayPlugin != null
    }

    /**
     * The callback receives a success flag, the user, an error code and a message.
     */
    fun weChatLogin(callback: (Boolean, HftmUser?, code: Int?, msg: String?) -> Unit) {
        val hftmApplication = KoinJavaComponent.inject<Application>(Application::class.java).value as HftmApplication
        if (mWeChatLoginPayPlugin != null) {
            mWeChatLoginPayPlugin!!.weChatLogin { isSuccess, data, code, throwable ->
                val token = data?.first
                val userInfo = data?.second
                // Fails when the plugin reports failure or when either the token or the user is
                // missing from the returned pair.
                if (isSuccess && token != null && userInfo != null) {
                    MainScope().launch {
                    }
                } else {
                    // Passes the plugin's code through; the message is null when no throwable was
                    // given.
                    callback(false, null, code, throwable?.message)
                }
            }
        } else {
            // Without a plugin, the callback runs synchronously before the method returns.
            callback(false, null, 10001, "please register wechat plugin first!!!")
        }
    }

    fun qqLogin(activity: Activity, callback: (Boolean, HftmUser?, code: Int?, msg: String?) -> Unit) {
        val hftmApplication = KoinJavaComponent.inject<Application>(Application::class.java).value as HftmApplication
        if (mQqLoginPlugin != null) {
            mQqLoginPlugin!!.qQLogin(activity) { isSuccess, data, code, throwable ->
                if (isSuccess && data != null) {
                    MainScope().launch {
                    }
                } else {
                    callback(false, null, code, throwable?.message)
                }
            }
        } else {
            callback(false, null, 10001, "please register qq plugin first!!!")
        }
    }

    /**
     * The activity that started a QQ login should forward its results here so the plugin receives
     * them. Nothing happens when no QQ plugin is registered.
     */
    fun bindQqResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mQqLoginPlugin?.bindActivityResult(requestCode, resultCode, data)
    }
}
