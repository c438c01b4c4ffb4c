/*
 * Holds the feedback text and contact phone as LiveData and submits them. onClickSubmit rejects
 * empty content with a toast. Otherwise it calls hftmApi.feedback through executeWithPageState,
 * toasts the outcome and, on success, notifies the ViewModelAction set through setViewModelAction.
 */
package com.norlanix.base.module.feedback

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.norlanix.base.module.base.HftmViewModel
import com.norlanix.base.net.HftmApi
import com.lorvinix.base.ktx.longToast
import com.lorvinix.base.ktx.toast

class HftmFeedbackViewModel(
    app: Application,
    val hftmApi: HftmApi,
) : HftmViewModel(app) {
    private var mViewModelAction: ViewModelAction? = null

    // 反馈内容
    val oContent = MutableLiveData("")

    // 联系电话
    val oPhone = MutableLiveData("")

    fun onClickSubmit(view: View) {
        if (oContent.value.isNullOrEmpty()) {
            longToast(app, "您的心思我猜不到哦，请直接吩咐吧~")
            return
        }
        executeWithPageState {
            // Content is known non-empty after the check above, and a null phone is sent as an
            // empty string.
            hftmApi.feedback(oContent.value!!, oPhone.value ?: "")
        }.onSuccess {
            toast(app, "提交成功，感谢您的反馈")
            mViewModelAction?.onSubmitSuccess()
        }.onError {
            longToast(app, "提交失败，请稍后再试")
        }
    }

    fun setViewModelAction(action: ViewModelAction) {
        mViewModelAction = action
    }

    interface ViewModelAction {
        fun onSubmitSuccess()
    }
}
