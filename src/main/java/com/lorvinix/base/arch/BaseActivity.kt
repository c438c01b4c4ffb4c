/*
 * Base activity that builds its content from a ViewBinding made by invokeInflate, may wrap it in a
 * QMUITopBar layout, and sends back presses on to the current BaseFragment. onCreate works in a
 * fixed order: it reads the finish_without_anim extra, then runs initView (binding, toolbar wrap,
 * setContentView), then the optional back-key callback, then the subclass hook onActivityCreated.
 * The toolbar arrow, the back-key callback and onBackPressed all lead into onToolbarBackPress or
 * onBackPressed, which subclasses can override. The activity is also a main-thread coroutine
 * scope, cancelled in onDestroy.
 */
package com.lorvinix.base.arch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.lorvinix.base.R
import com.lorvinix.base.util.invokeInflate
import com.qmuiteam.qmui.widget.QMUITopBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import timber.log.Timber

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * Gates the Timber lifecycle logs in onCreate, onResume, onStop and onDestroy.
     */
    private var DEBUG_LIFECYCLE = false
    /**
     * Assigned in initView; reading it before onCreate reaches initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    /**
     * Set only by surroundToolbarLayout, so it stays null when isSupportToolbar returns false.
     */
    private var mToolBar: QMUITopBar? = null

    open fun isSupportToolbar(): Boolean = true

    open fun isNeedBackIcon(): Boolean = true

    /**
     * Only when this is true does backKeyPressListen register a dispatcher callback; otherwise the
     * back key goes straight to onBackPressed.
     */
    open fun isNeedListenBackKey(): Boolean = false

    private var TAG = "aty-lifecycle: ${javaClass.simpleName}"

    @CallSuper
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onCreate() called with: savedInstanceState = [$savedInstanceState]")
        }
        // The flag only changes from false to true, so a false extra never clears one set earlier.
        setFinishWithoutAnim(intent.getBooleanExtra("finish_without_anim", false))
        // initView must come before onActivityCreated so subclasses find mViewBinding and the
        // content view already in place.
        initView()
        backKeyPressListen()
        onActivityCreated(savedInstanceState)
    }

    fun backKeyPressListen() {
        if (isNeedListenBackKey()) {
            // Registered enabled, so the back key reaches onBackKeyPress. It is disabled while
            // onBackKeyPress runs, so a press handed on to onBackPressed goes to the platform
            // instead of back here. The owner is this activity, so the dispatcher drops it when the
            // activity is destroyed.
            onBackPressedDispatcher.addCallback(
                this,
                true
            ) {
                isEnabled = false
                onBackKeyPress()
                isEnabled = true
            }
        }
    }

    /**
     * Reached only when isNeedListenBackKey is true; by default the back key acts like the toolbar
     * arrow.
     */
    open fun onBackKeyPress() {
        onToolbarBackPress()
    }

    open fun initView() {
        mViewBinding = onCreateViewBinding()
        val contentView = mViewBinding.root

        if (isSupportToolbar()) {
            val contentLayout = surroundToolbarLayout(contentView, null)
            // The back arrow is added only when isNeedBackIcon allows it.
            if (mToolBar != null && isNeedBackIcon()) {
                setBackButtonClickListener()
            }
            setContentView(contentLayout)
        } else {
            setContentView(contentView)
        }
    }

    open fun setBackButtonClickListener() {
        // The !! relies on surroundToolbarLayout having set mToolBar first.
        mToolBar!!.addLeftBackImageButton().setOnClickListener {
            onToolbarBackPress()
        }
    }

    open fun onToolbarBackPress() {
        onBackPressed()
    }

    /**
     * Reuses a QMUITopBar with id appToolbar if the content already has one. Otherwise it inflates
     * the wrapper layout and puts the content into appContent at MATCH_PARENT in both
     * directions. Either way mToolBar ends up non-null.
     */
    fun surroundToolbarLayout(contentView: View, container: ViewGroup?): View {
        var contentLayout = contentView
        val toolbarView = contentView.findViewById<View>(R.id.appToolbar)

        // A view with id appToolbar that is not a QMUITopBar counts as absent, and the content
        // gets wrapped.
        if (toolbarView == null || (toolbarView !is QMUITopBar)) {
            // The container only supplies layout params, since attachToRoot is false; initView
            // passes null here.
            val viewGroup: LinearLayout = layoutInflater.inflate(
                R.layout.base_root_with_qmuitopbar_layout,
                container,
                false
            ) as LinearLayout
            mToolBar = viewGroup.findViewById(R.id.appToolbar)
            viewGroup.findViewById<FrameLayout>(R.id.appContent)
                .addView(contentView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            contentLayout = viewGroup
        } else {
            mToolBar = toolbarView
        }

        return contentLayout
    }

    override fun onBackPressed() {
        // Null by default, so the fragment step is skipped unless getCurrFragment is overridden.
        val currFragment = getCurrFragment()
        if (currFragment != null && currFragment is BaseFragment<*>) {
            // The false argument marks a system back press rather than the toolbar; a true result
            // means the fragment consumed it and the activity stays.
            if (currFragment.onKeyBack(false)) {
                Timber.d("")
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    open fun getCurrFragment(): Fragment? {
        return null
    }


    /**
     * Read in finish to drop the exit transition.
     */
    private var isFinishWithoutAnim = false

    fun setFinishWithoutAnim(newFinishWithoutAnim: Boolean) {
        if (!isFinishWithoutAnim && newFinishWithoutAnim) {
            isFinishWithoutAnim = newFinishWithoutAnim
        }
    }

    override fun finish() {
        super.finish()
        if (isFinishWithoutAnim) {
            // Zero for both animation ids removes the transition; it has to come right after
            // super.finish to take effect.
            overridePendingTransition(0, 0)
        }
    }


    /**
     * Called last in onCreate, after the view and the back-key callback are set up.
     */
    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    override fun onDestroy() {
        super.onDestroy()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onDestroy() called")
        }
        // Cancels the MainScope, so coroutines launched from this activity stop with it.
        cancel()
    }

    override fun onStop() {
        super.onStop()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onStop() called")
        }
    }

    override fun onResume() {
        super.onResume()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onResume() called")
        }
    }

    fun onCreateViewBinding(): VB {
        return this.invokeInflate(layoutInflater)
    }

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        Timber.d("overridePendingTransition: ")
        super.overridePendingTransition(enterAnim, exitAnim)
    }
}
