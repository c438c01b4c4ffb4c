package com.norlanix.base.module.plugin

import com.norlanix.base.data.bean.WxTokenBean
import com.norlanix.base.data.bean.WxUserInfoBean

/**
 * 微信插件接口
 */
interface IWeChatLoginPayPlugin {
    /**
     * On success the pair holds the token bean first, then user info.
     */
    fun weChatLogin(callback: (succ: Boolean, t: Pair<WxTokenBean, WxUserInfoBean>?, errorCode: Int, e: Throwable?) -> Unit)
}
