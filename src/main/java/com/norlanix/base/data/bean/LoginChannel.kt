/*
 * Names two login channels, QQ and WECHAT, as enum constants.
 */
package com.norlanix.base.data.bean

enum class LoginChannel {
    QQ, WECHAT
}
