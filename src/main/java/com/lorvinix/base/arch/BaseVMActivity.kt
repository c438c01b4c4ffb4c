/*
 * Activity base that pairs the binding with a ViewModel and a StateView. After the base initView
 * it builds the StateView and observes mPageState. ERROR states go to handleErrorPageState, other
 * states go to the StateView, and null is ignored. The retry button calls onClickRefresh.
 */
package com.lorvinix.base.arch

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.lorvinix.base.arch.stateview.StateView

import timber.log.Timber

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    /**
     * Built in initView, so it exists before onActivityCreated runs.
     */
    lateinit var mStateView: StateView

    /**
     * Intent extras reach the ViewModel before super.onCreate, so initView and onActivityCreated
     * already see them. mViewModel must therefore work before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel.onParseBundle(intent.extras)
        super.onCreate(savedInstanceState)
        // This runs after the base onCreate, so registration comes after onActivityCreated.
        if (mViewModel.isNeedEventBus()) {
            mViewModel.register()
        }
    }


    override fun initView() {
        super.initView()
        mStateView = getStateViewBuilder().build()
        // Observed with the activity as owner, so updates stop once it is destroyed.
        mViewModel.mPageState.observe(this, ::dispatchPageState)
    }

    open fun getStateViewBuilder(): StateView.Builder {
        return StateView.Builder(mContext = this, onRetryClickListener = getOnRetryClickListener())
    }

    open fun getOnRetryClickListener(): View.OnClickListener {
        return View.OnClickListener { mViewModel.onClickRefresh() }
    }

    abstract val mViewModel: VM

    open fun dispatchPageState(pageState: PageState?) {
        Timber.d("dispatchPageState() called with: pageState = [$pageState]")
        if (pageState != null) {
            if (pageState.pageStateType == PageStateType.ERROR) {
                handleErrorPageState(pageState)
            } else {
                mStateView.handlePageState(pageState)
            }
        }
    }

    open fun handleErrorPageState(pageState: PageState) {
        // The default only calls setStateNormal, so the StateView never receives ERROR states.
        mViewModel.setStateNormal()
    }
}
