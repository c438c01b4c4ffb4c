package com.norlanix.base.net

/**
 * api返回通用格式
 */
data class HftmCommonResponse(
    val code: Int?,
    val msg: String?,
    val data: Any?
)
