/*
 * Base splash screen: subclasses supply the placement, skip info and layout options, and get
 * onSplashClosed when the ad is dismissed, times out or fails. It tracks its own foreground state
 * from onResume and onPause, so SplashAdHelper shows ads only while the screen is visible.
 */
package com.norlanix.topon.module.splash

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashSkipInfo
import com.norlanix.topon.R
import com.norlanix.topon.module.common.PageState
import com.norlanix.topon.module.common.PageStateProvider

abstract class TopOnSplashAdActivity :
    FragmentActivity(), PageStateProvider {

    open fun getLayoutId() = R.layout.activity_topon_splash

    private var mSplashAdHelper: SplashAdHelper? = null

    /**
     * Starts as foreground because the ad load begins in onCreate, before the first onResume.
     */
    private var mPageState = PageState.FOREGROUND

    abstract fun getPlacementId(): String

    abstract val mSkipInfo: ATSplashSkipInfo?

    open fun getDefaultConfig(): String = ""

    open val isNeedLoadNext: Boolean
        get() = false

    open fun getTimeout() = 5 * 1000

    /**
     * After a timeout has closed the splash, a later no-ad error must not close it again.
     */
    private var mAdIsTimeout = false

    abstract fun onSplashClosed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        showSplashAd()
    }

    open fun showSplashAd() {
        mSplashAdHelper = SplashAdHelper(this, this, getDefaultConfig(), getPlacementId(), null, getTimeout(),
            object : SimpleATSplashAdListener {
                override fun onAdLoadTimeout() {
                    mAdIsTimeout = true
                    onSplashClosed()
                }

                override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
                    onSplashClosed()
                }

                override fun onNoAdError(p0: AdError?) {
                    if (!mAdIsTimeout) {
                        onSplashClosed()
                    }
                }
            }, mSkipInfo)
        // The layout from getLayoutId must contain a ViewGroup with the id splashAdContainer.
        mSplashAdHelper?.show(
            findViewById<ViewGroup>(R.id.splashAdContainer),
            isNeedLoadNext
        )


    }



    override val pageState: PageState
        get() = mPageState

    override fun onResume() {
        super.onResume()
        mPageState = PageState.FOREGROUND
    }

    /**
     * A load that finishes while the screen is paused is reported as dismissed, and that also
     * closes the splash.
     */
    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }

    override fun onDestroy() {
        mSplashAdHelper?.release()
        super.onDestroy()
    }
}
