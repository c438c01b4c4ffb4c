/*
 * Puts privacy consent and app config in front of the TopOn splash ad. Without stored consent it
 * shows PrivacyPolicyDialog. After the user agrees, it saves the flag and waits for the
 * application's afterAgreePolicy step. It then shows the ad, or closes the splash if "splash_ad"
 * is disabled. With consent already stored, a hot launch shows the ad at once, while a cold launch
 * goes through the same afterAgreePolicy and config check.
 */
package com.norlanix.base.module.splash

import android.app.Activity
import android.os.Bundle

import com.anythink.splashad.api.ATSplashSkipInfo
import com.norlanix.base.HftmApplication
import com.norlanix.base.common.HftmAppConfigHelper
import com.norlanix.base.common.HftmSpHelper
import com.norlanix.base.module.policy.PrivacyPolicyDialog
import com.norlanix.topon.module.splash.TopOnSplashAdActivity
import com.lorvinix.base.util.IntentStarter

abstract class HftmSplashActivity : TopOnSplashAdActivity() {
    private var mIsHotLaunch = false
    override var mSkipInfo: ATSplashSkipInfo? = null

    val isHotLaunch: Boolean
        get() = mIsHotLaunch

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is read before super.onCreate, so it is already set for anything the parent
        // triggers during creation.
        mIsHotLaunch = intent.getBooleanExtra(Key_Hot_Launch, false)
        super.onCreate(savedInstanceState)
    }

    override fun showSplashAd() {
        if (!HftmSpHelper.isAgreement(this)) {
            PrivacyPolicyDialog(this) {
                HftmSpHelper.setAgreement(this)
                (application as HftmApplication).afterAgreePolicy {
                    if (HftmAppConfigHelper.adIsShow("splash_ad")) {
                        super.showSplashAd()
                    } else {
                        onSplashClosed()
                    }
                }

            }.show()
        } else if (mIsHotLaunch) {
            super.showSplashAd()
        } else {
            (application as HftmApplication).afterAgreePolicy {
                if (HftmAppConfigHelper.adIsShow("splash_ad")) {
                    super.showSplashAd()
                } else {
                    onSplashClosed()
                }
            }
        }
    }

    override fun getTimeout(): Int {
        return 10000
    }

    companion object {
        const val Key_Hot_Launch = "hot_launch"

        /**
         * Starts the given splash activity with the hot-launch extra set to true, which onCreate
         * reads into isHotLaunch.
         */
        fun hotLaunch(activity: Activity, splashActivityClass: Class<out HftmSplashActivity>) {
            IntentStarter.create(activity)
                .withData(Key_Hot_Launch, true)
                .startActivity(splashActivityClass)
        }
    }
}
