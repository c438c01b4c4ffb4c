package com.lorvinix.base.arch.list.adapter

import android.view.View

/**
 * @description: RV点击事件
 */
interface OnItemClickListener<T> {
    /**
     * view 点击的view
     * item 条目
     * pos 位置
     */
    fun onItemClick(view: View, item: T, pos: Int)
}
