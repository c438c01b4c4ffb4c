package com.lorvinix.base.arch.list.loadmore

/**
 * Called when the load-more footer is clicked in its error state.
 */
interface OnRetryClickListener {
    fun onRetry()
}
