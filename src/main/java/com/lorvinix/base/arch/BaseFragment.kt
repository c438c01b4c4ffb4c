/*
 * Base fragment that mirrors the activity base. onCreateView builds the binding, may wrap it in a
 * QMUITopBar layout and registers the back-key callback, then onViewCreated hands over to
 * onFragmentCreated. Back handling goes through onKeyBack, where a true result means the fragment
 * consumed the press; the activity's onBackPressed asks with false and the toolbar path with true.
 * Coroutines run on a Job plus Dispatchers.Main, and the Job is cancelled in onDestroy, not when
 * the view is destroyed.
 */
package com.lorvinix.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.lorvinix.base.R
import com.lorvinix.base.util.IntentUtils
import com.lorvinix.base.util.invokeInflate
import com.qmuiteam.qmui.widget.QMUITopBar

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import timber.log.Timber

abstract class BaseFragment<VB : ViewBinding> : Fragment(), CoroutineScope {

    private var TAG = "frag-lifecycle: ${javaClass.simpleName}"

    /**
     * Reassigned on every onCreateView, so it always points at the newest view.
     */
    lateinit var mViewBinding: VB

    /**
     * Created on first use; after the cancel in onDestroy, any new launch on this scope starts out
     * cancelled.
     */
    val mJob: Job by lazy {
        Job()
    }

    override val coroutineContext: CoroutineContext by lazy {
        mJob + Dispatchers.Main
    }

    /**
     * Set only by surroundToolbarLayout; stays null when there is no container or isSupportToolbar
     * returns false.
     */
    var mToolBar: QMUITopBar? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isDebugLifeCycle()) {
            Timber.d("$TAG onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        }
        val contentView = initView(inflater, container)
        backKeyPressListen()
        return contentView
    }

    private fun backKeyPressListen() {
        if (isNeedListenBackKey()) {
            // Owned by the fragment's lifecycle and registered enabled, so the back key reaches
            // onBackKeyPress; disabled while it runs, so a press handed on to the activity goes
            // to the platform instead of back here.
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                true
            ) {
                isEnabled = false
                onBackKeyPress()
                isEnabled = true
            }
        }
    }

    open fun onBackKeyPress() {
        onToolbarBackPress()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    open fun isDebugLifeCycle(): Boolean = false

    open fun isSupportToolbar(): Boolean = true

    open fun isNeedBackIcon(): Boolean = true

    open fun isNeedListenBackKey(): Boolean = false

    open fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBinding = onCreateViewBinding(inflater, container)
        val contentView = mViewBinding.root

        // A null container skips the toolbar wrap even when isSupportToolbar is true.
        return if (isSupportToolbar() && container != null) {
            val contentLayout = surroundToolbarLayout(contentView, container)

            if (mToolBar != null && isNeedBackIcon()) {
                setBackButtonClickListener()
            }

            contentLayout
        } else {
            contentView
        }

    }

    open fun setBackButtonClickListener() {
        mToolBar!!.addLeftBackImageButton().setOnClickListener {
            onToolbarBackPress()
        }
    }

    open fun onToolbarBackPress() {
        // onKeyBack returns false by default, so both the default arrow and the back key reach
        // IntentUtils.fail.
        if (!onKeyBack(true)) {
            IntentUtils.fail(this)
        }
    }

    /**
     * Return true to consume a back press; the argument is true from onToolbarBackPress and false
     * from BaseActivity.onBackPressed.
     */
    open fun onKeyBack(toolbarBackPressed: Boolean): Boolean {
        return false
    }

    fun surroundToolbarLayout(contentView: View, container: View): View {
        var contentLayout = contentView
        val toolbarView = contentView.findViewById<View>(R.id.appToolbar)

        // Same reuse-or-wrap rule as in BaseActivity: only a QMUITopBar with id appToolbar is
        // reused.
        if (toolbarView == null || toolbarView !is QMUITopBar) {
            // The cast holds because initView calls this only with a non-null container; that
            // container supplies layout params and nothing is attached.
            val viewGroup: LinearLayout = LayoutInflater.from(context).inflate(
                R.layout.base_root_with_qmuitopbar_layout,
                container as ViewGroup,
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so mViewBinding and mToolBar are ready for the subclass.
        onFragmentCreated(view, savedInstanceState)
    }

    fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        return this.invokeInflate(inflater, container)
    }


    override fun onResume() {
        super.onResume()
        if (isDebugLifeCycle()) {
            Timber.d("$TAG onResume() called")
        }
    }

    override fun onPause() {
        super.onPause()
        if (isDebugLifeCycle()) {
            Timber.d("$TAG onPause() called")
        }
    }

    override fun onStop() {
        super.onStop()
        if (isDebugLifeCycle()) {
            Timber.d("$TAG onStop() called")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isDebugLifeCycle()) {
            Timber.d("$TAG onDestroy() called")
        }
        // Coroutines started on this scope keep running past onDestroyView until this cancel.
        mJob.cancel()
    }

}
