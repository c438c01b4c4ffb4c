package com.lorvinix.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Base view model. mPageState is observed by BaseVMActivity and BaseVMFragment, which hand each
 * state to their StateView (ERROR goes to handleErrorPageState instead).
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val mPageState = MutableLiveData<PageState>()

    /**
     * Receives the intent extras (activity) or the arguments (fragment) before the page is set up.
     */
    open fun onParseBundle(bundle: Bundle?) {
    }

    /**
     * Return true to have the page register this view model with the default EventBus; it is
     * unregistered in onCleared.
     */
    open fun isNeedEventBus(): Boolean = false

    fun register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Called by the state view's retry click.
     */
    open fun onClickRefresh() {
    }

    fun setStateNormal() {
        mPageState.value = PageState(PageStateType.NORMAL)
    }

    fun setStateLoading() {
        mPageState.value = PageState(PageStateType.LOADING)
    }

    /**
     * Sets LOADING, runs block on the main thread, then sets NORMAL and calls onSuccess with its
     * result, or sets ERROR and calls onError with what it threw. The block starts on a later
     * main-loop turn, so the callbacks chained onto the returned object are in place by then.
     */
    fun <T> executeWithPageState(block: suspend () -> T): PageStateExecution<T> {
        val execution = PageStateExecution<T>()
        mPageState.value = PageState(PageStateType.LOADING)
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mPageState.value = PageState(PageStateType.ERROR, e.message, e)
                execution.error?.invoke(e)
                return@launch
            }
            mPageState.value = PageState(PageStateType.NORMAL)
            execution.success?.invoke(result)
        }
        return execution
    }

    class PageStateExecution<T> {
        internal var success: ((T) -> Unit)? = null
        internal var error: ((Throwable) -> Unit)? = null

        fun onSuccess(block: (T) -> Unit): PageStateExecution<T> {
            success = block
            return this
        }

        fun onError(block: (Throwable) -> Unit): PageStateExecution<T> {
            error = block
            return this
        }
    }
}
