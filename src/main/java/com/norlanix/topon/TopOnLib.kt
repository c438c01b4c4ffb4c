/*
 * Holds app-wide ad SDK setup in a singleton. initFirst runs at process start and gives each
 * non-main process its own WebView data directory. init starts the SDK, stores the channel values
 * and applies them through resetChannel, which can be called again later to reapply them. adShow
 * passes a shown ad's type to whatever callback the host has set.
 */
package com.norlanix.topon

import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView
import com.anythink.core.api.ATSDK
import com.anythink.network.toutiao.TTATInitManager

object TopOnLib {

    var mChannel: String? = null
    var mSubChannel: String? = null


    fun initFirst(application: Application) {
        // Application.getProcessName exists only from API 28. Android does not let processes share
        // one WebView data directory, so every non-main process gets its own name as a suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            if (application.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

    }

    /**
     * TOPON初始化
     *
     * @param channel：应用渠道
     * @param subChannel：应用子渠道
     */
    fun init(
        application: Application,
        appId: String,
        appKey: String,
        isDebug: Boolean = false,
        channel: String? = null,
        subChannel: String? = null
    ) {
        TTATInitManager.getInstance().setIsOpenDirectDownload(false)
        ATSDK.init(application, appId, appKey)
        mChannel = channel
        mSubChannel = subChannel
        resetChannel()
        if (isDebug) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(application)
            ATSDK.testModeDeviceInfo(application) { info ->
                Log.d("TopOnLib", "deviceInfo: $info")
            }
        }
    }

    var mAdShowCallback: ((AdType) -> Unit)? = null

    fun adShow(adType: AdType) {
        mAdShowCallback?.invoke(adType)
    }

    fun resetChannel() {
        mChannel?.let {
            ATSDK.setChannel(it)
        }
        mSubChannel?.let {
            ATSDK.setSubChannel(it)
        }
    }


    enum class AdType{
        BANNER, NATIVE, SPLASH, INTERSTITIAL, REWARD
    }
}
