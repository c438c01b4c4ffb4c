/*
 * Base for ViewModel-backed fragments that turns the host activity's status bar to light mode.
 */
package com.norlanix.drawcopy.module.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.lorvinix.base.arch.BaseVMFragment
import com.lorvinix.base.arch.BaseViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MyBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs first, so the base class finishes its setup before the status bar is styled.
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
