package com.norlanix.drawcopy.module.splash

import com.norlanix.base.module.splash.HftmSplashActivity
import com.norlanix.drawcopy.R
import com.norlanix.drawcopy.module.main.MainActivity

/**
 * 开屏页: the launcher. After the splash ad (or its absence) a cold start goes on to the main
 * screen; a hot launch only closes, returning to the page that was in front.
 */
class SplashActivity : HftmSplashActivity() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getPlacementId(): String = "YOUR_TOPON_SPLASH_PLACEMENT_ID"

    override fun onSplashClosed() {
        if (!isHotLaunch) {
            MainActivity.start(this)
        }
        finish()
    }
}
