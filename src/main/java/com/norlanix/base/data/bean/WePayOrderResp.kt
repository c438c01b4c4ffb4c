/*
 * Pairs a required SignMap with a type string; neither may be null.
 */
package com.norlanix.base.data.bean

data class WePayOrderResp(
    val signMap: SignMap,
    val type: String
)
