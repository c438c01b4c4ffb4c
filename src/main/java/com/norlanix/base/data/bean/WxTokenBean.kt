package com.norlanix.base.data.bean

/**
 * 微信登录插件返回的token信息; no field is read yet, HftmLib only checks that it is present.
 */
class WxTokenBean
