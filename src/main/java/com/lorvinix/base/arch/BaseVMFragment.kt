/*
 * Base fragment that ties a view model's page states to a StateView. initView subscribes to
 * mPageState, onActivityCreated hands the arguments to the view model and builds mStateView, and
 * onFragmentCreated registers the view model only when isNeedEventBus returns true. Each
 * dispatched state goes either to the error hook or to mStateView.
 */
package com.lorvinix.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.lorvinix.base.arch.stateview.StateView
import timber.log.Timber

abstract class BaseVMFragment<VB: ViewBinding, VM>: BaseFragment<VB>() where VM: BaseViewModel{

    abstract val mViewModel: VM

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = super.initView(inflater, container)

        mViewModel.run {
            // Observed with the view's lifecycle as owner, so states are dispatched only while it
            // is at least started, and a recreated view replaces the observer instead of adding one.
            mPageState.observe(viewLifecycleOwner) {
                dispatchPageState(it)
            }
        }

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewModel.run {
            onParseBundle(arguments)
            // The builder takes this fragment, so mStateView is assigned here, and it must be set
            // before dispatchPageState reads it; onActivityCreated runs before the view starts, so
            // it is set by the time states are dispatched.
            mStateView = getStateViewBuilder().build()
            (activity as? BaseActivity<*>)?.setFinishWithoutAnim(arguments?.getBoolean("finish_without_anim",false)?:false)
        }
        super.onActivityCreated(savedInstanceState)
    }

    lateinit var mStateView: StateView

    open fun getStateViewBuilder(): StateView.Builder {
        return StateView.Builder(this, retryClickListener = getOnRetryClickListener())
    }

    open fun getOnRetryClickListener(): View.OnClickListener = View.OnClickListener {
        mViewModel.onClickRefresh()
    }

    @CallSuper
    override fun onFragmentCreated(root: View, savedInstanceState: Bundle?) {
        if (mViewModel.isNeedEventBus()){
            mViewModel.register()
        }
    }

    open fun dispatchPageState(pageState: PageState?){
        Timber.d("[$pageState]")

        // A null state is logged and then dropped.
        pageState ?: return

        // ERROR never reaches mStateView; by default handleErrorPageState just calls
        // setStateNormal on the view model.
        if (pageState.pageStateType == PageStateType.ERROR) {
            handleErrorPageState(pageState)
        } else {
            mStateView.handlePageState(pageState)
        }
    }

    open fun handleErrorPageState(pageState: PageState){
        mViewModel.setStateNormal()
    }

}
