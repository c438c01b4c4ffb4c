package com.lorvinix.base.net

/**
 * Common response wrapper carried by RetrofitException for server errors.
 */
data class CommonResponse(
    val code: String?,
    val status: String?,
    val msg: String?,
    val data: Any?
)
