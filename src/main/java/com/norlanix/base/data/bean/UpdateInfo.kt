/*
 * Update settings: channel and versionCode must be supplied, while the rest default to null, false
 * or zero, so nullable limits, content and url need checks.
 */
package com.norlanix.base.data.bean

data class UpdateInfo(
    val channel: String,                    // 渠道
    val content: String? = null,            // 更新信息内容
    val forceStatus: Boolean = false,       // 是否强制更新
    val installPackageSwitch: Boolean = false, // 安装包开关
    val lowerLimit: Int? = null,      		// 版本下限
    val recommendStatus: Boolean = false,   // 是否推荐更新
    val remindCount: Int = 0,        		// 更新提示次数
    val tipsStatus: Boolean = false,        // 是否提示
    val upperLimit: Int? = null,     		// 版本上限
    val url: String? = null,                // 更新地址
    val versionCode: Int,           		// 更新版本号
)
