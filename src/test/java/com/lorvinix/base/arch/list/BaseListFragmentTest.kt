/*
 * Hosts PagedListFragment in FragmentContainActivity, named through the intent extra, and checks
 * how BaseListFragment routes the view model's page states and pages. PagedViewModel serves pages
 * 1 and 2 with 20 items each and page 3 empty, so the list grows from 20 to 40 and then stops. The
 * first test writes states straight into mPageState and reads the adapter's loadMoreState and the
 * state view's layout. The second test scrolls by fling and waits on the looper until each page
 * has passed through the differ.
 */
package com.lorvinix.base.arch.list

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lorvinix.base.R
import com.lorvinix.base.arch.LoadType
import com.lorvinix.base.arch.PageState
import com.lorvinix.base.arch.PageStateType
import com.lorvinix.base.arch.fragment.FragmentContainActivity
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.arch.list.loadmore.LoadMoreState
import com.lorvinix.base.databinding.BaseFragmentListBinding
import com.lorvinix.base.idleFor
import com.lorvinix.base.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class PagedViewModel(app: Application) : BaseListViewModel<String>(app) {
    /** Pages 1 and 2 have 20 items, page 3 is empty. */
    override suspend fun loadList(): List<String> =
        if (mPage > 2) emptyList() else (0 until 20).map { "$mPage-$it" }
}

class PagedListFragment : BaseListFragment<BaseFragmentListBinding, PagedViewModel, String>() {
    /**
     * requireActivity means the first access has to come after the fragment is attached.
     */
    override val mViewModel by lazy { PagedViewModel(requireActivity().application) }
    /**
     * Rows use the footer layout, so no separate item layout is needed.
     */
    override val mAdapter: CommonAdapter<String> = createPageAdapter(0, R.layout.base_load_more_layout)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts the page 1 fetch as soon as the fragment is created; the paging test waits for
        // its 20 items.
        mViewModel.onFetchData()
    }

    override fun onItemClick(view: View, item: String, pos: Int) {}
}

/**
 * BaseListFragment: FETCH states go to the page's state view, MORE states to the adapter's footer;
 * scrolling to the end loads the next page until a page comes back empty.
 */
@RunWith(RobolectricTestRunner::class)
class BaseListFragmentTest {

    /**
     * Built per test instance, so each test gets a fresh activity, fragment and view model.
     * getCurrFragment returns the fragment that the container created from the extra.
     */
    private val fragment = Robolectric.buildActivity(
        FragmentContainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", PagedListFragment::class.java.name)
    ).setup().get().getCurrFragment() as PagedListFragment

    /** Flings to the end; the fling runs on the looper's clock. */
    private fun scrollToEnd() {
        fragment.mRecyclerView.fling(0, 20000)
        // Five 2-second steps of the looper clock let the fling settle and the load-more request
        // that reaching the end triggers complete.
        repeat(5) { idleFor(2000) }
    }

    @Test
    fun pageStatesGoToStateViewOrFooter() {
        val states = fragment.mViewModel.mPageState
        states.value = PageState(PageStateType.LOADING, loadType = LoadType.MORE)
        assertEquals(LoadMoreState.STATE_LOADING, fragment.mAdapter.loadMoreState)
        states.value = PageState(PageStateType.ERROR, loadType = LoadType.MORE)
        assertEquals(LoadMoreState.STATE_ERROR, fragment.mAdapter.loadMoreState)
        states.value = PageState(PageStateType.EMPTY, loadType = LoadType.MORE)
        assertEquals(LoadMoreState.STATE_END, fragment.mAdapter.loadMoreState)
        // None of the MORE states brings up the page-level state view.
        assertNull(fragment.mStateView.mStateLayout)

        states.value = PageState(PageStateType.ERROR, "broken")
        val errorView = fragment.mStateView.mStateLayout!!
        errorView.performClick()
        // the retry fetched page 1 again, which hides the error
        assertEquals(1, fragment.mViewModel.mPage)
        assertNull(fragment.mStateView.mStateLayout)
        states.value = PageState(PageStateType.EMPTY)
        // A fetch-level EMPTY shows a state layout again.
        assertNotNull(fragment.mStateView.mStateLayout)
    }

    @Test
    fun scrollingToTheEndLoadsNextPagesUntilEmpty() {
        // Page 1 arrives asynchronously after the fetch started in onActivityCreated.
        waitUntil { fragment.mAdapter.itemCount == 20 }
        assertEquals(20, fragment.mAdapter.itemCount)
        scrollToEnd()
        // the next page reaches the adapter through the list differ's background diff
        waitUntil { fragment.mAdapter.itemCount == 41 }
        assertEquals(2, fragment.mViewModel.mPage)
        // 41 rows are 40 items plus the footer. After a non-empty page the state is FINISHED and
        // the footer row stays.
        assertEquals(LoadMoreState.STATE_FINISHED, fragment.mAdapter.loadMoreState)
        assertEquals(41, fragment.mAdapter.itemCount)
        scrollToEnd()
        // Page 3 is empty, so the footer turns to END. The page counter still reads 2, and no
        // items were added.
        assertEquals(LoadMoreState.STATE_END, fragment.mAdapter.loadMoreState)
        assertEquals(2, fragment.mViewModel.mPage)
        // The view model's list holds 40 entries. The footer row exists only in the adapter's
        // count.
        assertEquals(40, fragment.mViewModel.liveDataList.value!!.size)
    }
}
