package com.norlanix.base.data.bean

/**
 * QQ登录插件返回的登录信息; no field is read yet, HftmLib only checks that it is present.
 */
class QqLoginInfoBean
