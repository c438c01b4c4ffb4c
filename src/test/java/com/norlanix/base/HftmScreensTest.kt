/*
 * Covers three screens of the base module, with Koin started and stopped around each test on the
 * default application. The web test starts WebPageFragment through its helper and drives the
 * shadow WebView's history and goBack counter through the dispatcher and the top bar arrow. Native
 * graphics mode lets the arrow's drawable be rendered to pixels. The store-comment test calls the
 * prompt helper repeatedly and finds the dialog by its class-name tag. The login test starts
 * PlatformLoginActivity with two channels and reads its views through the data binding.
 */
package com.norlanix.base

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.lorvinix.base.arch.fragment.FragmentContainActivity
import com.lorvinix.base.dialog.CommonBindDialog
import com.lorvinix.base.idle
import com.lorvinix.base.ktx.spGetInt
import com.norlanix.base.databinding.ActivityPlatformLoginBinding
import com.norlanix.base.di.HftmModule
import com.norlanix.base.module.platformlogin.PlatformLoginActivity
import com.norlanix.base.module.web.WebPageFragment
import com.norlanix.base.util.StoreCommentUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.GraphicsMode

/** Web page, store-comment prompt and platform login screen. */
@RunWith(RobolectricTestRunner::class)
class HftmScreensTest {

    /**
     * The default Robolectric application is used, and it is the context Koin receives.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startKoin {
            androidContext(app)
            modules(HftmModule.viewModelModule, HftmModule.netModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun webPageLoadsUrlShowsTitleAndGoesBackInPageFirst() {
        // Starting from the application means the intent is read from the application's shadow.
        WebPageFragment.start(app, "file:///android_asset/agreement.html", "用户协议")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as WebPageFragment
        // The shadow records loaded URLs, history and goBack calls instead of rendering pages.
        val webView = shadowOf(fragment.mViewBinding.webview)
        assertEquals("file:///android_asset/agreement.html", webView.lastLoadedUrl)
        assertEquals("用户协议", fragment.mToolBar!!.title)

        // history: the loaded page, then two links opened inside it; the back key and the top bar's
        // arrow each return one page, the arrow on the first page closes the screen
        webView.pushEntryToHistory("file:///android_asset/agreement.html")
        webView.pushEntryToHistory("file:///android_asset/policy.html")
        webView.pushEntryToHistory("file:///android_asset/agreement.html")
        // While the WebView can go back, the system back key goes to it first, so the activity
        // stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, webView.goBackInvocations)
        assertFalse(activity.isFinishing)
        val back = activity.findViewById<ImageView>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back)
        // the top bar's back arrow is dark on the white bar
        back.drawable.toBitmap().let { assertEquals(Color.rgb(0x33, 0x33, 0x33), it.getPixel(it.width / 2, it.height / 2)) }
        back.performClick()
        assertEquals(2, webView.goBackInvocations)
        assertFalse(activity.isFinishing)
        // With the history walked back to its first entry, the arrow finishes the activity instead
        // of calling goBack.
        back.performClick()
        assertTrue(activity.isFinishing)
    }

    private fun storeCommentDialog(activity: AppCompatActivity): CommonBindDialog<*>? {
        // Runs the looper first, because the dialog fragment is added asynchronously.
        idle()
        return activity.supportFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>?
    }

    @Test
    fun storeCommentShowsOnlyAtShowTimesAndCloseResetsCount() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With a show time of 3, the first three calls only count up and show nothing.
        repeat(3) {
            StoreCommentUtil.showStoreCommentDialog(activity, 3)
            assertNull(storeCommentDialog(activity))
        }
        StoreCommentUtil.showStoreCommentDialog(activity, 3)
        val dialog = storeCommentDialog(activity)
        assertNotNull(dialog)
        // The shared-preferences counter reads 4 on the call that shows the dialog.
        assertEquals(4, activity.spGetInt("store_comment_times"))
        // close icon is the first child of the dialog layout
        (dialog!!.requireView() as ViewGroup).getChildAt(0).performClick()
        idle()
        // Closing resets the counter to 0, so another full round of calls is needed before the
        // next prompt.
        assertEquals(0, activity.spGetInt("store_comment_times"))
        assertNull(storeCommentDialog(activity))
    }

    @Test
    fun platformLoginWithoutPluginsShowsNoLoginButtonAndAgreeTickSetsConsent() {
        val intent = Intent(app, PlatformLoginActivity::class.java)
            .putStringArrayListExtra("login_channel_list", arrayListOf("QQ", "WECHAT"))
        val activity = Robolectric.buildActivity(PlatformLoginActivity::class.java, intent).setup().get()
        // getBinding returns the binding already attached to the activity's root, typed as the
        // login layout binding.
        val binding = DataBindingUtil.getBinding<ActivityPlatformLoginBinding>(activity.mViewBinding.root)!!
        assertTrue(activity.mViewModel.mSupportLoginType.isEmpty())
        assertEquals(View.GONE, binding.qqLogin.visibility)
        assertEquals(View.GONE, binding.wechatLogin.visibility)
        // Consent starts false, and one click on the checkbox sets it once the looper has run.
        assertFalse(activity.mViewModel.oIsAgree.value!!)
        binding.ivCheckbox.performClick()
        idle()
        assertTrue(activity.mViewModel.oIsAgree.value!!)
    }
}
