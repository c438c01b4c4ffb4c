package com.lorvinix.base.arch.list

/**
 * Items implementing this are matched by their key instead of by equals.
 */
interface JudgeItemContentAreSame {
    fun getKey(): Any?
}
