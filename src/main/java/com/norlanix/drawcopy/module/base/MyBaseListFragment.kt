/*
 * Base for paged-list fragments that also turns the host activity's status bar to light mode once
 * the activity is created.
 */
package com.norlanix.drawcopy.module.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.lorvinix.base.arch.list.BaseListFragment
import com.lorvinix.base.arch.list.BaseListViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MyBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    /**
     * The status bar is styled after the base list setup has run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
