/*
 * Loads and shows one splash ad placement for an activity, optionally preloading the next ad after
 * a show. The SDK calls the private listener, which uses the page state and two flags to decide
 * whether to show, report or drop each load result, and forwards events to the caller's listener.
 * mNeedShowAd tells whether the pending load is to be shown or is only a preload. Call show once
 * the container exists, and call release when the screen goes away.
 */
package com.norlanix.topon.module.splash

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.norlanix.topon.TopOnLib
import com.norlanix.topon.module.common.PageState
import com.norlanix.topon.module.common.PageStateProvider
import timber.log.Timber

class SplashAdHelper(
    private val mActivity: Activity,
    private val mPageStateProvider: PageStateProvider,
    mDefaultConfig: String,
    mPlacementId: String,
    scenario: String? = null,
    timeout: Int = 5 * 1000,
    listener: SimpleATSplashAdListener? = null,
    private val mSkipInfo: ATSplashSkipInfo? = null
) {

        private val mAtSplashAdListener: ATSplashAdListener = object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                Timber.d("onAdLoaded, isTimeout: $isTimeout")
                // A result flagged as timed out is neither shown nor forwarded, and it starts no
                // preload.
                if (isTimeout) {
                    return
                }
                if (mPageStateProvider.pageState == PageState.FOREGROUND) {
                    // A preload has mNeedShowAd false, so it stays cached for the next show call
                    // instead of appearing.
                    if (mSplashAd.isAdReady && mNeedShowAd) {
                        mSkipInfo?.let {
                            mSplashAd.show(mActivity, mAdContainer, it)
                        }
                            ?: kotlin.run {
                                mSplashAd.show(mActivity, mAdContainer)
                            }
                    }
                    listener?.onAdLoaded(false)

                } else if (mNeedShowAd) {
                    // If the screen is in the background, the ad to show is reported as dismissed
                    // so the host moves on instead of showing it later. A preload is not reported.
                    listener?.onAdDismiss(null, null)
                }
                loadNext()
            }

            override fun onAdLoadTimeout() {
                Timber.d("onAdLoadTimeout")
                listener?.onAdLoadTimeout()
            }

            override fun onNoAdError(e: AdError?) {
                Timber.d("onNoAdError, p0: ${e?.fullErrorInfo}")
                // Read before loadNext, which clears it: only the ad to show reports its failure.
                val isAdToShow = mNeedShowAd
                loadNext()
                if (isAdToShow) listener?.onNoAdError(e)
            }

            override fun onAdShow(p0: ATAdInfo?) {
                Timber.d("onAdShow, p0: $p0")
                listener?.onAdShow(p0)
                TopOnLib.adShow(TopOnLib.AdType.SPLASH)
            }

            override fun onAdClick(p0: ATAdInfo?) {
                Timber.d("onAdClick, p0: $p0")
                listener?.onAdClick(p0)
            }

            override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
                Timber.d("onAdDismiss, p0: $p0, p1: $p1")
                listener?.onAdDismiss(p0, p1)
            }
        }
        /**
         * The listener above is built first so it can be passed here; it reads mSplashAd only
         * inside callbacks, after construction has finished.
         */
        private val mSplashAd: ATSplashAd =
            ATSplashAd(mActivity, mPlacementId, mAtSplashAdListener, timeout, mDefaultConfig)


        private var mAdContainer: ViewGroup? = null

        /**
         * Set by each show call and cleared by loadNext, so each show leads to at most one
         * preload.
         */
        private var mNeedLoadNext: Boolean = false

        /**
         * True while the pending load should be shown on arrival, false for a preload.
         */
        private var mNeedShowAd: Boolean = false

        /**
         * Runs after the field initializers above, so the first load counts as one to show.
         */
        init {
            ATSplashAd.entryAdScenario(mPlacementId, scenario)
            mNeedShowAd = true
        }

        fun show(
            adContainer: ViewGroup,
            needLoadNext: Boolean = false,
            width: Int? = null,
            height: Int? = null
        ) {
            mAdContainer = adContainer
            //设置开屏广告的尺寸
            val adWidth = width ?: mActivity.resources.displayMetrics.widthPixels
            val adHeight = height ?: run {
                val windowManager =
                    mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                val realSize = Point()
                windowManager.defaultDisplay.getRealSize(realSize)
                realSize.y
            }
            val localExtra = mapOf("key_width" to adWidth, "key_height" to adHeight)
            mSplashAd.setLocalExtra(localExtra)
            mNeedLoadNext = needLoadNext
            // A cached ad, such as an earlier preload, is shown at once, and then the next one may
            // be preloaded.
            if (mSplashAd.isAdReady) {
                mSkipInfo?.let {
                    mSplashAd.show(mActivity, adContainer, it)
                }
                    ?: kotlin.run {
                        mSplashAd.show(mActivity, adContainer)
                    }
                loadNext()
            } else {
                // Otherwise the listener shows the ad when it loads, but only if the page is still
                // in the foreground.
                mSplashAd.loadAd()
                mNeedShowAd = true
            }
        }

        fun loadNext() {
            if (mNeedLoadNext) {
                mNeedLoadNext = false
                mNeedShowAd = false
                mSplashAd.loadAd()
            }
        }

        /**
         * Detaches the SDK listeners, so no further callbacks reach this helper or its caller.
         */
        fun release() {
            mSplashAd.setAdListener(null)
            mSplashAd.setAdDownloadListener(null)
            mSplashAd.setAdSourceStatusListener(null)
        }


}
