/*
 * Builds a CommonAdapter with one fixed item layout and wires in the fragment's diff callback,
 * click and long-click handling and retry listener; click ids default to 0.
 */
package com.lorvinix.base.arch.list

import com.lorvinix.base.arch.list.adapter.CommonAdapter

fun <T> BaseListFragment<*, *, T>.createPageAdapter(itemBrId: Int, itemLayoutId: Int, itemClickBrId: Int = 0, itemLongClickBrId: Int = 0, extras: Map<Int, Any>? = null) =
    object : CommonAdapter<T>(diffCallback, itemBrId, itemClickBrId, itemLongClickBrId, extras, this, this, retryClickListener) {
        override fun getLayoutId(viewType: Int): Int = itemLayoutId
    }
