/*
 * Gives the six splash ad callbacks empty bodies, so a listener overrides only the events it
 * needs. SplashAdHelper forwards SDK events here after applying its own show and preload rules.
 */
package com.norlanix.topon.module.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

interface SimpleATSplashAdListener : ATSplashAdListener {

    override fun onAdLoaded(p0: Boolean) {
    }

    override fun onAdLoadTimeout() {
    }

    override fun onNoAdError(p0: AdError?) {

    }

    override fun onAdShow(p0: ATAdInfo?) {

    }

    override fun onAdClick(p0: ATAdInfo?) {

    }

    override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {

    }
}
