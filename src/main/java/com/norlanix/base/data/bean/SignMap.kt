/*
 * All seven fields are required strings; backticks let the keyword package name one.
 */
package com.norlanix.base.data.bean

data class SignMap(

    val appid: String,
    val nonceStr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timeStamp: String
)
