package com.lorvinix.base.arch.list.loadmore

/**
 * Which end of the list triggers paging: MORE at the bottom, PRE at the top, NONE never.
 */
enum class LoadMoreType {
    MORE,
    PRE,
    NONE,
}
