/*
 * Holds the login screen's state and decides what a login tap does. It keeps the user's agreement
 * flag and the app name as LiveData for data binding. It also keeps the list of channels that are
 * both requested in the bundle and supported by HftmLib. The activity must fill the callback slots
 * before any tap, because the view model only calls them and skips any that are null. It also
 * defines a binding adapter that tints an image with the theme's primary color.
 */
package com.norlanix.base.module.platformlogin

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.norlanix.base.HftmLib
import com.norlanix.base.data.bean.HftmUser
import com.norlanix.base.data.bean.LoginChannel
import com.norlanix.base.module.base.HftmViewModel

/**
 * 平台登录Vm(微信，QQ)
 */
open class PlatformLoginViewModel(app: Application, bundle: Bundle) : HftmViewModel(app) {
    val oIsAgree = MutableLiveData(false)
    val oAppName = MutableLiveData("")

    val mSupportLoginType: List<LoginChannel>


    var mLoginResultCallback: ((isSuccess: Boolean, user: HftmUser?, resultCode: Int?, errorMsg: String?) -> Unit)? =
        null

    var mShowAgreeTipDialogAction: ((isWechat: Boolean) -> Unit)? = null

    var mQqLoginAction: ((callback: () -> Unit) -> Unit)? = null

    init {
        // valueOf throws if a name is not a LoginChannel constant. For example, ["WECHAT","QQ"]
        // with QQ unsupported gives [WECHAT].
        mSupportLoginType = bundle.getStringArrayList("login_channel_list")!!.map { LoginChannel.valueOf(it) }.filter { HftmLib.isSupportLogin(it) }
    }

    fun onClickLogin(loginChannel: LoginChannel) {
        // Login starts only after agreement. Otherwise the agreement dialog opens first.
        if (oIsAgree.value == true) {
            when (loginChannel) {
                LoginChannel.WECHAT -> {
                    wechatLogin()
                }
                LoginChannel.QQ -> {
                    qqLogin()
                }
                else -> {
                }
            }
        } else {
            // Any channel other than WECHAT passes false here, so the dialog's agree path later
            // runs qqLogin for it.
            mShowAgreeTipDialogAction?.invoke(loginChannel == LoginChannel.WECHAT)
        }
    }

    fun onClickAgree(view: View) {
        oIsAgree.value = true
    }

    fun login(isWechat: Boolean) {
        if (isWechat) wechatLogin() else qqLogin()
    }

    fun wechatLogin() {
        setStateLoading()
        // The loading state is cleared before the result callback runs, so the UI is back to
        // normal when toasts or navigation happen.
        HftmLib.weChatLogin { isSuccess, weChatUser, resultCode, errorMsg ->
            setStateNormal()
            mLoginResultCallback?.invoke(isSuccess, weChatUser, resultCode, errorMsg)
        }
    }

    fun qqLogin() {
        setStateLoading()
        // setStateNormal runs only if the activity's QQ action calls the callback it is given.
        mQqLoginAction?.invoke {
            setStateNormal()
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("tintPrimaryColor")
        fun tintPrimaryColor(imageView: ImageView, isTint: Boolean) {
            if (!isTint) {
                imageView.imageTintList = null
            } else {
                try {
                    // The theme's colorPrimary is read, with Color.GREEN as the fallback when the
                    // theme does not define it. The TypedArray is recycled right after reading, as
                    // the API requires.
                    val typedArray = imageView.context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                    val color = typedArray.getColor(0, Color.GREEN)
                    typedArray.recycle()
                    imageView.imageTintList = ColorStateList.valueOf(color)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
