package com.lorvinix.base.arch.list

/**
 * Shared list helpers.
 */
object ListHelper {

    /**
     * Item callback for lists of any item type: keyed items (JudgeItemContentAreSame) are the same
     * item when their keys are equal, other items when they are equal; equal items have the same
     * content.
     */
    val simpleItemCallback = object : ItemCallbackWithData<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) oldItem.getKey() == newItem.getKey() else oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
