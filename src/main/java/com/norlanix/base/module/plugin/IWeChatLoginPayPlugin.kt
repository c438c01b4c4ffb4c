/*
 * Declares a WeChat login plugin that delivers the token and user info as one nullable pair
 * through a callback.
 */
package com.norlanix.base.module.plugin

import com.norlanix.base.data.bean.WxTokenBean
import com.norlanix.base.data.bean.WxUserInfoBean

/**
 * 微信插件接口
 */
interface IWeChatLoginPayPlugin {
    fun weChatLogin(callback: (isSuccess: Boolean, tokenAndUserInfo: Pair<WxTokenBean, WxUserInfoBean>?, errorCode: Int, throwable: Throwable?) -> Unit)
}
