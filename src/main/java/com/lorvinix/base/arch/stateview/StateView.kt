package com.lorvinix.base.arch.stateview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorvinix.base.R
import com.lorvinix.base.arch.PageState
import com.lorvinix.base.arch.PageStateType

/**
 * Shows the page state over the page content: a spinner while LOADING, a message for EMPTY and a
 * message that retries on click for ERROR. NORMAL removes whatever is shown. The overlay goes into
 * the toolbar wrapper's appContent when there is one, so the toolbar stays usable.
 */
class StateView(private val mContainer: ViewGroup, private val mRetryClickListener: View.OnClickListener?) {

    var mStateLayout: View? = null
        private set

    fun handlePageState(pageState: PageState) {
        mStateLayout?.let { mContainer.removeView(it) }
        val context = mContainer.context
        val content: View? = when (pageState.pageStateType) {
            PageStateType.LOADING -> ProgressBar(context)
            PageStateType.EMPTY -> TextView(context).apply { text = pageState.msg ?: "暂无数据" }
            PageStateType.ERROR -> TextView(context).apply { text = pageState.msg ?: "加载失败，点击重试" }
            else -> null
        }
        mStateLayout = content?.let {
            FrameLayout(context).apply {
                // Clickable so touches do not reach the content underneath.
                isClickable = true
                if (pageState.pageStateType != PageStateType.LOADING) setBackgroundColor(Color.WHITE)
                if (pageState.pageStateType == PageStateType.ERROR) setOnClickListener(mRetryClickListener)
                addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                mContainer.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /**
     * Built from an activity (after its content view is set) or from a fragment (after its view
     * is created).
     */
    class Builder(private val mContext: Context, private val onRetryClickListener: View.OnClickListener? = null) {
        private var mFragment: Fragment? = null

        constructor(fragment: Fragment, retryClickListener: View.OnClickListener? = null) :
                this(fragment.requireContext(), retryClickListener) {
            mFragment = fragment
        }

        fun build(): StateView {
            val fragmentView = mFragment?.requireView()
            val container: ViewGroup = if (fragmentView != null) {
                fragmentView.findViewById(R.id.appContent) ?: fragmentView.parent as? ViewGroup ?: fragmentView as ViewGroup
            } else {
                val activity = mContext as Activity
                activity.findViewById(R.id.appContent) ?: activity.findViewById(android.R.id.content)
            }
            return StateView(container, onRetryClickListener)
        }
    }
}
