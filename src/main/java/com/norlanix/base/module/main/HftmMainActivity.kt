/*
 * Abstract base for main-module activities that have no toolbar and need two back presses within
 * 2000 ms to leave.
 */
package com.norlanix.base.module.main

import androidx.viewbinding.ViewBinding

import com.norlanix.base.module.base.HftmViewModel
import com.lorvinix.base.arch.BaseVMActivity
import com.lorvinix.base.ktx.toast

/**
 * 首页模块Activity基类
 */
abstract class HftmMainActivity<VB : ViewBinding, VM : HftmViewModel> : BaseVMActivity<VB, VM>() {
    private var mPreClickTime: Long = 0

    override fun isSupportToolbar(): Boolean = false

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // 两次点击时间间隔
        if (currentTimeMillis - mPreClickTime < 2000) {
            super.onBackPressed()
        } else {
            mPreClickTime = currentTimeMillis
            toast(this, "再点击一次返回桌面")
        }
    }
}
