/*
 * Base for paged list screens. It finds R.id.recyclerView and the optional R.id.refreshLayoutView
 * in the binding, attaches the subclass's adapter, and turns idle scroll positions and
 * pull-to-refresh into view model calls. Data comes back through liveDataList, which is copied and
 * diffed into the adapter, and through mRefresh for the spinner. Page states are routed by load
 * type: fetch states go to the base handling, while refresh, load-more and load-previous states
 * update the spinner, the adapter's load-more state or the first row.
 */
package com.lorvinix.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.lorvinix.base.R
import com.lorvinix.base.arch.BaseVMFragment
import com.lorvinix.base.arch.LoadType
import com.lorvinix.base.arch.PageState
import com.lorvinix.base.arch.PageStateType
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.arch.list.adapter.OnItemClickListener
import com.lorvinix.base.arch.list.adapter.OnItemLongClickListener
import com.lorvinix.base.arch.list.loadmore.LoadMoreState
import com.lorvinix.base.arch.list.loadmore.LoadMoreType
import com.lorvinix.base.arch.list.loadmore.OnRetryClickListener

/**
 * 可加载更多的列表Fragment
 *
 */
abstract class BaseListFragment<VB: ViewBinding, VM: BaseListViewModel<T>, T>: BaseVMFragment<VB, VM>(), OnItemClickListener<T>, OnItemLongClickListener<T> {

