/*
 * Sets the app's API endpoint, starts Koin dependency injection and points every store's privacy
 * and user-agreement links at bundled asset pages. init assigns schema, domain and port on HftmUrl
 * before calling super.init(), so those values are already in place when the base startup runs.
 * The overridden properties give the base application its splash activity class, an app id and the
 * debug flag.
 */
package com.norlanix.drawcopy

import com.norlanix.base.HftmApplication
import com.norlanix.base.di.HftmModule
import com.norlanix.base.module.splash.HftmSplashActivity
import com.norlanix.base.net.HftmUrl
import com.norlanix.drawcopy.di.AppModule
import com.norlanix.drawcopy.module.splash.SplashActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : HftmApplication() {

    override fun init() {
        HftmUrl.apply {
            API_SCHEMA = "https"
            API_DOMAIN = "api.service.example"
            API_PORT = 443
        }
        super.init()
        startKoin {
            androidContext(this@MyApplication)
            // Both HftmModule and AppModule contribute their viewModelModule and netModule, spread
            // into one vararg list so Koin loads all four together.
            modules(
                *HftmModule.run { arrayOf(viewModelModule, netModule) },
                *AppModule.run { arrayOf(viewModelModule, netModule) }
            )
        }

        initPrivacyAndUserUrl()
    }

    fun initPrivacyAndUserUrl() {
        HftmUrl.apply {
            // Every store gets the same two asset files, one for the privacy policy and one for
            // the user agreement.
            this.xiaomiPrivacyUrl = "file:android_asset/policy.html"
            this.xiaomiUserUlr = "file:android_asset/agreement.html"
            this.vivoPrivacyUrl = "file:android_asset/policy.html"
            this.vivoUserUlr = "file:android_asset/agreement.html"
            this.oppoPrivacyUrl = "file:android_asset/policy.html"
            this.oppoUserUlr = "file:android_asset/agreement.html"
            this.huaweiPrivacyUrl = "file:android_asset/policy.html"
            this.huaweiUserUlr = "file:android_asset/agreement.html"
            this.qqPrivacyUrl = "file:android_asset/policy.html"
            this.qqUserUlr = "file:android_asset/agreement.html"
        }
    }

    override val splashActivityClass: Class<out HftmSplashActivity>
        get() = SplashActivity::class.java

    override val topOnAppId: String get() = "YOUR_TOPON_APP_ID"

    override val isDebug: Boolean get() = false
}
