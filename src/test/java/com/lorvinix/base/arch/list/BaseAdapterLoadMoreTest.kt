/*
 * Wraps three strings in a CommonAdapter and logs its insert, remove and change notifications as
 * strings. The first test checks item counts and notifications for each load-more state change,
 * with no view attached. The second test attaches the adapter to a RecyclerView in a live activity
 * so rows are bound. It then clicks the footer, maps views back through findItemRoot, inserts a
 * row, and switches state to check the mapping and the rebound click.
 */
package com.lorvinix.base.arch.list

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.base.R
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.arch.list.loadmore.LoadMoreState
import com.lorvinix.base.arch.list.loadmore.OnRetryClickListener
import com.lorvinix.base.idle
import com.lorvinix.base.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * BaseAdapter's load-more footer: one extra row (viewType 999) after the items while the state is
 * not NONE, with notifications that keep RecyclerView in step; findItemRoot maps a view back to the
 * position of its item.
 */
@RunWith(RobolectricTestRunner::class)
class BaseAdapterLoadMoreTest {

    /**
     * Counts onRetry calls made through the footer's click listener.
     */
    private var retries = 0
    private val events = mutableListOf<String>()

    private val adapter = object : CommonAdapter<String>(ListHelper.simpleItemCallback, 0,
        onRetryClickListener = object : OnRetryClickListener {
            override fun onRetry() { retries++ }
        }) {
        // Every view type inflates the footer layout, so item rows need no layout of their own
        // here.
        override fun getLayoutId(viewType: Int): Int = R.layout.base_load_more_layout
    }.apply {
        submitList((0 until 3).map { "item $it" })
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "insert $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "remove $positionStart" }
            // The payload is logged as is, so the expected string shows that the new state itself
            // is passed as the change payload.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "change $positionStart $payload" }
        })
    }

    @Test
    fun footerIsInsertedChangedAndRemoved() {
        assertEquals(3, adapter.itemCount)
        adapter.changeLoadMoreState(LoadMoreState.STATE_LOADING)
        assertEquals(4, adapter.itemCount)
        assertEquals(999, adapter.getItemViewType(3))
        adapter.changeLoadMoreState(LoadMoreState.STATE_ERROR)
        adapter.changeLoadMoreState(LoadMoreState.STATE_ERROR)
        adapter.changeLoadMoreState(LoadMoreState.STATE_NONE)
        assertEquals(3, adapter.itemCount)
        // The repeated STATE_ERROR adds no event, so a state equal to the current one is ignored.
        // Going from LOADING to ERROR changes row 3 in place instead of removing and reinserting
        // it.
        assertEquals(listOf("insert 3", "change 3 STATE_ERROR", "remove 3"), events)
    }

    @Test
    fun boundFooterShowsStateRetriesOnErrorAndItemsMapToPositions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = this@BaseAdapterLoadMoreTest.adapter
        }
        activity.setContentView(recyclerView)
        adapter.changeLoadMoreState(LoadMoreState.STATE_ERROR)
        // Lets the layout pass bind every row, the footer included, before rows are looked up by
        // position.
        idle()

        val footer = recyclerView.findViewHolderForAdapterPosition(3)!!.itemView
        // The footer's text is found as its only TextView child, not by id.
        val text = (0 until (footer as android.view.ViewGroup).childCount).map { footer.getChildAt(it) }
            .filterIsInstance<TextView>().single().text
        assertEquals("加载失败，点击重试", text)
        footer.performClick()
        assertEquals(1, retries)

        val child = TextView(activity)
        (recyclerView.findViewHolderForAdapterPosition(2)!!.itemView as android.view.ViewGroup).addView(child)
        assertEquals(2, adapter.findItemRoot(child))
        assertEquals(3, adapter.findItemRoot(footer))

        // a row inserted above moves the others without rebinding them: the position is the current one
        adapter.submitList(listOf("item new") + (0 until 3).map { "item $it" })
        // submitList diffs off the main thread. The test waits for four items plus the footer and
        // for RecyclerView to apply the update.
        waitUntil { adapter.itemCount == 5 && !recyclerView.hasPendingAdapterUpdates() }
        assertEquals(3, adapter.findItemRoot(child))

        // while loading, the rebound footer no longer retries
        adapter.changeLoadMoreState(LoadMoreState.STATE_LOADING)
        idle()
        // The inserted row pushed the footer from 3 to 4. The retry count staying at 1 shows the
        // loading footer ignores clicks.
        recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(1, retries)
    }
}
