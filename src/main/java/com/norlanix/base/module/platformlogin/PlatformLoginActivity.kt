/*
 * Hosts the platform login screen and connects its view model to the UI and the QQ and WeChat SDK
 * calls in HftmLib. onActivityCreated fills the view model's callback slots: one shows the
 * agreement dialog, one turns a login result into a toast plus a success or failure finish, and
 * one starts QQ login. The view model calls these slots when the user taps a login button.
 * Subclasses can override the app name and icon that appear in the header.
 */
package com.norlanix.base.module.platformlogin

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import com.norlanix.base.HftmLib
import com.norlanix.base.data.event.UserLoginEvent
import com.norlanix.base.databinding.ActivityPlatformLoginBinding
import com.norlanix.base.module.policy.PrivacyPolicyDialog
import com.lorvinix.base.arch.BaseVMActivity
import com.lorvinix.base.ktx.longToast
import com.lorvinix.base.util.IntentUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 平台登录页面(微信，QQ)
 */
@SuppressLint("SetTextI18n")
open class PlatformLoginActivity : BaseVMActivity<ActivityPlatformLoginBinding, PlatformLoginViewModel>() {
    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * The intent extras become the view model's Bundle, and its init reads the login channel list
     * from them.
     */
    override val mViewModel: PlatformLoginViewModel by viewModel { parametersOf(intent.extras) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewModel.oAppName.value = getAppName()
        mViewBinding.imgLogo.setImageResource(getAppIconRes())
        // The agreement dialog gets no onRefresh, so its tvRefresh button only closes it. Agreeing
        // marks oIsAgree as true and then starts the login that the user first tapped.
        mViewModel.mShowAgreeTipDialogAction = { isWechat ->
            ClockUserDialog().show(this, onAgree = {
                mViewModel.oIsAgree.value = true
                mViewModel.login(isWechat)
            })
        }
        // Every login result, from WeChat or QQ, ends here.
        mViewModel.mLoginResultCallback = { isSuccess, user, resultCode, errorMsg ->
            if (isSuccess) {
                // On success, a UserLoginEvent is posted so that other subscribers can react
                // before IntentUtils.success acts on this activity.
                EventBus.getDefault().post(UserLoginEvent())
                IntentUtils.success(this@PlatformLoginActivity)
            } else {
                // The failure codes map to fixed messages: 10001 means the login plugin is not
                // registered, 10002 asks the user to install the app, and 10003 means the login
                // was cancelled. Any other code, including null, gets the generic "try again
                // later" toast.
                when (resultCode) {
                    10001 -> longToast("登录插件未注册")
                    10002 -> longToast("请先安装应用")
                    10003 -> longToast("取消登录")
                    else -> longToast("登录失败，请稍后再试")
                }
                IntentUtils.fail(this@PlatformLoginActivity)
            }
        }
        // The callback argument from the view model is ignored here. HftmLib.qqLogin reports its
        // result straight to mLoginResultCallback.
        mViewModel.mQqLoginAction = { _ ->
            HftmLib.qqLogin(this@PlatformLoginActivity) { isSuccess, user, resultCode, errorMsg ->
                mViewModel.mLoginResultCallback?.invoke(isSuccess, user, resultCode, errorMsg)
            }
        }

        // This builds the same clickable agreement sentence as ClockUserDialog.setInfo, but for
        // the on-page checkbox text.
        mViewBinding.tvUser.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvUser.text = ""
        mViewBinding.tvUser.append("我已阅读并同意")
        mViewBinding.tvUser.append(PrivacyPolicyDialog.generateSpan(this, "《用户协议》", HftmLib.getUserUrl(this), null))
        mViewBinding.tvUser.append("和")
        mViewBinding.tvUser.append(PrivacyPolicyDialog.generateSpan(this, "《隐私政策》", HftmLib.getPrivacyUrl(this), null))
    }

    fun onClickBack(view: View) {
        onToolbarBackPress()
    }

    /**
     * If the label cannot be loaded, the method returns an empty string, so oAppName shows
     * nothing.
     */
    open fun getAppName(): String {
        return try {
            val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            info.loadLabel(packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    @DrawableRes
    open fun getAppIconRes(): Int {
        // This defaults to the launcher icon from the manifest. Subclasses may return another
        // drawable.
        return applicationInfo.icon
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The QQ SDK returns its result through the activity result, so it must be passed on here
        // for the qqLogin callback to fire.
        HftmLib.bindQqResult(requestCode, resultCode, data)
    }

    companion object
}
