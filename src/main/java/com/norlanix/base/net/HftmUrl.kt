/*
 * Holds the scheme, host and port that both Retrofit providers join into their base URL, plus
 * several privacy policy and user agreement URLs.
 */
package com.norlanix.base.net

/**
 * App指定环境下的api配置
 */
object HftmUrl {
    //=========================================API核心信息配置==============================================================
    var API_SCHEMA = "https"
    /**
     * Mutable, so a different host can be set before the clients are built.
     */
    var API_DOMAIN = "api.service.example"
    var API_PORT = 8000
    //隐私协议
    val testPrivacyUrl = ""
    var vivoPrivacyUrl = ""
    var qqPrivacyUrl = ""
    var oppoPrivacyUrl = ""
    var huaweiPrivacyUrl = ""
    var xiaomiPrivacyUrl = ""

    //用户协议
    val testUserUlr = ""
    var vivoUserUlr = ""
    var qqUserUlr = ""
    var oppoUserUlr = ""
    var huaweiUserUlr = ""
    var xiaomiUserUlr = ""

}
