/*
 * Answers whether a named ad should show; every name yields true.
 */
package com.norlanix.base.common

/**
 * 管理app内部的动态配置类
 */
object HftmAppConfigHelper {
    /**
     * 获取广告是否显示
     */
    fun adIsShow(name: String): Boolean {
        return true
    }
}
