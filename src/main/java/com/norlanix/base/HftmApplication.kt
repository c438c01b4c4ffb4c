/*
 * Sets up the app process in two stages. On create, it plants debug logging, starts tracking
 * activities, pre-initializes the ad and Umeng SDKs, and excludes ad, download and splash screens
 * from AutoSize adaptation. Full Umeng and TopOn setup waits for afterAgreePolicy, which must be
 * called after the user accepts the policy. The lifecycle listener shares the warm-launch flag and
 * timestamp with the foreground check, which decides whether to show a splash ad on return.
 * Subclasses supply the splash class and the IHftmParamsProvider values.
 */
package com.norlanix.base

import android.app.Activity
import androidx.annotation.CallSuper
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.norlanix.base.common.HftmAppConfigHelper
import com.norlanix.base.common.HftmSpHelper
import com.norlanix.base.module.splash.HftmSplashActivity
import com.norlanix.base.net.HftmApi
import com.norlanix.base.net.HftmNetConfig
import com.norlanix.topon.TopOnLib
import com.lorvinix.base.arch.BaseActivityLIfeCycle
import com.lorvinix.base.arch.BaseApplication
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.umeng.commonsdk.UMConfigure
import me.jessyan.autosize.AutoSizeConfig
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class HftmApplication : BaseApplication(), IHftmParamsProvider {

    private val mHftmApi by lazy { inject<HftmApi>().value }

    /**
     * Set on every background and cleared on every foreground, so only the first foreground after
     * a background counts as a warm launch.
     */
    private var mIsHotLaunch = false
    // 记录热启动时间
    private var mPreHotLaunchTime = 0L
    /**
     * 热启动开屏间隔
     */
    open val bgSplashGapTime = 10000L
    /**
     * Checked in onForeground; the warm splash shows only while this is true.
     */
    private var mBgSplashAdEnable = true

    /**
     * Read on each access from the lifecycle listener, so it is null until an activity has been
     * tracked.
     */
    val currentActivity: Activity? get() = mActivityLifeCycle.mCurrActivity

    /**
     * Used to launch the warm splash, to skip it when the splash is already in front, and to
     * exclude it from AutoSize.
     */
    abstract val splashActivityClass: Class<out HftmSplashActivity>

    /**
     * 监听app前后台变化
     */
    private val mActivityLifeCycle = object : BaseActivityLIfeCycle() {

        // Example with the default 10000 ms gap: background at 0 and foreground at 12000 gives
        // 12000 > 10000, so the splash shows if "bg_splash_ad" is enabled. Returning at 8000 skips
        // it, and another background is needed before the next try.
        override fun onForeground(activity: Activity) { //热启动
            if (mIsHotLaunch && HftmAppConfigHelper.adIsShow("bg_splash_ad") && mBgSplashAdEnable && (System.currentTimeMillis() - mPreHotLaunchTime > bgSplashGapTime)) {
                // Compares class names so a second splash is not stacked on top of one already
                // showing.
                if (currentActivity?.javaClass?.name != splashActivityClass.name) { // 保证不再重复弹出开屏Activity
                    HftmSplashActivity.hotLaunch(activity, splashActivityClass)
                    // Sets a scale-in enter animation and no exit animation for the transition to
                    // the splash.
                    activity.overridePendingTransition(R.anim.scale_in, 0)
                }
            }
            // Cleared whether or not the splash was shown.
            mIsHotLaunch = false
        }

        override fun onBackground(activity: Activity) {
            mIsHotLaunch = true
            // The gap in onForeground is measured from this moment.
            mPreHotLaunchTime = System.currentTimeMillis()
        }
    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        // Runs after the base application setup; overrides of init must call super because of
        // @CallSuper.
        init()
    }

    @CallSuper
    open fun init() {
        if (isDebug) {
            Timber.plant(Timber.DebugTree())
        }
        // 监听生命周期
        registerActivityLifecycleCallbacks(mActivityLifeCycle)
        // 隐私弹窗 之前也进行sdk初始化
        TopOnLib.initFirst(this)
        // Both values come from manifest meta-data and may be null.
        val channel = HftmLib.getUmengChannel(this)
        val umengKey = HftmLib.getUmengKey(this)
        // 友盟预初始化
        UMConfigure.preInit(this, umengKey, channel)
        // 设置在 adapt 启动时要排除的 Activity
        AutoSizeConfig.getInstance()
            .externalAdaptManager
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
            .addCancelAdaptOfActivity(splashActivityClass)
    }

    @CallSuper
    open fun afterAgreePolicy(configLoadedCallback: () -> Unit) {
        // Restores a saved login token into the shared request headers before any SDK makes calls.
        HftmSpHelper.getUser(this)?.let {
            HftmNetConfig.COMMON_HEADERS["Authorization"] = it.token
        }
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
        // init TopOn sdk
        TopOnLib.init(this, topOnAppId, topOnAppKey, isDebug, HftmLib.getUmengChannel(this))
        // Called on the same thread right after TopOnLib.init returns.
        configLoadedCallback()
    }
}