    /**
     * Assigned in onFragmentCreated; submitList and the scroll listener assume it is already set.
     */
    lateinit var mRecyclerView: RecyclerView
    /**
     * Layout manager state saved just before a diff when isForceKeepScrollState is true, and
     * restored once the diff is applied.
     */
    private var mRecyclerViewState: Parcelable? = null
    /**
     * Null when the layout has no refreshLayoutView, so every use goes through a null check.
     */
    private var mRefreshLayout: SwipeRefreshLayout? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)
        mRefreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
        // layoutManager is a getter that builds a new LinearLayoutManager by default on each read,
        // so it is read only once here.
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val loadMoreType = this@BaseListFragment.loadMoreType
                // The check runs only when scrolling stops and the view model reports more pages,
                // so each stop triggers at most one request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mViewModel.canLoadMoreOrPre()) {
                    val layoutManager = recyclerView.layoutManager
                    // Layout managers that do not extend LinearLayoutManager get no scroll paging.
                    if (layoutManager is LinearLayoutManager) {
                        when (loadMoreType) {
                            LoadMoreType.MORE -> {
                                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                                val adapterCount = recyclerView.adapter?.itemCount

                                // With 20 items and an advance count of 3, loading starts once
                                // position 16 (20 - 1 - 3) or later is the last visible item.
                                if (lastVisiblePosition >= adapterCount!! - 1 - getLoadMoreAdvanceCount()) {
                                    onLoadMore()
                                }
                            }
                            LoadMoreType.PRE -> {
                                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                                // Previous pages load only when position 0 is visible; no advance
                                // count applies here.
                                if (firstVisibleItemPosition == 0) {
                                    onLoadPre()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        })

        if (mRefreshLayout != null) {
            mRefreshLayout!!.isEnabled = isEnableRefresh()
            if (mRefreshLayout!!.isEnabled) {
                // If a load is already running, the gesture is cancelled by hiding the spinner, so
                // a refresh is not started on top of it.
                mRefreshLayout!!.setOnRefreshListener {
                    if (!mViewModel.isLoading()) {
                        mViewModel.onRefresh()
                    } else {
                        mRefreshLayout!!.isRefreshing = false
                    }
                }
            }
        }

        // The copy gives the adapter's differ a new list instance, so a re-emitted list object is
        // still diffed.
        mViewModel.liveDataList.observe(viewLifecycleOwner) { list ->
            submitList(list.toMutableList())
        }
        // Null values are ignored, and true or false drives the spinner directly.
        mViewModel.mRefresh.observe(viewLifecycleOwner) {
            it?.let { refreshing -> mRefreshLayout?.isRefreshing = refreshing }
        }
    }

    fun onLoadPre() {
        mViewModel.onLoadPre()
    }

    fun onLoadMore() {
        mViewModel.onLoadMore()
    }

    /**
     * MORE pages at the end and PRE at the start; any other value turns off scroll paging.
     */
    open val loadMoreType: LoadMoreType
        get() = LoadMoreType.MORE

    // 距离列表末尾还剩多少个item时提前触发加载更多
    open fun getLoadMoreAdvanceCount(): Int {
        // 0 means loading starts only when the last item is visible.
        return 0
    }

    open val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(requireContext())

    /**
     * Retry requests passed to the adapter re-run onLoadMore on the view model.
     */
    open val retryClickListener by lazy {
        object : OnRetryClickListener {
            override fun onRetry() = mViewModel.onLoadMore()
        }
    }

    abstract val mAdapter: CommonAdapter<T>

    override fun onItemLongClick(v: View, data: T, position: Int): Boolean {
        return false
    }

    open fun isEnableRefresh(): Boolean {
        return true
    }

    open fun isForceKeepScrollState(): Boolean {
        return false
    }

    /**
     * Items implementing JudgeItemContentAreSame are matched by key; all other items are matched
     * by equals.
     */
    open val diffCallback = object : ItemCallbackWithData<T>() {
        override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
            super.onCurrentListChanged(previousList, currentList)
            // Passes each applied list change to the view model after the base handling.
            mViewModel.onCurrentListChanged(previousList, currentList)
        }

        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) oldItem.getKey() == newItem.getKey() else oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            // Keyed items with equal keys count as unchanged, while non-keyed items always count
            // as changed and are rebound on every submit.
            return if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) oldItem.getKey() == newItem.getKey() else false
        }
    }

    fun submitList(list: List<T>) {
        if (isForceKeepScrollState()) {
            mRecyclerViewState = mRecyclerView.layoutManager?.onSaveInstanceState()
            // The restore runs in the commit callback, after the diff is applied, because applying
            // the diff can move the scroll position.
            mAdapter.submitList(list) {
                if (mRecyclerViewState != null) {
                    mRecyclerView.layoutManager?.onRestoreInstanceState(mRecyclerViewState)
                }
            }
        } else {
            mAdapter.submitList(list)
        }
    }

    /**
     * Null states are ignored. Only fetch states, empty and normal refreshes, and normal load-more
     * reach the base handler; every other state is handled here.
     */
    override fun dispatchPageState(pageState: PageState?) {
        if (pageState != null) {
            when (pageState.pageStateType) {
                PageStateType.LOADING -> {
                    when (pageState.loadType) {
                        LoadType.FETCH -> super.dispatchPageState(pageState)
                        // Shows the spinner even when the refresh was started from code rather
                        // than by a pull.
                        LoadType.REFRESH -> mRefreshLayout?.isRefreshing = true
                        LoadType.MORE -> mAdapter.changeLoadMoreState(LoadMoreState.STATE_LOADING)
                        LoadType.PRE -> handlePreState(pageState)
                        else -> {}
                    }
                }

                PageStateType.ERROR -> {
                    when (pageState.loadType) {
                        LoadType.FETCH -> super.dispatchPageState(pageState)

                        LoadType.REFRESH -> mRefreshLayout?.isRefreshing = false          //自带下拉刷新，并取消
                        LoadType.MORE -> mAdapter.changeLoadMoreState(LoadMoreState.STATE_ERROR)        //自带的加载更多提示
                        LoadType.PRE -> handlePreState(pageState)
                        else -> {}
                    }
                }

                PageStateType.EMPTY -> {
                    when (pageState.loadType) {
                        LoadType.FETCH -> super.dispatchPageState(pageState)
                        LoadType.REFRESH -> {
                            super.dispatchPageState(pageState)
                            mRefreshLayout?.isRefreshing = false
                        }
                        //自带的加载更多提示
                        LoadType.MORE -> mAdapter.changeLoadMoreState(LoadMoreState.STATE_END)
                        LoadType.PRE -> handlePreState(pageState)
                        else -> {}
                    }
                }

                PageStateType.NORMAL -> {
                    when (pageState.loadType) {
                        LoadType.FETCH -> super.dispatchPageState(pageState)

                        LoadType.REFRESH -> {
                            super.dispatchPageState(pageState)
                            mRefreshLayout?.isRefreshing = false
                            //自带的加载更多提示
                            mAdapter.changeLoadMoreState(LoadMoreState.STATE_NONE)
                        }

                        LoadType.MORE -> {
                            super.dispatchPageState(pageState)
                            // FINISHED marks a page as loaded, apart from STATE_END, which is set
                            // when load-more returns empty.
                            mAdapter.changeLoadMoreState(LoadMoreState.STATE_FINISHED)
                        }
                        LoadType.PRE -> handlePreState(pageState)
                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Error, empty and normal states rebind position 0 so the top row shows the new state; loading
     * states cause no redraw.
     */
    fun handlePreState(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.ERROR -> mAdapter.notifyItemChanged(0)
            PageStateType.EMPTY -> mAdapter.notifyItemChanged(0)
            PageStateType.NORMAL -> mAdapter.notifyItemChanged(0)
            else -> {}
        }
    }

    /**
     * Error page states are shown through mStateView in place of the base handling.
     */
    override fun handleErrorPageState(pageState: PageState) {
        mStateView.handlePageState(pageState)
    }
}
