/*
 * Gives the application its TopOn credentials and debug flag.
 */
package com.norlanix.base

interface IHftmParamsProvider {

    val topOnAppId: String
    val topOnAppKey: String get() = "YOUR_TOPON_APP_KEY"
    val isDebug: Boolean
}
