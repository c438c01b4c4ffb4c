/*
 * Long-click callback for a row; returning true consumes the event.
 */
package com.lorvinix.base.arch.list.adapter

import android.view.View

/**
 * @description: RV长点击事件
 */
interface OnItemLongClickListener<T> {
    fun onItemLongClick(view: View, item: T, pos: Int): Boolean
}
