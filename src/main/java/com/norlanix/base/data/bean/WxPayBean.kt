/*
 * Mutable holder whose seven nullable fields start as null and can be set one by one.
 */
package com.norlanix.base.data.bean

data class WxPayBean(
    var appId: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var nonceStr: String? = null,
    var timeStamp: String? = null,
    var packageValue: String? = null,
    var sign: String? = null,
) {

}
