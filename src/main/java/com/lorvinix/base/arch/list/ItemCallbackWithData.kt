package com.lorvinix.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback that is also told, through onCurrentListChanged, which list the adapter shows
 * after each submitted list is applied.
 */
abstract class ItemCallbackWithData<T> : DiffUtil.ItemCallback<T>() {

    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
    }
}
