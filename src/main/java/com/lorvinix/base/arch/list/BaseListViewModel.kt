package com.lorvinix.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.base.arch.BaseViewModel
import com.lorvinix.base.arch.LoadType
import com.lorvinix.base.arch.PageState
import com.lorvinix.base.arch.PageStateType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * View model of a BaseListFragment. Each load calls loadList and reports LOADING, then NORMAL,
 * EMPTY (nothing loaded) or ERROR through mPageState, tagged with its LoadType. Fetch and refresh
 * replace the list, load more appends to it and load pre puts the result in front of it.
 */
abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {

    val liveDataList = MutableLiveData<List<T>>()

    /**
     * True while a pull-to-refresh load runs.
     */
    val mRefresh = MutableLiveData<Boolean>()

    /**
     * The page loadList is asked for: 1 on fetch and refresh, one more for each load more.
     */
    var mPage = 1
        private set

    private var mLoading = false
    private var mHasMore = true
    private var mCurrentList: List<T> = emptyList()

    abstract suspend fun loadList(): List<T>

    fun isLoading(): Boolean = mLoading

    /**
     * False while loading and after a page came back empty.
     */
    open fun canLoadMoreOrPre(): Boolean = !mLoading && mHasMore

    open fun onFetchData() = load(LoadType.FETCH)

    open fun onRefresh() = load(LoadType.REFRESH)

    open fun onLoadMore() = load(LoadType.MORE)

    open fun onLoadPre() = load(LoadType.PRE)

    override fun onClickRefresh() {
        onFetchData()
    }

    /**
     * Called with the list the adapter shows after each submitted list is applied; paging builds
     * on it.
     */
    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
        mCurrentList = currentList
    }

    private fun load(loadType: LoadType) {
        if (mLoading) return
        mLoading = true
        val previousPage = mPage
        mPage = when (loadType) {
            LoadType.MORE -> mPage + 1
            LoadType.PRE -> mPage
            else -> 1
        }
        mPageState.value = PageState(PageStateType.LOADING, loadType = loadType)
        if (loadType == LoadType.REFRESH) mRefresh.value = true
        viewModelScope.launch {
            val pageState = try {
                val list = loadList()
                mHasMore = list.isNotEmpty()
                if (list.isEmpty() && loadType == LoadType.MORE) mPage = previousPage
                liveDataList.value = when (loadType) {
                    LoadType.MORE -> mCurrentList + list
                    LoadType.PRE -> list + mCurrentList
                    else -> list
                }
                PageState(if (list.isEmpty()) PageStateType.EMPTY else PageStateType.NORMAL, loadType = loadType)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mPage = previousPage
                PageState(PageStateType.ERROR, e.message, e, loadType)
            } finally {
                mLoading = false
            }
            if (loadType == LoadType.REFRESH) mRefresh.value = false
            mPageState.value = pageState
        }
    }
}
