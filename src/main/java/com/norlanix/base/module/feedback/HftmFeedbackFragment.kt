/*
 * Feedback screen fragment. Once the activity exists, it colours and tints the status bar from
 * HftmLib.hftmConfig and binds the Koin-injected view model to the layout. It then registers
 * itself as that view model's callback and leaves the screen through the toolbar back handling
 * when a submit succeeds.
 */
package com.norlanix.base.module.feedback

import android.graphics.Color
import android.os.Bundle

import com.norlanix.base.HftmLib
import com.norlanix.base.databinding.HftmFragmentFeedbackBinding
import com.lorvinix.base.arch.BaseVMFragment
import com.lorvinix.base.util.IntentStarter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import org.koin.android.viewmodel.ext.android.viewModel

class HftmFeedbackFragment :
    BaseVMFragment<HftmFragmentFeedbackBinding, HftmFeedbackViewModel>(),
    HftmFeedbackViewModel.ViewModelAction {
    companion object {
        /**
         * Starts this fragment through IntentStarter, built from whatever caller object is passed
         * in.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(HftmFeedbackFragment::class.java)
        }
    }

    override val mViewModel: HftmFeedbackViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 沉浸式状态栏
        activity?.window?.statusBarColor = HftmLib.hftmConfig.stateBgColor ?: Color.WHITE
        if (HftmLib.hftmConfig.stateIsDark) {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(activity)
        }
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mViewModel
        // Without this registration, a successful submit only shows a toast and the screen stays
        // open.
        mViewModel.setViewModelAction(this)
        mToolBar?.setTitle("意见反馈")
    }

    override fun onSubmitSuccess() {
        onToolbarBackPress()
    }
}
