/*
 * Holds the status bar color and whether the status bar text is dark.
 */
package com.norlanix.base

data class HftmConfig(
    // 状态栏背景色
    var stateBgColor: Int? = null,
    // 状态栏是否是深色字
    var stateIsDark: Boolean = false
)
