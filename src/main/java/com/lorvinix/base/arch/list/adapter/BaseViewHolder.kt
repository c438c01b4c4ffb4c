/*
 * Row holder that keeps its data binding and is its own lifecycle owner, so the adapter sets it on
 * the binding and moves it to STARTED on every bind.
 */
package com.lorvinix.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * @description: 封装的基础
 */
class BaseViewHolder<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun onAppear() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

}
