/*
 * Runs the feedback fragment against HftmApiStubServer on a free local port. Before each test,
 * HftmUrl is pointed at the stub and Koin is started with the view-model and network modules. Each
 * test opens the fragment through its start helper, replays the recorded intent in
 * FragmentContainActivity, fills the bound edit fields and clicks submit. Results are read from
 * the latest toast, the request bodies the server recorded, and whether the activity is finishing.
 */
package com.norlanix.base

import org.robolectric.RuntimeEnvironment
import com.lorvinix.base.arch.fragment.FragmentContainActivity
import com.lorvinix.base.idle
import com.lorvinix.base.waitUntil
import com.norlanix.base.di.HftmModule
import com.norlanix.base.module.feedback.HftmFeedbackFragment
import com.norlanix.base.module.splash.HftmSplashActivity
import com.norlanix.base.net.HftmUrl
import com.norlanix.stubserver.HftmApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Feedback page against the stub API server started here on a free port. HftmRetrofitServiceProvider
 * reads isDebug from the Application as an HftmApplication, hence the test application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HftmFeedbackTest.App::class)
class HftmFeedbackTest {

    class App : HftmApplication() {
        override val splashActivityClass = HftmSplashActivity::class.java
        override val topOnAppId = "test"
        override val isDebug = false
    }

    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Port 0 lets the system pick a free port; the bound port is read back after start.
     */
    private val server = HftmApiStubServer(0)

    @Before
    fun setUp() {
        // The server has to be started before its port is copied into HftmUrl below.
        server.start()
        HftmUrl.API_SCHEMA = "http"
        HftmUrl.API_DOMAIN = "127.0.0.1"
        HftmUrl.API_PORT = server.port
        // Koin starts only after HftmUrl points at the stub, so network objects the modules build
        // see its address.
        startKoin {
            androidContext(app)
            modules(HftmModule.viewModelModule, HftmModule.netModule)
        }
    }

    @After
    fun tearDown() {
        // Koin holds global state, so it is stopped after every test before the next startKoin.
        stopKoin()
        server.stop()
    }

    private fun openFeedback(): Pair<FragmentContainActivity, HftmFeedbackFragment> {
        // The helper is given the application, so the intent is taken from the application's
        // shadow.
        HftmFeedbackFragment.start(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        // single() also checks that the container holds just this fragment.
        return activity to activity.supportFragmentManager.fragments.single() as HftmFeedbackFragment
    }

    @Test
    fun emptyContentShowsHintAndSendsNothing() {
        val (activity, fragment) = openFeedback()
        assertEquals("意见反馈", fragment.mToolBar!!.title)
        fragment.mViewBinding.tvHandleSubmit.performClick()
        idle()
        assertEquals("您的心思我猜不到哦，请直接吩咐吧~", ShadowToast.getTextOfLatestToast())
        // Empty content stops the submit before any request reaches the server.
        assertTrue(server.received.isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun contentAndPhoneReachServerThenPageCloses() {
        val (activity, fragment) = openFeedback()
        fragment.mViewBinding.editFeedbackCont.setText("画板很好用")
        fragment.mViewBinding.editPhone.setText("13800000000")
        fragment.mViewBinding.tvHandleSubmit.performClick()
        // The request completes asynchronously, so the test waits for the page to finish instead
        // of idling once.
        waitUntil { activity.isFinishing }
        // Both fields reach the server in one request body under the content and phone keys.
        assertEquals(listOf(mapOf("content" to "画板很好用", "phone" to "13800000000")), server.received)
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverErrorShowsFailureToast() {
        // Makes the stub answer with a non-200 code and its own message.
        server.code = 500
        server.msg = "busy"
        val (activity, fragment) = openFeedback()
        fragment.mViewBinding.editFeedbackCont.setText("反馈")
        fragment.mViewBinding.tvHandleSubmit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(1, server.received.size)
        // The toast shows the fixed failure text, not the server's msg.
        assertEquals("提交失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
