package com.lorvinix.base.arch.list

import com.lorvinix.base.arch.list.adapter.CommonAdapter

/**
 * Every item uses itemLayoutId, and the fragment is passed as both click listeners.
 */
fun <T> BaseListFragment<*, *, T>.createPageAdapter(emptyLayoutId: Int, itemLayoutId: Int, headerCount: Int = 0, footerCount: Int = 0, extras: Map<Int, Any>? = null) =
    object : CommonAdapter<T>(diffCallback, emptyLayoutId, headerCount, footerCount, extras, this, this, retryClickListener) {
        override fun getLayoutId(position: Int): Int = itemLayoutId
    }
