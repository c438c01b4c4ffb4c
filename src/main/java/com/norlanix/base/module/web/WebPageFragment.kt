/*
 * Shows a URL in a WebView inside a fragment, with an optional toolbar whose title comes from the
 * caller or, if none was given, from the loaded page. Callers go through start, which packs the
 * title, url and toolbar flag into the fragment's arguments. onActivityCreated reads those
 * arguments back, styles the status bar and then calls initWebView, which needs mUrl to be set
 * already. The toolbar's back button steps through the page history before leaving, and the
 * WebView is destroyed along with the fragment.
 */
package com.norlanix.base.module.web

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norlanix.base.HftmLib
import com.norlanix.base.databinding.FragmentWebPageBinding
import com.norlanix.base.module.base.HftmViewModel
import com.lorvinix.base.arch.BaseVMFragment
import com.lorvinix.base.util.IntentStarter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class WebPageFragment : BaseVMFragment<FragmentWebPageBinding, HftmViewModel>() {
    var mTitle: String? = null
    var mUrl: String? = null

    companion object {
        /**
         * The argument keys written here must match the ones read in onActivityCreated and
         * isSupportToolbar; url is non-null, which initWebView relies on when it asserts mUrl.
         */
        fun start(
            any: Any,
            url: String,
            title: String? = null,
            closeColor: Int? = null,
            needToolbar: Boolean = true
        ) {
            IntentStarter.create(any).withData("title", title)
                .withData("url", url)
                .withData("need_toolbar", needToolbar)
                .withData("close_color", closeColor)
                .startFragment(WebPageFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to white when the config gives no status bar color.
        activity?.window?.statusBarColor = HftmLib.hftmConfig.stateBgColor ?: Color.WHITE
        if (HftmLib.hftmConfig.stateIsDark) {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(activity)
        }
        mViewBinding.lifecycleOwner = this
        mTitle = arguments?.getString("title")
        // Must be read before initWebView runs, because that method asserts the url is non-null.
        mUrl = arguments?.getString("url")
        mTitle?.let {
            mToolBar?.setTitle(it)
        }
        initWebView()
    }

    override fun isSupportToolbar(): Boolean {
        // The true default applies only when there are no arguments at all; if arguments exist but
        // lack the need_toolbar key, Bundle.getBoolean returns false.
        return arguments?.getBoolean("need_toolbar") ?: true
    }

    override val mViewModel: HftmViewModel by viewModel()
    override fun onToolbarBackPress() {
        // Back walks the WebView history first, so only back on the first page leaves the
        // fragment.
        if (mViewBinding.webview.canGoBack()) {
            mViewBinding.webview.goBack()
        } else {
            super.onToolbarBackPress()
        }
    }

    fun initWebView() {
        mViewBinding.webview.apply {
            @Suppress("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    Timber.d("onLoadResource, view: $view, url: $url")
                }
            }
            settings.databaseEnabled = true
            settings.allowFileAccessFromFileURLs = true
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The page title is used only when no title was passed in, so a caller's title
                    // is never replaced.
                    if (mTitle == null) {
                        if (title.isNullOrEmpty()) {
                            // Fall back to the first characters of the url
                            mToolBar?.setTitle(mUrl!!.substring(0, Math.min(10, mUrl!!.length)))
                        } else {
                            mToolBar?.setTitle(title)
                        }
                    }
                }
            }
        }
        mViewBinding.webview.loadUrl(mUrl!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the WebView's resources; the view must not be used after this call.
        mViewBinding.webview.destroy()
    }

    override fun isNeedListenBackKey(): Boolean {
        return true
    }
}
