package com.norlanix.base.net

/**
 * 系统网络层配置
 */
object HftmNetConfig {
    /**
     * 添加到header的参数
     */
    var COMMON_HEADERS
            : MutableMap<String, Any?> = mutableMapOf("Authorization" to null)
}
