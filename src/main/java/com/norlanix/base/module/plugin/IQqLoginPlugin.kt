/*
 * Declares a QQ login plugin: login reports its outcome through one callback, and activity results
 * must be forwarded through bindActivityResult.
 */
package com.norlanix.base.module.plugin

import android.app.Activity
import android.content.Intent

import com.norlanix.base.data.bean.QqLoginInfoBean

/**
 * qq登录插件接口
 */
interface IQqLoginPlugin {
    fun qQLogin(activity: Activity, callback: (isSuccess: Boolean, loginInfo: QqLoginInfoBean?, errorCode: Int, throwable: Throwable?) -> Unit)

    fun bindActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
